/*
 * Draws a list of LatLng points as one path, scaled into a fixed area of the canvas. setJsonArray
 * stores the list, and onDraw copies it into latitude and longitude arrays. drawTrack turns each
 * point into an offset from the smallest longitude and the largest latitude, computes x and y
 * scales from the ranges of those offsets, and passes them to drawPolyline. drawPolyline scales
 * each offset to at most 250, divides it by 1.8 and shifts it by (250, 50), so points land between
 * about 250 and 389 px in x and 50 and 189 px in y, with north at the top.
 */
package com.jalvonia.nfgj.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import com.amap.api.maps.model.LatLng;

import java.util.List;

public class DrawView extends View {

    public double[] latitudes = null;// 纬度数组
    public double[] longitudes = null;//经度数组
    public double yExtent = 250;
    public double yScale ; //y缩放比例
    public double yRange; //Y轴数值范围
    public double[] yCoords; //所有坐标中y值
    public double[] yPoints;//格式化后y轴的所有坐标

    public double xExtent = 250;
    public double xScale;; //x缩放比例
    public double xRange ; //X轴数值范围
    public double[] xCoords; //所有坐标的x
    public double[] xPoints;

    public double minLon;  //最小的经度
    public double maxLat; //最大的纬度

    /**
     * Must be set through setJsonArray before the first draw, because onDraw reads it directly.
     */
    public List<LatLng> points;


    public DrawView(Context context) {
        super(context);
    }


    /**
     * 求得最小经度、最大纬度
     */
    private void getMinLonLat()
    {
        // Seeds from index 0, which requires non-empty arrays; onDraw ensures this by returning
        // early on an empty list.
        double minLon = longitudes[0];
        double maxLat = latitudes[0];
        for(int i = 0; i < longitudes.length; i++)
        {
            if(minLon > longitudes[i])
            {
                minLon = longitudes[i];
            }
        }
        for(int i = 0; i < longitudes.length; i++)
        {
            if(maxLat < latitudes[i])
            {
                maxLat = latitudes[i];
            }
        }
        this.minLon = minLon;
        this.maxLat = maxLat;
    }


    /**
     * 画线
     */
    public final void drawPolyline(Canvas canvas ,Paint paint) {
        // 重置画笔
        paint.reset();
        // 设置画笔为绿色
        paint.setColor(Color.GREEN);
        //抗锯齿
        paint.setAntiAlias(true);
        //防抖动
        paint.setDither(true);
        // 设置画笔的宽度
        paint.setStrokeWidth(3f);
        //设置画笔为填充
        paint.setStyle(Paint.Style.FILL);
        Path path = new Path();
        path.moveTo(scaleX(minLon).floatValue(),scaleY(maxLat).floatValue());
        for (int i = 0;i<xPoints.length;i++){

            // For example, an offset of 500 with an xRange of 1000 gives an xScale of 0.25 and a
            // scaled value of 125; dividing by 1.8 gives about 69.4, drawn at x ≈ 319.4.
            double x = xPoints[i] * xScale;
            double y = yPoints[i] * yScale;

            x = x/1.8f;
            y = y/1.8f;

            if (i == 0) {
                path.moveTo((float) x + 250, (float) y + 50);
            } else {
                path.lineTo((float) x + 250, (float) y + 50);

            }

        }
        // Joins the last point back to the first; with the FILL style the enclosed area is
        // painted.
        path.close();
        canvas.drawPath(path, paint);

    }

    /**
     * 更新y轴缩放比例，默认固定y轴范围宽度为250，y缩放比例=250/y轴范围宽度
     * @param yPoints 所有的y轴坐标
     */
    public final void updateYScale(double[] yPoints){
        // min and max start at 0, not at the first element. Offsets from scaleX and scaleY are
        // never negative, so min stays 0 and the range equals the largest offset.
        double min = 0;
        double max = 0;

        int len = yPoints.length;
        for(int i=0;i<len;i++){
            if(max < yPoints[i]){
                max = yPoints[i];
            }
            if(min > yPoints[i]){
                min = yPoints[i];
            }
        }
        yRange = max - min;//Y轴数值范围
        // When every point has the same offset, the range is zero, and a scale of 1 avoids
        // dividing by zero.
        if(Double.doubleToLongBits(yRange) == Double.doubleToLongBits(0.0)){
            yScale = 1;
        }else{
            yScale = yExtent / yRange;
        }

    }

    public final void updateXScale(double[] xPoints) {
        double min = 0;
        double max = 0;
        int len = xPoints.length;
        for (int i = 0; i < len; i++) {
            if (max < xPoints[i]) {
                max = xPoints[i];
            }
            if (min > xPoints[i]) {
                min = xPoints[i];

            }
        }
        xRange = max - min;
        if (Double.doubleToLongBits(xRange) == Double.doubleToLongBits(0.0)) {
            xScale = 1;
        } else {
            xScale = xExtent / xRange;
        }
    }



    public final void drawTrack(Canvas canvas,Paint paint) {

        // Must come first, because scaleX and scaleY subtract minLon and maxLat.
        getMinLonLat();
        xPoints = new double[longitudes.length];
        yPoints = new double[latitudes.length];
        for (int i = 0;i<latitudes.length;i++){
            yPoints[i] = scaleY(latitudes[i]);
        }

        for (int i = 0;i<longitudes.length;i++){
            xPoints[i] = scaleX(longitudes[i]);
        }

        yCoords = yPoints;
        xCoords = xPoints;

        updateXScale(xCoords);
        updateYScale(yCoords);

        drawPolyline(canvas,paint);

    }

    //相对最小经度的偏移，放大后取整再整除1000
    public final Double scaleX(Double x) {
        x = Math.abs(x - minLon);
        double scaleWidth = 1;
        double scaleB = 1000;
        double res = Math.round(x * 100000 * scaleWidth * scaleB) / 1000L;
        return res;
    }

    //相对最大纬度的偏移，放大后取整再整除1000
    public final Double scaleY(Double y) {
        y = Math.abs(y - maxLat);
        double scaleWidth = 1;
        double scaleB = 1000;
        double res = Math.round(y * 100000 * scaleWidth * scaleB) / 1000L;
        return res;
    }

    /**
     * 绘制组件
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (points.isEmpty()) {
            return;
        }

        Paint paint = new Paint();
        // 设置画笔为蓝色
        paint.setColor(Color.BLUE);
        // Rebuilt from the current points on every draw.
        latitudes = new double[points.size()];
        longitudes = new double[points.size()];

        for (int i =0;i<points.size();i++) {
            latitudes[i] = points.get(i).latitude;
            longitudes[i] = points.get(i).longitude;
        }
        drawTrack(canvas,paint);
   }

    /**
     * Stores the list reference only and does not request a redraw by itself.
     */
    public void setJsonArray(List<LatLng> array) {
        this.points = array;
    }
}
