// Stand-in for Fragmentation's SwipeBackFragment: a SupportFragment whose page can sit in a SwipeBackLayout.
package me.yokeyword.fragmentation_swipeback;

import android.view.View;

import me.yokeyword.fragmentation.SupportFragment;
import me.yokeyword.fragmentation.SwipeBackLayout;

public class SwipeBackFragment extends SupportFragment {
    private SwipeBackLayout swipeBackLayout;

    public View attachToSwipeBack(View view) {
        swipeBackLayout = new SwipeBackLayout(requireContext());
        swipeBackLayout.attachToFragment(this, view);
        return swipeBackLayout;
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return swipeBackLayout;
    }

    /**
     * Dropped before attachToSwipeBack in this stub; Fragmentation creates the layout in onCreate.
     */
    public void setSwipeBackEnable(boolean enable) {
        if (swipeBackLayout != null) {
            swipeBackLayout.setEnableGesture(enable);
        }
    }
}
