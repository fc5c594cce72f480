// Stand-in for Fragmentation's SupportFragment: start/pop/popTo/results and visibility callbacks on AndroidX FragmentManager.
package me.yokeyword.fragmentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class SupportFragment extends Fragment {
    private static final String KEY_REQUEST_CODE = "fragmentation_request_code";
    private static final String KEY_RESULT_CALLER = "fragmentation_result_caller";

    protected FragmentActivity _mActivity;
    boolean supportVisible;
    private int resultCode = Activity.RESULT_CANCELED;
    private Bundle resultData;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = getActivity();
    }

    // ---- visibility: visible = resumed, not hidden, user-visible and the parent visible ----

    public void onSupportVisible() {
    }

    public void onSupportInvisible() {
    }

    private boolean shouldBeVisible() {
        Fragment parent = getParentFragment();
        boolean parentVisible = parent == null || (parent instanceof SupportFragment
                ? ((SupportFragment) parent).supportVisible : parent.isVisible());
        return isResumed() && !isHidden() && getUserVisibleHint() && parentVisible;
    }

    void dispatchSupportVisible(boolean visible) {
        if (supportVisible == visible) {
            return;
        }
        supportVisible = visible;
        if (visible) {
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
        if (!isAdded()) {
            return;
        }
        for (Fragment f : getChildFragmentManager().getFragments()) {
            if (f instanceof SupportFragment && (!visible || ((SupportFragment) f).shouldBeVisible())) {
                ((SupportFragment) f).dispatchSupportVisible(visible);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (shouldBeVisible()) {
            dispatchSupportVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchSupportVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        dispatchSupportVisible(!hidden && shouldBeVisible());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) {
            dispatchSupportVisible(isVisibleToUser && shouldBeVisible());
        }
    }

    // ---- back ----

    /** Return true to consume the back press. */
    public boolean onBackPressedSupport() {
        return false;
    }

    boolean dispatchBackPressed() {
        SupportFragment child = isAdded() ? topOf(getChildFragmentManager()) : null;
        if (child != null && child.supportVisible && child.dispatchBackPressed()) {
            return true;
        }
        return onBackPressedSupport();
    }

    /** The last added fragment of fm that is shown. */
    static SupportFragment topOf(FragmentManager fm) {
        List<Fragment> list = fm.getFragments();
        for (int i = list.size() - 1; i >= 0; i--) {
            Fragment f = list.get(i);
            if (f instanceof SupportFragment && f.isAdded() && !f.isHidden()) {
                return (SupportFragment) f;
            }
        }
        return null;
    }

    // ---- navigation: the target joins this fragment's container, this one is hidden, back stack named by class ----

    public ExtraTransaction extraTransaction() {
        return new ExtraTransaction(this);
    }

    public void start(SupportFragment toFragment) {
        start(toFragment, 0);
    }

    /** Only the standard launch mode (0) exists here. */
    public void start(SupportFragment toFragment, int launchMode) {
        // A null target is silently ignored in this stub, while the library checks for it and
        // throws.
        if (toFragment == null) return;
        startWithAnimations(toFragment, null);
    }

    void startWithAnimations(SupportFragment toFragment, int[] anims) {
        if (anims == null) {
            anims = activityAnimations();
        }
        String tag = toFragment.getClass().getName();
        getParentFragmentManager().beginTransaction()
                .setCustomAnimations(anims[0], anims[1], anims[2], anims[3])
                .add(getId(), toFragment, tag)
                .hide(this)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    private int[] activityAnimations() {
        Activity activity = getActivity();
        return activity instanceof SupportActivity
                ? ((SupportActivity) activity).getFragmentAnimator().resolve(activity) : new int[4];
    }

    /** The result set with setFragmentResult reaches this fragment's onFragmentResult when toFragment is popped. */
    public void startForResult(SupportFragment toFragment, int requestCode) {
        Bundle args = toFragment.getArguments();
        if (args == null) {
            args = new Bundle();
        }
        args.putInt(KEY_REQUEST_CODE, requestCode);
        getParentFragmentManager().putFragment(args, KEY_RESULT_CALLER, this);
        toFragment.setArguments(args);
        start(toFragment);
    }

    /** Starts toFragment in place of this one. */
    public void startWithPop(SupportFragment toFragment) {
        FragmentManager fm = getParentFragmentManager();
        List<Fragment> list = fm.getFragments();
        int index = list.indexOf(this);
        Fragment below = index > 0 ? list.get(index - 1) : null;
        int containerId = getId();
        fm.popBackStack();
        String tag = toFragment.getClass().getName();
        int[] anims = activityAnimations();
        androidx.fragment.app.FragmentTransaction ft = fm.beginTransaction()
                .setCustomAnimations(anims[0], anims[1], anims[2], anims[3])
                .add(containerId, toFragment, tag);
        if (below != null) {
            ft.hide(below);
        }
        ft.addToBackStack(tag).commitAllowingStateLoss();
    }

    /** Pops the top fragment of this fragment's stack; a top-level root finishes its activity. */
    public void pop() {
        FragmentManager fm = getParentFragmentManager();
        if (fm.getBackStackEntryCount() > 1) {
            fm.popBackStack();
        } else if (getParentFragment() == null && getActivity() != null) {
            getActivity().finish();
        }
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        getParentFragmentManager().popBackStack(targetFragmentClass.getName(),
                includeTargetFragment ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
    }

    // ---- results ----

    public void setFragmentResult(int resultCode, Bundle bundle) {
        this.resultCode = resultCode;
        this.resultData = bundle;
    }

    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Bundle args = getArguments();
        if (!isRemoving() || args == null || !args.containsKey(KEY_REQUEST_CODE)) {
            return;
        }
        Fragment caller = null;
        try {
            caller = getParentFragmentManager().getFragment(args, KEY_RESULT_CALLER);
        } catch (IllegalStateException ignored) {
            // the caller is gone too
        }
        int requestCode = args.getInt(KEY_REQUEST_CODE);
        args.remove(KEY_REQUEST_CODE);
        if (caller instanceof SupportFragment) {
            ((SupportFragment) caller).onFragmentResult(requestCode, resultCode, resultData);
        }
    }

    // ---- soft input ----

    public void hideSoftInput() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        View view = focus != null ? focus : activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void showSoftInput(View view) {
        if (view == null) {
            return;
        }
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
