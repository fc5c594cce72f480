/*
 * Generic base activity that inflates the ViewBinding named by the subclass's type argument,
 * applies status bar and navigation bar styling on create, configuration change and resume, and
 * plays custom slide animations after activity starts and finishes. A main-looper handler carries
 * the delayed work: the one-time layout-cache hook after the first resume, a translation reset on
 * the swipe wrapper, delayed loading dialogs and delayed pops. Loading state lives in
 * loadingDialog and showLoadRun, which showLoading, hideLoading, onPause and onDestroy keep in
 * step. On API 26 orientation is adjusted through reflection, and a requested orientation may be
 * held in a static field until the next resume.
 */
package com.garrevex.common.ui.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import com.billy.android.swipe.SmartSwipeWrapper;
import com.garrevex.common.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.LinkedList;
import java.util.List;

import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import unnamed.AppContextHolder;
import unnamed.AppLogger;
import unnamed.DimenUtils;
import unnamed.LoadingDialog;
import unnamed.SlidingBackConsumer;
import unnamed.StatusBarUtils;
import unnamed.SwipeHelper;
import unnamed.ThreadUtils;
import unnamed.ViewUtils;

/**
 * Activity 基础管理
 */
public class BaseActivity<T extends ViewBinding> extends SupportActivity {
    private static final String TAG = "BaseActivity";
    // -3 means no pending orientation request
    private static int requestOrientationStat = -3;

    /**
     * Intent extra holding the fully qualified class name of the fragment that getStartFragment
     * instantiates; startFragment writes it when the target is another activity.
     */
    public static final String EXTRA_START_FRAGMENT = "start_fragment";
    /**
     * Intent extra holding the Bundle of arguments for that fragment; getStartFragment reads it
     * back as a Parcelable.
     */
    public static final String EXTRA_START_ARGUMENTS = "start_arguments";
    /**
     * Filled by initViewBinding during onCreate; stays null when the subclass gives no usable
     * binding type, and then onCreate sets no content view.
     */
    public T viewBinding;
    public ViewGroup rootView;

    /**
     * Taken from SystemClock.uptimeMillis, so it excludes deep sleep and is unaffected by
     * wall-clock changes.
     */
    public long createTime;

    /**
     * Bound to the main looper, so every posted runnable and message runs on the UI thread
     * whichever thread posts it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Exceptions thrown by a subclass handleMessage are caught and printed, so they do not
            // escape into the main looper.
            try {
                BaseActivity.this.handleMessage(msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Enter and exit pair applied right after startActivity and startActivityForResult; the finish
     * pair below is applied after finish. Subclasses may reassign them before those calls.
     */
    public int startEnterAnim = R.anim.common_push_right_in;
    public int startExitAnim = R.anim.common_push_left_out;
    public int finishEnterAnim = R.anim.common_push_left_in;
    public int finishExitAnim = R.anim.common_push_right_out;

    public boolean swipeBackAble = true;

    /**
     * True only between an onCreate with no saved state and the first onResume, which clears it;
     * an activity recreated from saved state starts with it false.
     */
    private boolean isNewCreateResume;
    /**
     * Set in onCreate and cleared at the first onResume, so the layout-cache hook is scheduled
     * once per creation.
     */
    private boolean isCreateShow = true;

    /**
     * Held as one instance so onDestroy can remove exactly the runnable that onResume posted.
     */
    private final Runnable addLayoutCacheRun = this::addLayoutCache;

    /**
     * Hook run on the main thread one second after the first resume; empty by default.
     */
    public void addLayoutCache() {
    }

    /**
     * Hook run from onDestroy, after the pending addLayoutCache post has been cancelled.
     */
    public void removeLayoutCache() {
    }

