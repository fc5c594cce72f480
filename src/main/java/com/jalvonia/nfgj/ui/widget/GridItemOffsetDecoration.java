/*
 * Spaces grid cells in a RecyclerView. The constructor converts a spacing given in dp to pixels
 * with the application context, and getItemOffsets uses one layout for two columns and another for
 * any other span count.
 */
package com.jalvonia.nfgj.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvonia.nfgj.MyApplication;

import unnamed.DensityUtils;

/**
 * A basic item decoration
 */

public class GridItemOffsetDecoration extends RecyclerView.ItemDecoration {
    public int spacing;
    public int spanCount;

    public GridItemOffsetDecoration(int spacingDp, int spanCount) {
        this.spacing = DensityUtils.dp2px(MyApplication.getAppContext(),spacingDp);
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // With spacing 16: even positions (left column) get 16 on the left and 8 on the right, odd
        // positions get 8 and 16. That gives 16 at each outer edge and 16 between columns. Only
        // positions 0 and 1 get a top offset, and every cell gets a bottom offset.
        if (spanCount == 2) {
            int borderSpace = spacing / 2;
            if (parent.getChildAdapterPosition(view) % 2 == 0) {
                outRect.left = spacing;
                outRect.right = borderSpace;
            } else {
                outRect.left = borderSpace;
                outRect.right = spacing;
            }
            if (parent.getChildAdapterPosition(view) == 0 || parent.getChildAdapterPosition(view) == 1) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // Other span counts get spacing on both sides and no vertical offset. The first
            // column, where the layout position is a multiple of spanCount (0, 3, 6 for spanCount
            // 3), has no left offset.
            outRect.left = outRect.right = spacing;
            if (parent.getChildLayoutPosition(view) % spanCount == 0) {
                outRect.left = 0;
            }
        }
    }
}
