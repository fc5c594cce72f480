/*
 * Base fragment for screens built on the Fragmentation swipe-back library: it inflates a
 * ViewBinding found by reflection from the subclass's type argument, wraps the root in a
 * swipe-back layout, and routes navigation (start, pop, pop-to-root, start-for-result) through the
 * outermost parent SupportFragment. The EventBusSubscribe annotation read in initialize picks one
 * lifecycle pair for EventBus registration: WHOLE uses onCreate/onDestroy, VIEW uses
 * onCreateView/onDestroyView, VISIBLE uses onStart/onStop, and FOCUS uses
 * onSupportVisible/onSupportInvisible. Loading dialogs can be delayed through the main-thread
 * handler and are hidden on pause. Results from started fragments reach callbacks through a static
 * list keyed by request code and shared by every instance.
 */
package com.garrevex.common.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import me.yokeyword.fragmentation.ExtraTransaction;
import me.yokeyword.fragmentation.R;
import me.yokeyword.fragmentation.SupportFragment;
import me.yokeyword.fragmentation.SwipeBackLayout;
import me.yokeyword.fragmentation_swipeback.SwipeBackFragment;

import org.greenrobot.eventbus.EventBus;

import unnamed.AppLogger;
import unnamed.ColorResolver;
import unnamed.DensityUtils2;
import unnamed.LoadingDialog;
import unnamed.ReflectUtils;
import unnamed.ResultCallback;
import unnamed.ThreadUtils;
import unnamed.ToastUtil;
import unnamed.ViewUtils;

public abstract class BaseFragment<T extends ViewBinding> extends SwipeBackFragment {
   private static final String TAG = "CommonFragment";

   /**
    * Filled by initViewBinding from the class's binding type argument; onCreateView inflates only
    * while it is still null, so a subclass may assign it earlier.
    */
   public T viewBinding;

   /**
    * Holds the binding root, then is replaced in onCreateView by the swipe-back wrapper when swipe
    * back is on; initStatusGuide and recycleView both work on this final view.
    */
   public View fragmentView;