    /**
     * Current loading dialog or null; checkAndShowDialog reuses it while it is showing, and
     * hideLoading dismisses it and clears the field.
     */
    public LoadingDialog loadingDialog;

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        AppLogger.debug(TAG, "onConfigurationChanged newConfig="+newConfig+",activity="+this);
        // Reapplies auto adapt and bar styling after each configuration change, matching what
        // onCreate does.
        DimenUtils.setAutoAdapt(true);
        setStatusBar();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // On API 26 only, a translucent or floating window has its activity orientation reset to
        // unspecified through reflection before super.onCreate runs.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            boolean result = fixOrientation();
            AppLogger.debug(TAG, "onCreate fixOrientation when Oreo, result = " + result+",activity="+this);
        } else {
            AppLogger.debug(TAG, "onCreate activity="+this);
        }
        // Called before super.onCreate, ahead of any view inflation in this activity.
        DimenUtils.setAutoAdapt(true);
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        setStatusBar();
        this.createTime = SystemClock.uptimeMillis();
        isCreateShow = true;
        // A null saved state means a fresh launch; onResume uses this flag to tell a first resume
        // from a later one.
        isNewCreateResume = savedInstanceState == null;
        initViewBinding();
        if(viewBinding!=null){
            setContentView(viewBinding.getRoot());
        }
    }

    /**
     * Reads T from the generic superclass of the runtime class, then calls the binding's static
     * inflate(LayoutInflater). For example, class MainActivity extends
     * BaseActivity<ActivityMainBinding> resolves ActivityMainBinding. A raw subclass, an
     * intermediate subclass that is not itself parameterized with the binding, or a binding
     * without that method throws; the exception is caught and viewBinding stays null.
     */
    public void initViewBinding() {
        try {
            ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
            Class<T> entityClass = (Class<T>) type.getActualTypeArguments()[0];
            Method method = entityClass.getDeclaredMethod("inflate", LayoutInflater.class);
            viewBinding = (T) method.invoke(null, getLayoutInflater());
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("WrongConstant")
    private boolean fixOrientation() {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            if (o != null) {
                o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            }
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @SuppressLint("PrivateApi")
    private boolean isTranslucentOrFloating() {
        boolean result = false;
        try {
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            final TypedArray ta = styleableRes == null ? null : obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            result = (boolean) m.invoke(null, ta);
            if (ta != null) {
                ta.recycle();
            }
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Shows or updates the dialog, then clears focus from the focused view and hides the soft
     * keyboard so input stops while loading.
     */
    private void doLoadShow(String txt, boolean cancelable) {
        checkAndShowDialog(txt, cancelable);
        View currentFocus = getCurrentFocus();
        if (currentFocus != null) {
            // runOnUiThread runs the block at once when already on the main thread, and posts it
            // otherwise.
            runOnUiThread(() -> {
                currentFocus.clearFocus();
            });
        }
        hideSoftInput();
    }

    private void checkAndShowDialog(String txt, boolean cancelable) {
        // A dialog that is already showing only gets its message replaced; the cancelable argument
        // is ignored in that case.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.setMessage(txt);
            return;
        }
        LoadingDialog.Builder builder = new LoadingDialog.Builder(this);
        builder.setCancelable(cancelable);
        builder.setMessage(txt);
        // Routes the dialog's dismiss callback to the onLoadingDismiss hook.
        builder.setOnDismissListener(dialog -> onLoadingDismiss());
        loadingDialog = builder.build();
        loadingDialog.show();
    }

    public void onLoadingDismiss() {
    }

    /**
     * Pending delayed show from showLoading, kept so that hideLoading, onPause or a newer delayed
     * request can cancel it.
     */
    private Runnable showLoadRun = null;

    private void removeShowLoadRun() {
        if (showLoadRun != null) {
            handler.removeCallbacks(showLoadRun);
        }
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onResume() {
        // Evaluated before super.onResume, because super.onResume runs the application's
        // onActivityResumed callback, and that callback calls setBackground(false).
        boolean isNeedResumeImmersionBar = !isNewCreateResume && AppContextHolder.isBackground;
        AppLogger.info(TAG, "onResume isNewCreateResume=" + isNewCreateResume + ",isBackground=" + AppContextHolder.isBackground + ",isNeedResumeImmersionBar="+isNeedResumeImmersionBar+",activity=" + this);
        super.onResume();
        setStatusBar();
        isNewCreateResume = false;
        // On API 26, an orientation deferred by setRequestedOrientation is applied now and the
        // marker is reset to -3. The field is static, so the deferred value goes to whichever
        // BaseActivity resumes next.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (requestOrientationStat != -3) {
                setRequestedOrientation(requestOrientationStat);
                requestOrientationStat = -3;
            }
        }
        // Only the first resume after each onCreate schedules addLayoutCache, one second later.
        if (isCreateShow) {
            handler.postDelayed(addLayoutCacheRun, 1000L);
            isCreateShow = false;
        }
        // Half a second after every resume, the swipe wrapper's content view is moved back to
        // translation zero, so a view left shifted sideways is put back in place. Nothing happens
        // when there is no wrapper.
        handler.postDelayed(() -> {
            SmartSwipeWrapper wrapper = SwipeHelper.getSwipeWrapper(this);
            View wrapperView = wrapper == null ? null : wrapper.getContentView();
            AppLogger.info(TAG, "onResume translateX=" + (wrapperView == null ? 0f:wrapperView.getTranslationX())+",X="+(wrapperView == null ? 0f:wrapperView.getX())+",contentView="+wrapperView);
            if(wrapperView == null){
                return;
            }
            wrapperView.setTranslationX(0);
        },500L);
        if (isNeedResumeImmersionBar) {
            ThreadUtils.runOnMainThread(this::resumeFragmentImmersionBar);
        }
    }

    public void resumeFragmentImmersionBar() {
    }

    /**
     * When an override returns false, getResources and attachBaseContext pass the resources and
     * the context through DimenUtils adapt calls. The default keeps the platform objects
     * unchanged.
     */
    public boolean isDefaultDisplay() {
        return true;
    }

    public void setSwipeBackEnable(boolean enable) {
        this.swipeBackAble = enable;
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    public void handleMessage(@NonNull Message msg) {
    }

    public void setStatusBar() {
        StatusBarUtils.applyStatusBar(this);
        StatusBarUtils.applyNavigationBar(this);
    }

    /**
     * Builds the fragment named by EXTRA_START_FRAGMENT through its public no-argument
     * constructor. Returns null for a null intent, a blank name, a class that is not a
     * BaseFragment, or any failure to load or construct it. Arguments come from
     * EXTRA_START_ARGUMENTS, or from a new Bundle, and support_swipe_back is always set to false
     * in them.
     */
    public BaseFragment getStartFragment(Intent intent) {
        String fragmentName = intent == null ? null : intent.getStringExtra(EXTRA_START_FRAGMENT);
        if (TextUtils.isEmpty(fragmentName)) {
            return null;
        }
        BaseFragment fragment = null;
        try {
            Class<?> clazz = Class.forName(fragmentName);
            Object obj = clazz.newInstance();
            if (obj instanceof BaseFragment) {
                fragment = (BaseFragment) obj;
                Bundle arguments = intent.getParcelableExtra(EXTRA_START_ARGUMENTS);
                if (arguments == null) {
                    arguments = new Bundle();
                }
                arguments.putSerializable("support_swipe_back", false);
                fragment.setArguments(arguments);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return fragment;
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(finishEnterAnim, finishExitAnim);
    }

    /**
     * After delay milliseconds, pops the top fragment when more than one BaseFragment is attached;
     * otherwise it finishes the activity.
     */
    public void finish(int delay) {
        handler.postDelayed(this::popWithCheck, delay);
    }

    public void popWithCheck() {
        // Counts only fragments in this activity's support fragment manager, not nested child
        // fragments. For example, a root plus one pushed fragment gives 2 and pops, while a lone
        // root gives 1 and finishes.
        List<BaseFragment> subFragments = getSubFragments();
        if (subFragments.size() > 1) {
            pop();
        } else {
            finish();
        }
    }

    /**
     * Returns a new list of the BaseFragment instances in the support fragment manager, in its
     * order. Other fragment types are skipped, and an empty list comes back when there are none.
     */
    public List<BaseFragment> getSubFragments() {
        List<BaseFragment> fragments = new LinkedList<>();
        FragmentManager fm = getSupportFragmentManager();
        List<Fragment> list = fm == null ? null : fm.getFragments();
        if (list != null) {
            for (Fragment f : list) {
                if (f instanceof BaseFragment) {
                    BaseFragment subFragment = (BaseFragment) f;
                    fragments.add(subFragment);
                }
            }
        }
        return fragments;
    }

    @Override
    public void startActivity(Intent intent, Bundle options) {
        super.startActivity(intent, options);
        overridePendingTransition(startEnterAnim, startExitAnim);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        overridePendingTransition(startEnterAnim, startExitAnim);
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        return isDefaultDisplay() ? resources : DimenUtils.adaptResources(this, resources);
    }

    @Override
    public void attachBaseContext(Context context) {
        Context base = getAttachBaseContext(context);
        super.attachBaseContext(base);
    }

    public Context getAttachBaseContext(Context context) {
        return isDefaultDisplay() ? context : DimenUtils.adaptContext(context);
    }

    /**
     * When the current activity's component equals cn, pushes toFragment in place. Otherwise it
     * launches cn by class name with the application context, passing the fragment's class name
     * and arguments so that activity's getStartFragment can rebuild it. Across activities only the
     * class and the arguments are used, not the toFragment instance.
     */
    public static void startFragment(ComponentName cn, @NonNull BaseFragment<?> currentFragment, BaseFragment<?> toFragment) {
        ComponentName activityComponentName = currentFragment.getAttachActivity().getComponentName();
        if (activityComponentName.equals(cn)) {
            currentFragment.startFragment(toFragment);
        } else {
            currentFragment.startActivity(
                    new Intent()
                            .setClassName(AppContextHolder.context, cn.getClassName())
                            .putExtra(BaseActivity.EXTRA_START_ARGUMENTS, toFragment.getArguments())
                            .putExtra(BaseActivity.EXTRA_START_FRAGMENT, toFragment.getClass().getName())
            );
        }
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppLogger.debug(TAG, "onDestroy activity=" + this);
        // The pending layout-cache post is cancelled before removeLayoutCache runs, so
        // addLayoutCache cannot fire after removal. hideLoading also cancels a delayed show.
        handler.removeCallbacks(addLayoutCacheRun);
        hideLoading();
        removeLayoutCache();
        ViewUtils.setActivityBinding(this,null);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // A request equal to the current orientation returns early, without reaching the platform.
        int activityOrientation = getRequestedOrientation();
        AppLogger.debug(TAG, "setRequestedOrientation orientation="+activityOrientation+",requestedOrientation=" + requestedOrientation+",activity="+this);
        if (activityOrientation == requestedOrientation) {
            return;
        }
        // On API 26, a translucent or floating window drops the request. If the swipe-back
        // consumer currently makes the window translucent, the value is saved in
        // requestOrientationStat and applied at the next resume instead.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (isTranslucentOrFloating()) {
                return;
            } else {
                SmartSwipeWrapper swipeWrapper = SwipeHelper.getSwipeWrapper(this);
                SlidingBackConsumer slidingBackConsumerNew = swipeWrapper == null ? null : swipeWrapper.getConsumerByType(SlidingBackConsumer.class);
                final boolean isTranslucent = slidingBackConsumerNew != null && slidingBackConsumerNew.isTranslucent();
                AppLogger.debug(TAG, "setRequestedOrientation isTranslucent="+isTranslucent+",slidingBackConsumerNew="+slidingBackConsumerNew);
                if(isTranslucent){
                    requestOrientationStat = requestedOrientation;
                    return;
                }
            }
        }
        // Platform exceptions from the request are caught and printed, so they do not propagate.
        try {
            super.setRequestedOrientation(requestedOrientation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showLoading() {
        showLoading("加载中", true, 0);
    }

    public void showLoading(String txt, boolean cancelable) {
        showLoading(txt, cancelable, 0);
    }

    public void showLoading(String txt) {
        showLoading(txt, true, 0);
    }

    public void showLoading(String txt, int delay) {
        showLoading(txt, true, delay);
    }

    /**
     * A positive delay schedules the show and first cancels any earlier pending one, so only the
     * latest delayed request fires. Zero or a negative delay shows immediately.
     */
    public void showLoading(String txt, boolean cancelable, int delay) {
        if (delay > 0) {
            removeShowLoadRun();
            showLoadRun = () -> doLoadShow(txt, cancelable);
            handler.postDelayed(showLoadRun, delay);
        } else {
            doLoadShow(txt, cancelable);
        }
    }

    public void hideSoftInput() {
        ViewUtils.hideSoftInput(getWindow());
    }

    /**
     * Also cancels a pending delayed show, so calling hideLoading before the delay ends means that
     * dialog never appears.
     */
    public void hideLoading() {
        removeShowLoadRun();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        AppLogger.debug(TAG, "onPause activity=" + this);
        // A delayed show that is still pending when the activity pauses is cancelled, not
        // postponed.
        removeShowLoadRun();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        AppLogger.debug(TAG, "onNewIntent intent="+intent+",activity="+this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        AppLogger.info(TAG, "onAttachedToWindow activity="+this);
    }

    @Override
    public void onStop() {
        super.onStop();
        AppLogger.debug(TAG, "onStop activity="+this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AppLogger.debug(TAG, "onActivityResult requestCode="+requestCode+",resultCode="+resultCode+",activity="+this);
    }

    @Override
    public void onStart() {
        super.onStart();
        AppLogger.debug(TAG, "onStart activity=" + this);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        AppLogger.debug(TAG, "onRestart activity="+this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppLogger.info(TAG, "onWindowFocusChanged hasFocus=" + hasFocus + ",this="+this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        AppLogger.info(TAG, "onDetachedFromWindow activity="+this);
    }

}
