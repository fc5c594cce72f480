// Stand-in for AMap's Projection: screen pixels <-> LatLng, linear around the camera target (256 px per world tile at zoom 0).
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public final class Projection {
    private final CameraPosition camera;
    private final int width;
    private final int height;

    Projection(CameraPosition camera, int width, int height) {
        this.camera = camera;
        this.width = width;
        this.height = height;
    }

    /**
     * A flat scale with no tilt or bearing, unlike AMap, whose projection is Mercator and follows
     * a rotated or tilted camera.
     */
    private double degreesPerPixel() {
        return 360.0 / (256.0 * Math.pow(2, camera.zoom));
    }

    private double latScale() {
        return Math.max(0.01, Math.cos(Math.toRadians(camera.target.latitude)));
    }

    /** A null point reads the centre of the map. */
    public LatLng fromScreenLocation(Point point) {
        if (point == null) return camera.target;
        double d = degreesPerPixel();
        double lng = camera.target.longitude + (point.x - width / 2.0) * d;
        double lat = camera.target.latitude - (point.y - height / 2.0) * d * latScale();
        return new LatLng(lat, lng);
    }

    public Point toScreenLocation(LatLng latLng) {
        double d = degreesPerPixel();
        double x = width / 2.0 + (latLng.longitude - camera.target.longitude) / d;
        double y = height / 2.0 - (latLng.latitude - camera.target.latitude) / (d * latScale());
        return new Point((int) Math.round(x), (int) Math.round(y));
    }
}