   /**
    * Bound to the main looper and forwards every message to the overridable handleMessage;
    * exceptions thrown there are printed instead of escaping into the looper. Also carries the
    * delayed loading show and the delayed finish.
    */
   public final Handler handler = new Handler(Looper.getMainLooper()) {
      @Override
      public void handleMessage(@NonNull Message msg) {
         try {
            BaseFragment.this.handleMessage(msg);
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
   };

   /**
    * The pending delayed show from showLoading, kept so a later showLoading or hideLoading can
    * cancel it before it runs.
    */
   private Runnable showLoadRun = null;


   /**
    * Not null once onCreate has run: an empty Bundle is used when no arguments were set.
    */
   public Bundle mArguments;

   /**
    * Starts at -1000 so the first pop passes the 300 ms check, since uptime is not negative: 0 -
    * (-1000) = 1000.
    */
   private long lastPopTimeMillis = -1000;

   public BaseActivity commonActivity;

   /**
    * Set in onCreate from EXTRA_SUPPORT_SWIPE_BACK, defaulting to true; decides whether
    * onCreateView wraps the root and whether the swipe listener is attached and later removed.
    */
   public boolean isSupportSwipeBack = true;

   public boolean isHideSoftInput = true;

   /**
    * Created once per instance and reused across view recreations; added to the layout in
    * onViewCreated, removed and cleared in onDestroyView.
    */
   private SwipeBackLayout.OnSwipeListener onSwipeListener;

   /**
    * Static, so an entry registered by one fragment is consumed by whichever instance receives
    * onFragmentResult with that request code.
    */
   private static final List<CallbackEntry> callBacks = new LinkedList<>();

   private LoadingDialog loadingDialog;

   /**
    * When non-empty, shown as a toast each time the fragment becomes visible.
    */
   public String illegalParams = null;

   /**
    * When true, every onSupportVisible calls stepBack.
    */
   public boolean isNeedExit = false;

   /**
    * True while a swipe-back drag is in progress; onBackPressedSupport consumes back presses
    * during it.
    */
   private boolean isSwipeDrag = false;

   public Fragment getBackRootFragment() {
      // The result is the first fragment in the outermost parent's manager, the bottom of that
      // stack, or null when the parent lookup fails or the manager holds no fragments.
      SupportFragment fragment = checkAndGetParentFragment();
      if (fragment == null) {
         ToastUtil.show("getBackRootFragment fail");
         return null;
      }
      FragmentManager fragmentManager = fragment.getFragmentManager();
      List<Fragment> fragmentList = fragmentManager == null ? null : fragmentManager.getFragments();
      int count = fragmentList == null ? 0 : fragmentList.size();
      return count > 0 ? fragmentList.get(0) : null;
   }

   public Activity getAttachActivity() {
      return commonActivity == null ? _mActivity : commonActivity;
   }

   public List<BaseFragment> getSubFragments() {
      // Only BaseFragment instances in this fragment's own manager are counted; no manager gives
      // an empty list. checkSwipeBackAble and exitWithCheck use its size as the stack depth.
      List<BaseFragment> result = new LinkedList<>();
      FragmentManager fragmentManager = getFragmentManager();
      List<Fragment> fragments = fragmentManager == null ? null : fragmentManager.getFragments();
      if (fragments != null) {
         for (Fragment fragment : fragments) {
            if (!(fragment instanceof BaseFragment)) {
               continue;
            }
            result.add((BaseFragment) fragment);
         }
      }
      return result;
   }

   /**
    * Filled by addDelayRun, which keeps one runnable per key.
    */
   public final Map<String, Runnable> delayRunMap = new HashMap<>();
   public BaseFragment() {
      // The annotation is read here and again in onCreate, so eventBusType is set before any
      // lifecycle callback checks it.
      initialize();
   }

   private void initialize() {
      EventBusSubscribe eventBusSubscribe = getClass().getAnnotation(EventBusSubscribe.class);
      // Without the annotation eventBusType stays null, no equals check in the lifecycle methods
      // matches, and the fragment never registers with EventBus.
      if (eventBusSubscribe != null) {
         eventBusType = eventBusSubscribe.eventBusType();
      }
   }

   @Override
   @CallSuper
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      mArguments = getArguments();
      if (mArguments == null) {
         mArguments = new Bundle();
      }
      isSupportSwipeBack = mArguments.getBoolean(EXTRA_SUPPORT_SWIPE_BACK, true);
      initialize();
      if (EventBusSubscribe.EventBusType.WHOLE.equals(eventBusType)) {
         EventBus.getDefault().register(this);
      }
   }

   public void checkSwipeBackAble() {
      // Swipe back is enabled only when the manager holds two or more BaseFragments, so the bottom
      // screen of a stack cannot be swiped away; one fragment gives size 1 and disables it.
      boolean hasSubFragment = getSubFragments().size() > 1;
      setSwipeBackEnable(hasSubFragment);
   }

   /**
    * 初始化 ViewBinding
    */
   public void initViewBinding() {
      try {
         // 通过反射获取 ViewBinding 的类型
         Type type = getClass().getGenericSuperclass();
         // Takes the first type argument of the direct generic superclass, so the concrete class
         // must extend BaseFragment<SomeBinding> directly; otherwise the cast or lookup throws,
         // the error is printed and viewBinding stays null.
         Class<?> bindingClass = (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[0];

         // 调用 inflate 方法
         Method inflateMethod = bindingClass.getDeclaredMethod("inflate", LayoutInflater.class);
         // The generated inflate(LayoutInflater) is static, hence the null receiver; it inflates
         // without a parent container.
         viewBinding = (T) inflateMethod.invoke(null, getLayoutInflater());
      } catch (Throwable e) {
         e.printStackTrace();
      }
   }

   @Override
   public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                            @Nullable Bundle savedInstanceState) {
      if (viewBinding == null) {
         initViewBinding();
      }
      AppLogger.error(TAG, "onCreateView this=" + this + "viewBinding=" + viewBinding);
      // Relies on initViewBinding having produced a binding.
      fragmentView = viewBinding.getRoot();
      if (EventBusSubscribe.EventBusType.VIEW.equals(eventBusType)) {
         EventBus.getDefault().register(this);
      }
      this.fragmentView = isSupportSwipeBack ? attachToSwipeBack(fragmentView) : fragmentView;
      return fragmentView;
   }

   @Override
   @CallSuper
   public void onDestroy() {
      super.onDestroy();
      if (EventBusSubscribe.EventBusType.WHOLE.equals(eventBusType)) {
         EventBus.getDefault().unregister(this);
      }
   }

   @Override
   @CallSuper
   public void onDestroyView() {
      super.onDestroyView();
      if (EventBusSubscribe.EventBusType.VIEW.equals(eventBusType)) {
         EventBus.getDefault().unregister(this);
      }
      // reset the swipe layout's content offset and the previous fragment's view position
      ThreadUtils.postToMainThread(() -> {
         // Posted to the main thread; it reads and zeroes SwipeBackLayout's private mContentLeft
         // by reflection and puts the previous fragment's view back at x = 0, requesting a
         // relayout only when the old offset was non-zero.
         SwipeBackLayout swipeBackLayout = getSwipeBackLayout();
         if (swipeBackLayout == null) {
            return;
         }
         Field field = ReflectUtils.getField(SwipeBackLayout.class, "mContentLeft");
         int contentLeft = ReflectUtils.getIntField(field, swipeBackLayout, 0);
         ReflectUtils.setIntField(field, swipeBackLayout, 0);
         Fragment fragment = (Fragment) ReflectUtils.getFieldValue(ReflectUtils.getField(SwipeBackLayout.class, "mPreFragment"), swipeBackLayout);
         View view = fragment == null ? null : fragment.getView();
         AppLogger.info(TAG, "onDestroyView viewX=" + (view == null ? 0 : view.getX()) + ",contentLeft=" + contentLeft + ",fragment=" + fragment + ",view=" + view);
         if (view != null) {
            view.setX(0);
         }
         if (contentLeft == 0) {
            return;
         }
         swipeBackLayout.requestLayout();
      });
      // These early returns also skip recycleView below, so the view is recycled only when swipe
      // back is off or a listener was actually removed.
      if (isSupportSwipeBack) {
         SwipeBackLayout swipeBackLayout = getSwipeBackLayout();
         if (swipeBackLayout == null) {
            return;
         }
         if (onSwipeListener == null) {
            return;
         }
         swipeBackLayout.removeSwipeListener(onSwipeListener);
         onSwipeListener = null;
      }
      ViewUtils.recycleView(getContext(), this.fragmentView);
   }

   public boolean customFitSysWindow() {
      return true;
   }

   @Override
   @CallSuper
   public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // Needs fragmentView, which onCreateView has already set.
      initStatusGuide();
      if (isSupportSwipeBack) {
         SwipeBackLayout swipeBackLayout = getSwipeBackLayout();
         if (swipeBackLayout == null) {
            return;
         }
         if (onSwipeListener == null) {
            onSwipeListener = new SwipeBackLayout.OnSwipeListener() {
               @Override
               public void onDragStateChange(int state) {
                  AppLogger.info(TAG, "onDragStateChange state" + state);
                  // Any state other than 0 or 3 marks a drag; on 0 or 3 the flag clears and the
                  // previous fragment's view is reset to x = 0 so it is not left shifted by the
                  // drag.
                  if (state != 3 && state != 0) {
                     isSwipeDrag = true;
                  } else {
                     isSwipeDrag = false;
                     Fragment fragment = (Fragment) ReflectUtils.getFieldValue(ReflectUtils.getField(SwipeBackLayout.class, "mPreFragment"), swipeBackLayout);
                     View view = fragment == null ? null : fragment.getView();
                     AppLogger.info(TAG, "onDragStateChange viewX=" + (view == null ? 0 : view.getX()) + ",fragment=" + fragment + ",view=" + view);
                     if (view != null) {
                        view.setX(0);
                     }
                  }
               }

               @Override
               public void onDragScrolled(float scrollPercent) {
                  AppLogger.info(TAG, "onDragScrolled scrollPercent" + scrollPercent);
               }

               @Override
               public void onEdgeTouch(int edgeFlag) {

               }
            };
         }
         // Added once per view; onDestroyView removes it, so additions and removals pair up across
         // view recreations.
         swipeBackLayout.addSwipeListener(onSwipeListener);
      }
   }

