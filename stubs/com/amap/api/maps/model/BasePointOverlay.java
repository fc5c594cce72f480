// Stand-in for AMap's BasePointOverlay: a point overlay (a Marker) that can be moved and removed.
package com.amap.api.maps.model;

public abstract class BasePointOverlay {
    public abstract LatLng getPosition();

    public abstract void setPosition(LatLng position);

    public abstract void remove();
}
