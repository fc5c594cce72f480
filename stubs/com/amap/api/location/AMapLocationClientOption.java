// Stand-in for AMap's AMapLocationClientOption: location settings, kept as given.
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode {
        Battery_Saving, Device_Sensors, Hight_Accuracy
    }

    /**
     * Only stored: the stub client reads just the once flag, interval and address flag, whereas
     * AMap's client chooses its location sources by this mode.
     */
    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private boolean needAddress = true;
    private boolean onceLocation;
    private boolean onceLocationLatest;
    private boolean wifiActiveScan = true;
    private boolean mockEnable = true;
    private long interval = 2000;

    public AMapLocationMode getLocationMode() { return locationMode; }

    public void setLocationMode(AMapLocationMode mode) { locationMode = mode; }

    public boolean isNeedAddress() { return needAddress; }

    public void setNeedAddress(boolean needAddress) { this.needAddress = needAddress; }

    public boolean isOnceLocation() { return onceLocation; }

    public void setOnceLocation(boolean onceLocation) { this.onceLocation = onceLocation; }

    public boolean isOnceLocationLatest() { return onceLocationLatest; }

    public void setOnceLocationLatest(boolean latest) { onceLocationLatest = latest; }

    public boolean isWifiActiveScan() { return wifiActiveScan; }

    public void setWifiActiveScan(boolean scan) { wifiActiveScan = scan; }

    public boolean isMockEnable() { return mockEnable; }

    public void setMockEnable(boolean enable) { mockEnable = enable; }

    public long getInterval() { return interval; }

    public void setInterval(long interval) { this.interval = interval; }
}