   private void initStatusGuide() {
      // Subclasses return false from customFitSysWindow to skip status-bar padding entirely.
      if (!customFitSysWindow()) {
         return;
      }
      // The id is looked up by the name statusGuideView; when the layout lacks it, the height is
      // applied to the whole fragmentView.
      View guideView = fragmentView.findViewById(ColorResolver.getId("statusGuideView"));
      int cal = DensityUtils2.getStatusBarHeight(getContext(), false);
      if (cal <= 0) {
         // Used when the reported status bar height is zero or negative.
         cal = DensityUtils2.dp2px(25.0F);
      }
      DensityUtils2.setStatusGuideHeight(cal, guideView == null ? fragmentView : guideView);
   }

   public boolean isLoadingShowing() {
      return loadingDialog != null && loadingDialog.isShowing();
   }

   public void showLoading() {
      showLoading("", true, 0);
   }

   public void showLoading(int timeMills) {
      showLoading("", true, timeMills);
   }

   public void showLoading(String message) {
      showLoading(message, true, 0);
   }

   public void showLoading(String message, boolean outsideCanceledAble, int timeMills) {
      // For example showLoading(500) cancels any earlier pending show and shows the dialog 500 ms
      // later unless hideLoading runs first; zero or a negative delay shows at once.
      if (timeMills > 0) {
         removeShowLoadRun();
         showLoadRun = () -> doLoadShow(message, outsideCanceledAble);
         handler.postDelayed(showLoadRun, timeMills);
      } else {
         doLoadShow(message, outsideCanceledAble);
      }
   }


