package com.jalvonia.nfgj.ui.bean;

import java.io.Serializable;

/**
 * 当前/选中的位置, kept in GlobalVars and as JSON in SharedPrefs.
 */
public class LocationInfo implements Serializable {
    public String province;
    public String city;
    public String district;
    public String adcode;
    public String latitude;
    public String longitude;
}
