// Stand-in for IDCardCamera's CropOverlayView: dims the view outside a centred crop frame and outlines the frame.
package com.wildma.idcardcamera.cropper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The frame here is fixed and ignores touch, unlike the library's overlay, whose crop edges the
 * user can drag.
 */
public class CropOverlayView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropOverlayView(Context context) {
        this(context, null);
    }

    public CropOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The crop frame: 80% of the width, centred, with an ID card's 1.58 aspect ratio. */
    public RectF getCropRect() {
        float w = getWidth() * 0.8f;
        float h = Math.min(w / 1.58f, getHeight() * 0.8f);
        float l = (getWidth() - w) / 2f;
        float t = (getHeight() - h) / 2f;
        return new RectF(l, t, l + w, t + h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF r = getCropRect();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x99000000);
        canvas.drawRect(0, 0, getWidth(), r.top, paint);
        canvas.drawRect(0, r.bottom, getWidth(), getHeight(), paint);
        canvas.drawRect(0, r.top, r.left, r.bottom, paint);
        canvas.drawRect(r.right, r.top, getWidth(), r.bottom, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.WHITE);
        canvas.drawRect(r, paint);
    }
}