   private void doLoadShow(String message, boolean outsideCanceledAble) {
      // The dialog is built on the main thread, focus is cleared through the activity's UI thread,
      // and then the soft keyboard is hidden.
      ThreadUtils.postToMainThread(() -> checkAndShowDialog(message, outsideCanceledAble));
      View currentFocus = _mActivity == null ? null : _mActivity.getCurrentFocus();
      if (currentFocus != null) {
         View view = currentFocus;
         _mActivity.runOnUiThread(view::clearFocus);
      }
      hideSoftInput();
   }

   private void removeShowLoadRun() {
      if (showLoadRun != null) {
         handler.removeCallbacks(showLoadRun);
      }
   }

   private void checkAndShowDialog(String message, boolean outsideCanceledAble) {
      // When a dialog is already showing only its message changes, so repeated calls never stack
      // dialogs and outsideCanceledAble is not applied again.
      if (loadingDialog != null && loadingDialog.isShowing()) {
         loadingDialog.updateMessage(message);
         return;
      }
      LoadingDialog.Builder builder =
         new LoadingDialog.Builder(getContext()).
            setCancelable(outsideCanceledAble)
            .setMessage(message)
            .setOnDismissListener(dialog -> onLoadingDismiss());
      loadingDialog = builder.build();
      loadingDialog.show();
   }

   public void hideLoading() {
      // Also cancels a pending delayed show, so hiding before the delay elapses means no dialog
      // appears; the reference is cleared so the next show builds a new dialog.
      removeShowLoadRun();
      if (loadingDialog != null && loadingDialog.isShowing()) {
         loadingDialog.dismiss();
      }
      loadingDialog = null;
   }

   /**
    * Hook called whenever the loading dialog is dismissed.
    */
   public void onLoadingDismiss() {

   }

   /**
    * Hook for messages sent to handler; it runs on the main thread.
    */
   public void handleMessage(@NonNull Message msg) {

   }

