// Stand-in for AMap's MovingPointOverlay: moves a marker along points over a total duration, on the main looper.
package com.amap.api.maps.utils.overlay;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BasePointOverlay;
import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class MovingPointOverlay {
    private static final long FRAME_MS = 50;

    public interface MoveListener {
        /** Distance in metres still to go; 0 when the last point is reached. */
        void move(double distance);
    }

    private final BasePointOverlay overlay;
    /**
     * Ticks run on the main looper here, so move callbacks arrive on the UI thread; AMap's overlay
     * moves on a worker thread and calls the listener there.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<LatLng> points = new ArrayList<>();
    private final List<Double> lengths = new ArrayList<>();
    private double totalLength;
    private long totalMillis;
    private long elapsed;
    private long lastTick;
    private boolean moving;
    private MoveListener moveListener;
    private final Runnable tick = this::tick;

    public MovingPointOverlay(AMap map, BasePointOverlay overlay) {
        this.overlay = overlay;
    }

    public void setPoints(List<LatLng> newPoints) {
        stopMove();
        points.clear();
        points.addAll(newPoints);
        lengths.clear();
        totalLength = 0;
        for (int i = 0; i + 1 < points.size(); i++) {
            double length = AMapUtils.calculateLineDistance(points.get(i), points.get(i + 1));
            lengths.add(length);
            totalLength += length;
        }
        elapsed = 0;
        if (!points.isEmpty()) overlay.setPosition(points.get(0));
    }

    /** Duration in seconds for the whole list of points. */
    public void setTotalDuration(int seconds) {
        totalMillis = seconds * 1000L;
    }

    public void setMoveListener(MoveListener listener) {
        moveListener = listener;
    }

    public void setPosition(LatLng position) {
        overlay.setPosition(position);
    }

    /** Starts (or resumes) moving from where it stopped; the first step comes one frame later. */
    public void startSmoothMove() {
        if (moving || points.isEmpty()) return;
        moving = true;
        lastTick = SystemClock.uptimeMillis();
        handler.postDelayed(tick, FRAME_MS);
    }

    public void stopMove() {
        moving = false;
        handler.removeCallbacks(tick);
    }

    public void resetIndex() {
        elapsed = 0;
    }

    /** Stops and removes the marker from the map. */
    public void destroy() {
        stopMove();
        moveListener = null;
        overlay.remove();
    }

    private void tick() {
        if (!moving) return;
        long now = SystemClock.uptimeMillis();
        elapsed += now - lastTick;
        lastTick = now;
        double fraction = totalMillis <= 0 ? 1 : Math.min(1, elapsed / (double) totalMillis);
        overlay.setPosition(positionAt(fraction * totalLength));
        if (fraction >= 1) {
            moving = false;
            if (moveListener != null) moveListener.move(0.0);
        } else {
            // 先排下一帧，监听里可 stop/setPoints 取消它
            handler.postDelayed(tick, FRAME_MS);
            if (moveListener != null) moveListener.move(totalLength * (1 - fraction));
        }
    }

    private LatLng positionAt(double distance) {
        for (int i = 0; i < lengths.size(); i++) {
            double length = lengths.get(i);
            if (distance <= length && length > 0) {
                double t = distance / length;
                LatLng a = points.get(i);
                LatLng b = points.get(i + 1);
                return new LatLng(a.latitude + t * (b.latitude - a.latitude), a.longitude + t * (b.longitude - a.longitude));
            }
            distance -= length;
        }
        return points.get(points.size() - 1);
    }
}
