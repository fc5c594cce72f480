/*
 * Draws a row of star drawables for a rating: every slot gets the empty image, whole filled stars
 * are painted over the first slots, and any fraction is drawn as a left-clipped filled star in the
 * next slot. setRating converts the rating into filledStars and partialStar, which onDraw reads.
 * The constructor reads drawables, counts and sizes from attributes and fixes the star pixel size
 * used by both drawing and measuring.
 */
package com.jalvonia.nfgj.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;

import com.jalvonia.nfgj.R;

import unnamed.DensityUtils;

/**
 * 自定义星星评分控件
 */

public class SquareRatingBar extends View {

    /**
     * 星的总数
     */
    public int starCount = 5;
    /**
     * 满着的星放个数
     */
    public float filledStars = 0;
    /**
     * 部分填充星的比例
     */
    public float partialStar = 0;
    /**
     * 最大评分值，默认5
     */
    public int maxRating = 5;
    /**
     * 每个星的大小，默认使用emptyDrawable的大小
     */
    public int itemSize = 0;
    /**
     * 当前的评分
     */
    public float rating = 0;
    /**
     * 星与星的间距
     */
    public int spacing;
    /**
     * 空白的星星图片
     */
    public Drawable emptyDrawable;
    /**
     * 满星图片
     */
    public Drawable filledDrawable;
    /**
     * 每个星的像素宽高
     */
    public int itemWidth;
    public int itemHeight;

    public SquareRatingBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SquareRatingBar);
        emptyDrawable = typedArray.getDrawable(0);
        filledDrawable = typedArray.getDrawable(1);
        starCount = typedArray.getInteger(2, 5);
        maxRating = typedArray.getInteger(6, 5);
        rating = typedArray.getFloat(3, 0);
        itemSize = typedArray.getInteger(4, 0);
        spacing = typedArray.getDimensionPixelSize(5, 0);
        typedArray.recycle();

        // A positive itemSize is taken as dp; otherwise the empty drawable's intrinsic size is
        // used, so that drawable is needed.
        if (itemSize > 0) {
            itemWidth = DensityUtils.dp2px(getContext(), itemSize);
            itemHeight = DensityUtils.dp2px(getContext(), itemSize);
        } else {
            itemWidth = emptyDrawable.getIntrinsicWidth();
            itemHeight = emptyDrawable.getIntrinsicHeight();
        }

        // A zero rating needs no conversion because filledStars and partialStar already start at
        // zero.
        if (Math.abs(rating) > 0.000001) {
            setRating(rating);
        }
    }

    /**
     * 设置评分
     *
     * @param rating
     */
    public void setRating(float rating) {
        // A rating above maxRating is reset to zero rather than capped; negative values are kept.
        if (rating > maxRating) {
            rating = 0;
        }
        this.rating = rating;
        //按最大评分换算成星数
        float stars = rating / maxRating * starCount;
        this.filledStars = stars;
        //部分填充的星星
        this.partialStar = stars - ((int) stars);
        //重绘制
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //空白星星放
        for (int i = 0; i < starCount; i++) {
            if (i == 0) {
                emptyDrawable.setBounds(0, 0, itemWidth, itemHeight);
            } else {
                // Slot i spans from i * (itemWidth + spacing) to that plus itemWidth; the i == 0
                // branch gives the same bounds as this formula.
                emptyDrawable.setBounds(i * itemWidth + spacing * i, 0, (i + 1) * itemWidth + (spacing * i), itemHeight);
            }
            emptyDrawable.draw(canvas);
        }
        //填充的星星
        for (int i = 0; i < (int) filledStars; i++) {
            if (i == 0) {
                filledDrawable.setBounds(0, 0, itemWidth, itemHeight);
            } else {
                filledDrawable.setBounds(i * itemWidth + i * spacing, 0, (i + 1) * itemWidth + i * spacing, itemHeight);
            }
            filledDrawable.draw(canvas);
        }
        //部分填充星星
        if (Math.abs(partialStar) > 0.000001) {
            //填充图片绘制应用
            ClipDrawable clipDrawable = new ClipDrawable(filledDrawable, Gravity.LEFT, ClipDrawable.HORIZONTAL);
            if (((int) filledStars) == 0) {
                clipDrawable.setBounds(0, 0, itemWidth, itemHeight);
            } else {
                clipDrawable.setBounds(((int) filledStars) * itemWidth + ((int) filledStars) * spacing, 0, (((int) filledStars) + 1) * itemWidth + ((int) filledStars) * spacing, itemHeight);
            }
            // ClipDrawable levels run from 0 to 10000, so 0.5 becomes 5000 and shows the left
            // half.
            clipDrawable.setLevel((int) (partialStar * 10000));
            clipDrawable.draw(canvas);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Width is starCount slots plus starCount - 1 gaps, so 5 stars of 20 px with 4 px spacing
        // measure 116 px; the parent's measure specs do not change the result.
        setMeasuredDimension(itemWidth * starCount + (spacing * (starCount - 1)), itemHeight);
    }


}
