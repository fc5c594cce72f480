/*
 * Holds one city as a numeric code and a display name, read and written only through its getters
 * and setters.
 */
package com.jalvonia.nfgj.ui.bean;

public class AppCityVo {

    /**
     * 地市编码
     */
    private Integer cityCode;
    /**
     * 地市名称
     */
    private String cityName;

    /**
     * May return null, because the code is a boxed Integer that nothing here initializes.
     */
    public Integer getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityCode(Integer cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
