/*
 * Describes one service region by code, province, city, county and name, with a selection flag.
 */
package com.jalvonia.nfgj.ui.bean;

import java.io.Serializable;

public class ServiceProductAreaInfo implements Serializable {

    public String regionCode;
    public String province;
    public String city;
    public String county;
    public String reginName;
    public boolean isSelect;
}
