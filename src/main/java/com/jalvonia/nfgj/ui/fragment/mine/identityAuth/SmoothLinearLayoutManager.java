/*
 * Lays out items like a stock LinearLayoutManager, but each smooth scroll to a position runs
 * through its own LinearSmoothScroller with a fixed, slower speed.
 */
package com.jalvonia.nfgj.ui.fragment.mine.identityAuth;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 自定义的LinearLayoutManager 用于放慢平滑滚动的速度
 */
public class SmoothLinearLayoutManager extends LinearLayoutManager {

    public SmoothLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int position) {
        LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Milliseconds per pixel, regardless of screen density, so a 1000 px scroll takes
                // about 600 ms, much longer than the default speed derived from densityDpi.
                return 0.6f;
            }
        };
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }
}
