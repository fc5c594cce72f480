// Stand-in for AMap's MapView: a FrameLayout that draws the AMap's overlays flat (no tiles) and turns taps and drags into map events.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.Polyline;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapView extends FrameLayout {
    private AMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Map<Integer, Bitmap> resourceIcons = new HashMap<>();
    private final int touchSlop;
    private final float density;
    private View infoWindow;
    private float downX, downY, lastX, lastY;
    private boolean moved;
    private Marker dragging;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        density = getResources().getDisplayMetrics().density;
    }

    public AMap getMap() {
        if (map == null) map = new AMap(this);
        return map;
    }

    /**
     * Empty here, as are onResume, onPause, onDestroy and onSaveInstanceState; the real MapView
     * must get these lifecycle calls to create, run and release its map.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    void showInfoWindowView(View view) {
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        infoWindow = view;
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (child == infoWindow) infoWindow = null;
    }

    private Bitmap icon(Marker marker) {
        BitmapDescriptor d = marker.getIcon();
        if (d == null) return null;
        if (d.getBitmap() != null || d.getResId() == 0) return d.getBitmap();
        if (!resourceIcons.containsKey(d.getResId())) {
            Bitmap bitmap = null;
            try {
                bitmap = BitmapFactory.decodeResource(getResources(), d.getResId());
            } catch (RuntimeException ignored) {
                // 资源不是位图时画默认圆点
            }
            resourceIcons.put(d.getResId(), bitmap);
        }
        return resourceIcons.get(d.getResId());
    }

    /** Icon bounds on screen: left, top, width, height (a 24dp square when there is no bitmap). */
    private float[] iconBounds(Marker marker, Projection projection) {
        Point p = projection.toScreenLocation(marker.getPosition());
        Bitmap bitmap = icon(marker);
        float w = bitmap != null ? bitmap.getWidth() : 24 * density;
        float h = bitmap != null ? bitmap.getHeight() : 24 * density;
        return new float[]{p.x - marker.getAnchorU() * w, p.y - marker.getAnchorV() * h, w, h};
    }

    private List<Marker> markersByZ() {
        List<Marker> list = new ArrayList<>(getMap().markers);
        list.sort((a, b) -> Float.compare(a.getZIndex(), b.getZIndex()));
        return list;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        AMap m = getMap();
        canvas.drawColor(m.getMapType() == AMap.MAP_TYPE_SATELLITE ? 0xFF3A5230 : 0xFFF1EEE8);
        Projection projection = m.getProjection();
        for (Polygon polygon : m.polygons) {
            if (!polygon.isVisible()) continue;
            Path path = path(polygon.getPoints(), projection, true);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(polygon.getFillColor());
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(polygon.getStrokeWidth());
            paint.setColor(polygon.getStrokeColor());
            canvas.drawPath(path, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        for (Polyline polyline : m.polylines) {
            if (!polyline.isVisible()) continue;
            paint.setStrokeWidth(polyline.getWidth());
            paint.setColor(polyline.getColor());
            canvas.drawPath(path(polyline.getPoints(), projection, false), paint);
        }
        paint.setStyle(Paint.Style.FILL);
        for (Marker marker : markersByZ()) {
            if (!marker.isVisible() || marker.getPosition() == null) continue;
            float[] b = iconBounds(marker, projection);
            Bitmap bitmap = icon(marker);
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, b[0], b[1], null);
            } else {
                // With no decodable icon this stub draws a red dot, where AMap draws its default
                // marker icon.
                paint.setColor(0xFFE53935);
                canvas.drawCircle(b[0] + b[2] / 2, b[1] + b[3] / 2, b[2] / 3, paint);
            }
        }
    }

    private static Path path(List<LatLng> points, Projection projection, boolean close) {
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            Point p = projection.toScreenLocation(points.get(i));
            if (i == 0) path.moveTo(p.x, p.y);
            else path.lineTo(p.x, p.y);
        }
        if (close && !points.isEmpty()) path.close();
        return path;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Marker marker = getMap().infoWindowMarker;
        if (infoWindow != null && marker != null && marker.getPosition() != null) {
            // 信息窗口放在标记图标上方居中
            float[] b = iconBounds(marker, getMap().getProjection());
            int w = infoWindow.getMeasuredWidth();
            int h = infoWindow.getMeasuredHeight();
            int l = Math.round(b[0] + b[2] / 2 - w / 2f);
            int t = Math.round(b[1] - h);
            infoWindow.layout(l, t, l + w, t + h);
        }
    }

    private Marker markerAt(float x, float y) {
        Projection projection = getMap().getProjection();
        List<Marker> list = markersByZ();
        for (int i = list.size() - 1; i >= 0; i--) {
            Marker marker = list.get(i);
            if (!marker.isVisible() || marker.getPosition() == null) continue;
            float[] b = iconBounds(marker, projection);
            if (x >= b[0] && x <= b[0] + b[2] && y >= b[1] && y <= b[1] + b[3]) return marker;
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        AMap m = getMap();
        float x = event.getX();
        float y = event.getY();
        // Only one-finger taps, marker drags and pans are handled here; AMap also zooms on pinch
        // and double tap, and rotates and tilts with two fingers.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = lastY = y;
                moved = false;
                Marker hit = markerAt(x, y);
                dragging = hit != null && hit.isDraggable() ? hit : null;
                return true;
            case MotionEvent.ACTION_MOVE:
                // A draggable marker starts its drag as soon as the finger passes the touch slop
                // here, whereas AMap starts a marker drag only after a long press.
                if (!moved && Math.hypot(x - downX, y - downY) > touchSlop) {
                    moved = true;
                    if (dragging != null && m.markerDragListener != null) m.markerDragListener.onMarkerDragStart(dragging);
                }
                if (moved) {
                    if (dragging != null) {
                        dragging.setPosition(m.getProjection().fromScreenLocation(new Point(Math.round(x), Math.round(y))));
                        if (m.markerDragListener != null) m.markerDragListener.onMarkerDrag(dragging);
                    } else if (m.getUiSettings().isScrollGesturesEnabled()) {
                        m.panBy(lastX - x, lastY - y);
                    }
                }
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    onTap(x, y);
                } else if (dragging != null) {
                    if (m.markerDragListener != null) m.markerDragListener.onMarkerDragEnd(dragging);
                } else if (m.getUiSettings().isScrollGesturesEnabled()) {
                    m.finishPan();
                }
                dragging = null;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void onTap(float x, float y) {
        AMap m = getMap();
        Marker marker = markerAt(x, y);
        if (marker != null) {
            if (m.markerClickListener == null || !m.markerClickListener.onMarkerClick(marker)) marker.showInfoWindow();
        } else if (m.mapClickListener != null) {
            m.mapClickListener.onMapClick(m.getProjection().fromScreenLocation(new Point(Math.round(x), Math.round(y))));
        }
    }
}
