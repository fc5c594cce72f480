/*
 * Draws item dividers in a RecyclerView: getItemOffsets reserves the gap and onDraw fills it, and
 * both pick their sides from orientation. For the default VERTICAL orientation, drawHorizontal
 * paints full-width bars under each child; for HORIZONTAL, drawVertical paints full-height bars to
 * the right of each child. The paint starts as a fill in a resource color. When divider and paint
 * are both set they draw the same rectangle, with the paint on top. The fields are public and are
 * read on each layout and draw pass.
 */
package com.garrevex.common.ui.recyleview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.garrevex.common.R;

import unnamed.ColorResolver;

/**
 * Reserves dividerHeight pixels below every child (to its right for HORIZONTAL) and draws a bar
 * there with paint and, if set,
 * with divider.
 */
public class CommonItemDecoration extends RecyclerView.ItemDecoration {
    public int dividerHeight = 3;
    public Drawable divider;
    public static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };
    /**
     * 默认为横着的线
     */
    public int orientation = DividerItemDecoration.VERTICAL;
    /**
     * Setting it to null leaves only divider, if any, to be drawn.
     */
    public Paint paint;

    public CommonItemDecoration() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ColorResolver.getColor(R.color.common_line_f1f1f1));
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect,
                               @NonNull View view,
                               @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // The parent sets an empty rect; the set calls below replace it.
        super.getItemOffsets(outRect, view, parent, state);
        // Space is reserved to the right of each item for HORIZONTAL, below it otherwise.
        if (orientation == DividerItemDecoration.HORIZONTAL) {
            outRect.set(0, 0, dividerHeight, 0);
        } else {
            outRect.set(0, 0, 0, dividerHeight);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // A HORIZONTAL list gets vertical bars, a VERTICAL list horizontal ones.
        if (orientation == DividerItemDecoration.HORIZONTAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    public final void drawHorizontal(Canvas c, RecyclerView parent) {
        int left = parent.getPaddingLeft();
        // Bars span the parent's width inside its left and right padding.
        int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Example: child bottom 200, margin 0 and dividerHeight 3 give a bar from 200 to 203,
            // the gap getItemOffsets reserved. Every child is drawn, the last included.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + dividerHeight;
            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
            if (paint != null) {
                c.drawRect(left, top, right, bottom, paint);
            }
        }
    }


    public final void drawVertical(Canvas c, RecyclerView parent) {
        int top = parent.getPaddingTop();
        int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Mirrors drawHorizontal: child right 150 with dividerHeight 3 gives a bar from 150 to
            // 153, spanning the height inside the vertical padding.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + dividerHeight;
            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
            if (paint != null) {
                c.drawRect(left, top, right, bottom, paint);
            }
        }
    }
}
