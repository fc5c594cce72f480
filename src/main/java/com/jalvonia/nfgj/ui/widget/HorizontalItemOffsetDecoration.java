/*
 * Adds a gap, given in dp and converted to pixels, to the right of even adapter positions only.
 * The gap therefore sits between items 0 and 1 and between 2 and 3, with none between 1 and 2.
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

public class HorizontalItemOffsetDecoration extends RecyclerView.ItemDecoration {
    public int spacing;

    public HorizontalItemOffsetDecoration(int spacingDp ) {
        this.spacing = DensityUtils.dp2px(MyApplication.getAppContext(), spacingDp);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        if (parent.getChildAdapterPosition(view) % 2 == 0) {
            outRect.set(0, 0, spacing, 0);
        }else {
            outRect.set(0, 0, 0, 0);
        }
    }
}