   @CallSuper
   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
   }

   @Override
   public void onConfigurationChanged(@NonNull Configuration newConfig) {
      super.onConfigurationChanged(newConfig);
   }

   @Override
   @CallSuper
   public void onDetach() {
      super.onDetach();
   }

   @Override
   @CallSuper
   public void onResume() {
      super.onResume();
   }

   @Override
   @CallSuper
   public void onPause() {
      super.onPause();
      // A dialog or pending delayed show does not outlive the pause.
      hideLoading();
   }

   @Override
   public void onSupportInvisible() {
      super.onSupportInvisible();
      if (EventBusSubscribe.EventBusType.FOCUS.equals(eventBusType)) {
         EventBus.getDefault().unregister(this);
      }
      // Controlled by isHideSoftInput.
      if (isHideSoftInput) {
         hideSoftInput();
      }
      checkViewDrawableVisible(fragmentView);
   }

   private void checkViewDrawableVisible(View view) {

   }

   @Override
   public void onSupportVisible() {
      super.onSupportVisible();
      if (EventBusSubscribe.EventBusType.FOCUS.equals(eventBusType)) {
         EventBus.getDefault().register(this);
      }
      // illegalParams and isNeedExit are checked on every visibility, not once.
      if (!TextUtils.isEmpty(illegalParams)) {
         ToastUtil.show(illegalParams);
      }
      if (isNeedExit) {
         stepBack();
      }
      // Only a top-level fragment updates swipe-back ability; child fragments leave it unchanged.
      if (getParentFragment() == null) {
         checkSwipeBackAble();
      }
   }


   @Override
   @CallSuper
   public void onStart() {
      super.onStart();
      if (EventBusSubscribe.EventBusType.VISIBLE.equals(eventBusType)) {
         EventBus.getDefault().register(this);
      }
   }

   @Override
   @CallSuper
   public void onStop() {
      super.onStop();
      if (EventBusSubscribe.EventBusType.VISIBLE.equals(eventBusType)) {
         EventBus.getDefault().unregister(this);
      }
   }

   public void showMessage(String message) {
      ToastUtil.show(message);
   }

   public final void startFragment(BaseFragment fragment) {
      startFragment(fragment, 0);
   }

   public final void startFragment(BaseFragment fragment, int requestCode) {
      SupportFragment parentFragment = checkAndGetParentFragment();
      if (parentFragment == null) {
         ToastUtil.show("startFragment fail");
         return;
      }
      // The new fragment goes into the outermost parent's stack, not into a child manager of this
      // fragment.
      parentFragment.start(fragment, requestCode);
   }

   // walks up to the outermost parent fragment; null if that one is not a SupportFragment
   public SupportFragment checkAndGetParentFragment() {
      Fragment result = getParentFragment();
      // With no parent the loop never runs and this fragment itself is returned.
      Fragment pre = this;
      while (result != null) {
         pre = result instanceof SupportFragment ? (SupportFragment) result : null;
         result = result.getParentFragment();
      }
      return (SupportFragment) pre;
   }

   public final void popWithParent() {
      SupportFragment parentFragment = checkAndGetParentFragment();
      if (parentFragment == null) {
         ToastUtil.show("popWithParent fail");
         return;
      }
      parentFragment.pop();
   }

   public final void startFragmentWithPop(BaseFragment fragment) {
      startFragmentWithPop(fragment, true);
   }

   public final void startFragmentWithPop(BaseFragment fragment, boolean withPop) {
      SupportFragment parentFragment = checkAndGetParentFragment();
      if (parentFragment == null) {
         ToastUtil.show("startWithPop fail");
         return;
      }

      if (withPop) {
         // Starts the new fragment and removes the parent from its stack.
         parentFragment.startWithPop(fragment);
      } else {
         ExtraTransaction extraTransaction = extraTransaction();
         // Without the pop, the start uses an extra transaction whose only non-zero animation is
         // the last one.
         extraTransaction.setCustomAnimations(0, 0, 0, R.anim.h_fragment_exit).start(fragment);
      }
   }

   public void finish(int delayTime) {
      // delayTime is in milliseconds; exitWithCheck then pops or finishes the activity.
      handler.postDelayed(this::exitWithCheck, delayTime);
   }

   public final void startFragmentForResult(BaseFragment fragment, int requestCode) {
      SupportFragment parentFragment = checkAndGetParentFragment();
      if (parentFragment == null) {
         ToastUtil.show("startFragmentForResult fail");
         return;
      }
      parentFragment.startForResult(fragment, requestCode);
   }

   public final void startForResult(BaseFragment fragment, ResultCallback callback) {
      // The code is the whole seconds since the epoch, e.g. 5,999 ms gives 5; two calls in the
      // same second share a code, and because entries compare by code only, the second
      // registration replaces the first.
      int requestCode = (int) (System.currentTimeMillis() / 1000L);
      startForResult(fragment, requestCode, callback);
   }

   public final void startForResult(BaseFragment fragment, int requestCode, ResultCallback callback) {
      if (callback != null) {
         CallbackEntry entry = new CallbackEntry(requestCode, callback);
         // Remove then add replaces any entry with the same code and moves it to the end of the
         // list.
         callBacks.remove(entry);
         callBacks.add(entry);
      }
      startFragmentForResult(fragment, requestCode);
   }

   @Override
   public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
      super.onFragmentResult(requestCode, resultCode, data);
      // A probe entry with a null callback; equality ignores the callback, so it finds the stored
      // one.
      CallbackEntry entry = new CallbackEntry(requestCode, null);
      int index = callBacks.indexOf(entry);
      // The entry is removed whether or not its callback is still reachable, so each registration
      // fires at most once.
      WeakReference<ResultCallback> resultCallback = index == -1 ? null : callBacks.remove(index).callback;
      ResultCallback callback = resultCallback == null ? null : resultCallback.get();
      if (callback != null) {
         callback.onResult(requestCode, resultCode, data);
      }
   }

   @Override
   public void pop() {
      try {
         long uptimeMillis = SystemClock.uptimeMillis();
         // ignore repeated pops within 300 ms
         if (uptimeMillis - lastPopTimeMillis < 300) {
            return;
         }
         lastPopTimeMillis = uptimeMillis;
         super.pop();
      } catch (Exception ignored) {
      }
   }


   @Override
   public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
      try {
         // Failures are logged instead of thrown.
         super.popTo(targetFragmentClass, includeTargetFragment);
      } catch (Exception e) {
         AppLogger.errorWithException(TAG, "popTo", e);
      }
   }

   public void stepBack() {
      if (_mActivity != null) {
         // Goes through the activity's back handling, so onBackPressedSupport and its swipe-drag
         // check apply.
         _mActivity.onBackPressed();
      }
   }

   public void popToRoot() {
      popToRoot(Integer.MAX_VALUE);
   }

   public synchronized void addDelayRun(String key, Runnable runnable) {
      // Empty keys and null runnables are ignored; the remove then put replaces any earlier
      // runnable for the same key.
      if (TextUtils.isEmpty(key) || runnable == null) {
         return;
      }
      delayRunMap.remove(key);
      delayRunMap.put(key, runnable);
   }

   public void popToRoot(int transition) {
      Fragment parentFragment = checkAndGetParentFragment();
      if (parentFragment == null) {
         ToastUtil.show("popToRoot fail");
         return;
      }
      FragmentManager fragmentManager = parentFragment.getFragmentManager();
      List<Fragment> fragmentList = fragmentManager == null ? null : fragmentManager.getFragments();
      int size = fragmentList == null ? 0 : fragmentList.size();
      // With one fragment or none there is nothing above the bottom to pop.
      if (size <= 1) {
         return;
      }
      // Pops to the bottom fragment by its class name, with includeTargetFragment false so the
      // bottom one stays.
      String tag = fragmentList.get(0).getClass().getName();
      extraTransaction().popTo(tag, false, null, transition);
   }


   public boolean isContainFragment(Class<?> fragmentClass) {
      if (fragmentClass == null) {
         return false;
      }
      Fragment parentFragment = checkAndGetParentFragment();
      if (parentFragment == null) {
         ToastUtil.show("isContainFragment fail");
         return false;
      }
      FragmentManager fragmentManager = parentFragment.getFragmentManager();
      List<Fragment> fragments = fragmentManager == null ? null : fragmentManager.getFragments();
      int count = fragments == null ? 0 : fragments.size();
      if (count == 0) {
         return false;
      }
      for (Fragment currentFragment : fragments) {
         // Matches exact class names only, so a subclass of fragmentClass does not count.
         if (fragmentClass.getName().equals(currentFragment.getClass().getName())) {
            return true;
         }
      }
      return false;
   }

   public void finishActivity() {
      try {
         if (_mActivity != null) {
            _mActivity.finish();
         }
      } catch (Throwable e) {
         e.printStackTrace();
      }
   }

   @Override
   public void startActivity(Intent intent) {
      // Starts from the activity when one is attached, otherwise falls back to the fragment's own
      // startActivity.
      if (_mActivity == null) {
         super.startActivity(intent);
      } else {
         _mActivity.startActivity(intent);
      }
   }

   @Override
   public boolean onBackPressedSupport() {
      AppLogger.debug(TAG, "onBackPressedSupport,isSwipeDrag=" + isSwipeDrag);
      // Swallows back presses while a swipe drag is in progress so the drag and the pop do not
      // overlap.
      if (isSwipeDrag) {
         return true;
      }
      return super.onBackPressedSupport();
   }

   public void exitWithCheck() {
      int size = getSubFragments().size();
      // With more than one BaseFragment in the manager this one pops; a single or empty stack
      // finishes the activity instead.
      if (size > 1) {
         pop();
      } else if (_mActivity != null) {
         _mActivity.finish();
      }
   }

   public void refreshData() {

   }

   public void startFragmentWithPopToMain(BaseFragment to) {
      SupportFragment parentFragment = checkAndGetParentFragment();
      if (parentFragment == null) {
         ToastUtil.show("startFragmentWithPopToMain fail");
         return;
      }
      FragmentManager fragmentManager = parentFragment.getFragmentManager();
      List<Fragment> fragments = fragmentManager == null ? null : fragmentManager.getFragments();
      int size = fragments == null ? 0 : fragments.size();
      // A stack of one or none needs no pop, so the new fragment is started directly.
      if (size <= 1) {
         parentFragment.start(to);
      } else {
         Fragment target = fragments.get(0);
         ExtraTransaction extraTransaction = extraTransaction();
         // Pops back to the bottom fragment, keeping it, then starts the new fragment from it; a
         // bottom that is not a BaseFragment has the parent start it instead.
         extraTransaction.popTo(target.getClass().getName(), false, null, 0);
         if (target instanceof BaseFragment) {
            ((BaseFragment<?>) target).start(to);
         } else {
            parentFragment.start(to);
         }
      }
   }

   /**
    * Pairs a request code with a weakly held callback for startForResult; two entries are equal
    * when their request codes match, whatever callbacks they hold.
    */
   public static class CallbackEntry {
      public int requestCode;
      public WeakReference<ResultCallback> callback;

      public CallbackEntry(int requestCode, ResultCallback callback) {
         this.requestCode = requestCode;
         // Weakly held, so a callback with no other reference may be collected and its result then
         // dropped.
         this.callback = new WeakReference<>(callback);
      }

      @Override
      public boolean equals(Object obj) {
         if (!(obj instanceof CallbackEntry)) {
            return false;
         }
         return requestCode == ((CallbackEntry) obj).requestCode;
      }

      @Override
      public int hashCode() {
         // Derived from requestCode alone, consistent with equals.
         return 31 + requestCode;
      }
   }

   @Override
   public void showSoftInput(View view) {
      super.showSoftInput(view);
   }

   @Override
   public void hideSoftInput() {
      super.hideSoftInput();
   }


   /**
    * Set by initialize from EventBusSubscribe; null means no EventBus registration in any
    * lifecycle method.
    */
   public EventBusSubscribe.EventBusType eventBusType;

   /**
    * Boolean argument key read in onCreate; absent means true.
    */
   public static final String EXTRA_SUPPORT_SWIPE_BACK = "support_swipe_back";

}
