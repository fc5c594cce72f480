// Stand-in for AMap's Marker: a point on the map with an icon, an optional tag object and an info window.
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

public final class Marker extends BasePointOverlay {
    private final AMap map;
    private final String id;
    private LatLng position;
    private BitmapDescriptor icon;
    private Object object;
    private boolean visible = true;
    /**
     * Draggable, z-index and anchor are fixed at creation here; AMap's Marker can also change them
     * later with setDraggable, setZIndex and setAnchor.
     */
    private final boolean draggable;
    private final boolean infoWindowEnable;
    private final float zIndex;
    private final float anchorU;
    private final float anchorV;

    /** Made by AMap.addMarker. */
    public Marker(AMap map, String id, MarkerOptions options) {
        this.map = map;
        this.id = id;
        this.position = options.position;
        this.icon = options.icon;
        this.draggable = options.draggable;
        this.infoWindowEnable = options.infoWindowEnable;
        this.zIndex = options.zIndex;
        this.anchorU = options.anchorU;
        this.anchorV = options.anchorV;
    }

    public String getId() {
        return id;
    }

    @Override
    public LatLng getPosition() {
        return position;
    }

    @Override
    public void setPosition(LatLng position) {
        this.position = position;
        map.refresh();
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        map.refresh();
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        map.refresh();
    }

    public boolean isDraggable() {
        return draggable;
    }

    public boolean isInfoWindowEnable() {
        return infoWindowEnable;
    }

    public float getZIndex() {
        return zIndex;
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }

    public void showInfoWindow() {
        map.showInfoWindow(this);
    }

    public void hideInfoWindow() {
        map.hideInfoWindow(this);
    }

    public boolean isInfoWindowShown() {
        return map.isInfoWindowShown(this);
    }

    @Override
    public void remove() {
        map.removeOverlay(this);
    }
}
