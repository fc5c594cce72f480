// Stand-in for AMap's AMapLocation: a fix with its address parts and an error code (0 = success).
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    String province;
    String city;
    String district;
    String adCode;
    String address;
    int errorCode;

    public AMapLocation(String provider) {
        super(provider);
    }

    public String getProvince() { return province; }

    public String getCity() { return city; }

    public String getDistrict() { return district; }

    public String getAdCode() { return adCode; }

    public String getAddress() { return address; }

    public int getErrorCode() { return errorCode; }

    public String getErrorInfo() { return errorCode == 0 ? "success" : "定位失败"; }
}
