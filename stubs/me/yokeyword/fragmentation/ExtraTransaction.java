// Stand-in for Fragmentation's ExtraTransaction: a start with its own animations, and popTo by tag.
package me.yokeyword.fragmentation;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class ExtraTransaction {
    private final SupportFragment fragment;
    private int[] anims;

    ExtraTransaction(SupportFragment fragment) {
        this.fragment = fragment;
    }

    /** The outermost SupportFragment: its stack is the activity's. */
    private SupportFragment host() {
        SupportFragment host = fragment;
        for (Fragment f = fragment.getParentFragment(); f != null; f = f.getParentFragment()) {
            if (f instanceof SupportFragment) {
                host = (SupportFragment) f;
            }
        }
        return host;
    }

    public ExtraTransaction setCustomAnimations(int enter, int exit, int popEnter, int popExit) {
        anims = new int[]{enter, exit, popEnter, popExit};
        return this;
    }

    public void start(SupportFragment toFragment) {
        host().startWithAnimations(toFragment, anims);
    }

    /** Pops back to the topmost fragment with this tag (its class name); afterPop runs once that is done. */
    public void popTo(String targetFragmentTag, boolean includeTargetFragment, Runnable afterPop, int popAnim) {
        FragmentManager fm = host().getParentFragmentManager();
        fm.popBackStack(targetFragmentTag, includeTargetFragment ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
        if (afterPop != null) {
            new Handler(Looper.getMainLooper()).post(afterPop);
        }
    }
}
