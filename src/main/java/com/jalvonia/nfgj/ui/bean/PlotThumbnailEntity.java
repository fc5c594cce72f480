/*
 * Holds one latitude and longitude pair as doubles, set through the constructor.
 */
package com.jalvonia.nfgj.ui.bean;

public class PlotThumbnailEntity {
    public double latitude;
    public double longitude;

    public PlotThumbnailEntity(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
