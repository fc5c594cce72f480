// Stand-in for Fragmentation's DefaultHorizontalAnimator: horizontal push/pop, anims looked up by name in the app's res.
package me.yokeyword.fragmentation.anim;

import android.content.Context;

public class DefaultHorizontalAnimator extends FragmentAnimator {
    private static final String[] NAMES = {"h_fragment_enter", "h_fragment_exit", "h_fragment_pop_enter", "h_fragment_pop_exit"};

    @Override
    public int[] resolve(Context context) {
        int[] ids = new int[4];
        for (int i = 0; i < 4; i++) {
            ids[i] = context.getResources().getIdentifier(NAMES[i], "anim", context.getPackageName());
        }
        return ids;
    }
}
