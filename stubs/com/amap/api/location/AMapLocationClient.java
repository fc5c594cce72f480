// Stand-in for AMap's AMapLocationClient: reports fixes from the setting standin.location ("lat,lng[,province,city,district,adcode]"),
// read afresh for each fix: one when started in once mode, else one every interval until stopped.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    static final String DEFAULT_LOCATION = "34.7466,113.6253,河南省,郑州市,金水区,410105";
    private static final long FIX_DELAY_MS = 300;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable deliver = this::deliver;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private AMapLocation lastKnownLocation;
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /** The fix arrives on the main looper a moment later. */
    public void startLocation() {
        started = true;
        handler.removeCallbacks(deliver);
        handler.postDelayed(deliver, FIX_DELAY_MS);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(deliver);
    }

    public boolean isStarted() {
        return started;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    public AMapLocation getLastKnownLocation() {
        return lastKnownLocation;
    }

    private void deliver() {
        started = !option.isOnceLocation();
        if (started) handler.postDelayed(deliver, Math.max(option.getInterval(), 1));
        AMapLocation location = fromSetting(option.isNeedAddress());
        lastKnownLocation = location;
        if (listener != null) listener.onLocationChanged(location);
    }

    /**
     * Unlike AMap's client, which locates the device, this builds each fix from the setting alone.
     * Address parts the setting lacks come from the matching field of the default. A latitude or
     * longitude that fails to parse yields a fix with only an error code.
     */
    private static AMapLocation fromSetting(boolean withAddress) {
        String[] d = DEFAULT_LOCATION.split(",");
        String[] s = System.getProperty("standin.location", DEFAULT_LOCATION).split(",");
        AMapLocation location = new AMapLocation("lbs");
        try {
            location.setLatitude(Double.parseDouble(s[0].trim()));
            location.setLongitude(Double.parseDouble(s[1].trim()));
        } catch (RuntimeException e) {
            location.errorCode = 12; // 设置无法解析时按定位失败上报
            return location;
        }
        if (withAddress) {
            location.province = s.length > 2 ? s[2] : d[2];
            location.city = s.length > 3 ? s[3] : d[3];
            location.district = s.length > 4 ? s[4] : d[4];
            location.adCode = s.length > 5 ? s[5] : d[5];
            location.address = location.province + location.city + location.district;
        }
        return location;
    }
}
