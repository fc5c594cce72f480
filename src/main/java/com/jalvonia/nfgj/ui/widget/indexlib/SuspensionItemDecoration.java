/*
 * Draws grouped section headers for a RecyclerView whose items carry suspension tags, and pins the
 * first visible item's header at the top of the list. getItemOffsets reserves titleHeight pixels
 * above each item that starts a group, onDraw paints that group's header into the gap, and
 * onDrawOver paints the pinned header over the list. All three read the shared mDatas list through
 * item() and isGroupStart(), so list positions must match the adapter's layout positions. setData
 * only replaces the list reference.
 */
package com.jalvonia.nfgj.ui.widget.indexlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import unnamed.BaseIndexPinyinBean;

/**
 * 分组标题与顶部悬停标题（按条目的 baseIndexTag 分组）。
 */
public class SuspensionItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Indexed directly by layout position; may be null, in which case no header is reserved or
     * drawn.
     */
    private List<? extends BaseIndexPinyinBean> mDatas;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect bounds = new Rect();
    /**
     * Header band height, 30dp in pixels; for example, density 2.0 gives 60 px.
     */
    private final int titleHeight;
    /**
     * Text inset from the list's own left padding, 16dp in pixels.
     */
    private final int paddingLeft;

    public SuspensionItemDecoration(Context context, List<? extends BaseIndexPinyinBean> datas) {
        this.mDatas = datas;
        float density = context.getResources().getDisplayMetrics().density;
        titleHeight = (int) (30 * density);
        paddingLeft = (int) (16 * density);
        // 14sp, so the text size follows the user's font scale as well as screen density.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics()));
    }

    public SuspensionItemDecoration setData(List<? extends BaseIndexPinyinBean> datas) {
        this.mDatas = datas;
        return this;
    }

    public SuspensionItemDecoration setmDatas(List<? extends BaseIndexPinyinBean> datas) {
        return setData(datas);
    }

    private BaseIndexPinyinBean item(int position) {
        // Bounds-checked lookup that returns null for a null list or an out-of-range position, so
        // callers can pass position - 1 for the first row or -1 when nothing is visible.
        return mDatas == null || position < 0 || position >= mDatas.size() ? null : mDatas.get(position);
    }

    /** 该位置是否为分组的第一条。 */
    private boolean isGroupStart(int position) {
        BaseIndexPinyinBean bean = item(position);
        if (bean == null || !bean.isShowSuspension() || bean.getSuspensionTag() == null) return false;
        BaseIndexPinyinBean prev = item(position - 1);
        // A group starts at the first row, or where the tag differs from the previous row's; tags
        // A, A, B give group starts at positions 0 and 2.
        return prev == null || !bean.getSuspensionTag().equals(prev.getSuspensionTag());
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        // Only a top offset is set; rows inside a group get no extra space.
        outRect.set(0, isGroupStart(position) ? titleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = ((RecyclerView.LayoutParams) child.getLayoutParams()).getViewLayoutPosition();
            if (isGroupStart(position)) {
                // The header's bottom edge is placed just above the child's top margin, so it
                // fills the space reserved in getItemOffsets.
                int bottom = child.getTop() - ((RecyclerView.LayoutParams) child.getLayoutParams()).topMargin;
                drawTitle(c, parent, bottom - titleHeight, item(position).getSuspensionTag());
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only a LinearLayoutManager can report the first visible position here, so other layout
        // managers get no pinned header.
        if (!(parent.getLayoutManager() instanceof LinearLayoutManager)) return;
        int first = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        BaseIndexPinyinBean bean = item(first);
        if (bean == null || !bean.isShowSuspension() || bean.getSuspensionTag() == null) return;
        // The pinned header stays fixed at the top padding and is drawn over the list; it is not
        // pushed up as the next group's header approaches.
        drawTitle(c, parent, parent.getPaddingTop(), bean.getSuspensionTag());
    }

    private void drawTitle(Canvas c, RecyclerView parent, int top, String tag) {
        paint.setColor(Color.parseColor("#FFF2F2F2"));
        // The band spans the list's width minus its left and right padding.
        c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + titleHeight, paint);
        paint.setColor(Color.parseColor("#FF999999"));
        paint.getTextBounds(tag, 0, tag.length(), bounds);
        // The baseline is the band's middle plus half the measured text height, which centres the
        // glyphs; with top 0, band 60 and text height 20, the baseline is 40.
        c.drawText(tag, parent.getPaddingLeft() + paddingLeft, top + titleHeight / 2f + bounds.height() / 2f, paint);
    }
}
