// Stand-in for Fragmentation's FragmentAnimator: the four animations of a fragment transaction.
package me.yokeyword.fragmentation.anim;

import android.content.Context;

public class FragmentAnimator {
    protected int enter;
    protected int exit;
    protected int popEnter;
    protected int popExit;

    public FragmentAnimator() {
    }

    public FragmentAnimator(int enter, int exit, int popEnter, int popExit) {
        this.enter = enter;
        this.exit = exit;
        this.popEnter = popEnter;
        this.popExit = popExit;
    }

    /** enter, exit, popEnter, popExit as anim resource ids (0 = none) */
    public int[] resolve(Context context) {
        return new int[]{enter, exit, popEnter, popExit};
    }
}
