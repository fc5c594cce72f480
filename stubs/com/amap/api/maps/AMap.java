// Stand-in for AMap's AMap controller: keeps the overlays, camera and listeners the app sets; MapView draws them.
package com.amap.api.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private final MapView mapView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    final List<Marker> markers = new ArrayList<>();
    final List<Polygon> polygons = new ArrayList<>();
    final List<Polyline> polylines = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10f, 0f, 0f);
    private int mapType = MAP_TYPE_NORMAL;
    private float maxZoomLevel = 20f;
    private boolean myLocationEnabled;
    private MyLocationStyle myLocationStyle;
    private int nextId;
    OnMapClickListener mapClickListener;
    OnMarkerClickListener markerClickListener;
    OnMarkerDragListener markerDragListener;
    private OnMapLoadedListener mapLoadedListener;
    private OnCameraChangeListener cameraChangeListener;
    private InfoWindowAdapter infoWindowAdapter;
    Marker infoWindowMarker;
    private View infoWindow;

    AMap(MapView mapView) {
        this.mapView = mapView;
        // 地图"加载完成"在主线程稍后回调
        handler.post(() -> {
            if (mapLoadedListener != null) mapLoadedListener.onMapLoaded();
        });
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
        refresh();
    }

    public float getMaxZoomLevel() {
        return maxZoomLevel;
    }

    public void setMaxZoomLevel(float zoom) {
        maxZoomLevel = zoom;
        if (camera.zoom > zoom) camera = new CameraPosition(camera.target, zoom, camera.tilt, camera.bearing);
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMarkerDragListener(OnMarkerDragListener listener) {
        markerDragListener = listener;
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        mapLoadedListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, "Marker" + (++nextId), options);
        markers.add(marker);
        refresh();
        return marker;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(this, options);
        polygons.add(polygon);
        refresh();
        return polygon;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(this, options);
        polylines.add(polyline);
        refresh();
        return polyline;
    }

    /** Removes every marker, polygon and polyline. */
    public void clear() {
        if (infoWindowMarker != null) hideInfoWindow(infoWindowMarker);
        markers.clear();
        polygons.clear();
        polylines.clear();
        refresh();
    }

    /**
     * Returns every marker, whether on screen or not. AMap instead gives only the markers within
     * the visible area.
     */
    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    /** Stand-in read-back of the polygons on the map. */
    public List<Polygon> getPolygons() {
        return new ArrayList<>(polygons);
    }

    /** Stand-in read-back of the polylines on the map. */
    public List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Projection getProjection() {
        return new Projection(camera, mapView.getWidth(), mapView.getHeight());
    }

    public void moveCamera(CameraUpdate update) {
        setCamera(update.apply(camera), null);
    }

    /** Jumps to the new camera (no animation); the callback and camera listener run on the main looper. */
    public void animateCamera(CameraUpdate update, long durationMs, CancelableCallback callback) {
        setCamera(update.apply(camera), callback);
    }

    private void setCamera(CameraPosition position, CancelableCallback callback) {
        camera = new CameraPosition(position.target, Math.min(position.zoom, maxZoomLevel), position.tilt, position.bearing);
        refresh();
        CameraPosition now = camera;
        handler.post(() -> {
            if (cameraChangeListener != null) {
                cameraChangeListener.onCameraChange(now);
                cameraChangeListener.onCameraChangeFinish(now);
            }
            if (callback != null) callback.onFinish();
        });
    }

    /** A scroll gesture moved the map by (dx, dy) pixels. */
    void panBy(float dx, float dy) {
        LatLng target = getProjection().fromScreenLocation(
                new android.graphics.Point(Math.round(mapView.getWidth() / 2f + dx), Math.round(mapView.getHeight() / 2f + dy)));
        camera = new CameraPosition(target, camera.zoom, camera.tilt, camera.bearing);
        refresh();
        if (cameraChangeListener != null) cameraChangeListener.onCameraChange(camera);
    }

    void finishPan() {
        if (cameraChangeListener != null) cameraChangeListener.onCameraChangeFinish(camera);
    }

    /** Used by the overlays: shows the adapter's view for the marker over the map. */
    public void showInfoWindow(Marker marker) {
        // Without an adapter this stub shows nothing. AMap instead draws a default window holding
        // the marker's title and snippet.
        if (!marker.isInfoWindowEnable() || infoWindowAdapter == null) return;
        if (infoWindowMarker != null) hideInfoWindow(infoWindowMarker);
        View view = infoWindowAdapter.getInfoWindow(marker);
        if (view == null) view = infoWindowAdapter.getInfoContents(marker);
        if (view == null) return;
        infoWindowMarker = marker;
        infoWindow = view;
        mapView.showInfoWindowView(view);
    }

    /** Used by the overlays. */
    public void hideInfoWindow(Marker marker) {
        if (marker != infoWindowMarker) return;
        mapView.removeView(infoWindow);
        infoWindow = null;
        infoWindowMarker = null;
    }

    /** Used by the overlays. */
    public boolean isInfoWindowShown(Marker marker) {
        return marker == infoWindowMarker;
    }

    /** Used by the overlays when one is removed. */
    public void removeOverlay(Object overlay) {
        if (overlay == infoWindowMarker) hideInfoWindow(infoWindowMarker);
        markers.remove(overlay);
        polygons.remove(overlay);
        polylines.remove(overlay);
        refresh();
    }

    /** Used by the overlays when one changes: redraw. */
    public void refresh() {
        mapView.invalidate();
        if (infoWindow != null) mapView.requestLayout();
    }
}
