/*
 * Draws a plot outline as a filled, closed polygon over a solid background. Each point's longitude
 * is used as the x pixel and its latitude as the y pixel with no scaling, so points must already
 * be in view coordinates. The width and height passed to the constructor set the measured size,
 * raised to a square on the larger side.
 */
package com.jalvonia.nfgj.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.jalvonia.nfgj.ui.bean.PlotThumbnailEntity;

import java.util.List;

import unnamed.ColorResolver;

/**
 * 地块缩略图
 */

public class PlotThumbnailView extends View {
    //宽高
    public double width, height;
    //点坐标
    public List<PlotThumbnailEntity> points;

    public PlotThumbnailView(Context context, double width, double height, List<PlotThumbnailEntity> points) {
        super(context);
        this.width = width;
        this.height = height;
        this.points = points;
    }

    public PlotThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlotThumbnailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //创建画笔
        Paint paint = new Paint();
        //抗锯齿
        paint.setAntiAlias(true);
        //防止抖动
        paint.setDither(true);
        //设置为填充
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(4f);//线的宽度
        //设置颜色
        paint.setColor(ColorResolver.getColor(2131099737));
        //创建绘制对象
        Path path = new Path();
        //设置起始点坐标
        path.moveTo((float) points.get(0).longitude, (float) points.get(0).latitude);
        for (int i = 1; i < points.size(); i++) {
            PlotThumbnailEntity po = points.get(i);
            path.lineTo((float) po.longitude, (float) po.latitude);
        }
        path.close();
        //设置背景颜色
        canvas.drawColor(ColorResolver.getColor(2131099736));
        canvas.drawPath(path, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        /*较小的一边设为较大的一边*/
        if (height > width) {
            // Example: 80 by 120 measures as 120 by 120. The fields themselves are overwritten, so
            // the squared size persists across later measures.
            width = width + (height - width);
        } else if (width > height) {
            height = height + (width - height);
        }
        setMeasuredDimension((int) width, (int) height);
    }

}
