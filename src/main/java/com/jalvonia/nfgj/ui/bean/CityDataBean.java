/*
 * Describes one selectable area for a pinyin-indexed picker: province, city, area, group and
 * region id. The pinyin of area is computed in every constructor, and getTarget also returns area,
 * so index sorting follows the area name. Only the three-argument constructor derives group, from
 * the first letter of that pinyin. A bean marked with setTop skips pinyin conversion and the
 * suspension header.
 */
package com.jalvonia.nfgj.ui.bean;

import unnamed.PinyinIndexBean;
import unnamed.PinyinUtils;

public class CityDataBean extends PinyinIndexBean {
    private String city;
    private String area;
    private String pinyin;
    private String group;
    private String province;
    private String regionId;

    public CityDataBean(String area, String city, String group, String province, String regionId) {
        this.area = area;
        this.city = city;
        this.group = group;
        this.pinyin = PinyinUtils.toPinyin(this.area);
        this.province = province;
        this.regionId = regionId;
    }

    public CityDataBean(String area, String city, String province, String regionId) {
        this.area = area;
        this.city = city;
        this.pinyin = PinyinUtils.toPinyin(this.area);
        this.province = province;
        this.regionId = regionId;
    }

    public CityDataBean(String province, String city, String area) {
        this.province = province;
        this.city = city;
        this.area = area;
        this.pinyin = PinyinUtils.toPinyin(area);
        // For example, a pinyin of "beijing" gives the group "B"; the pinyin must have at least
        // one character or substring throws.
        this.group = this.pinyin.substring(0, 1).toUpperCase();
    }

    public String getArea() {
        return this.area;
    }

    public String getCity() {
        return this.city;
    }

    public String getGroup() {
        return this.group;
    }

    public String getPinyin() {
        return this.pinyin;
    }

    public String getProvince() {
        return this.province;
    }

    public String getRegionId() {
        return this.regionId;
    }

    @Override
    public String getTarget() {
        return area;
    }

    @Override
    public boolean isNeedToPinyin() {
        // Top entries are left as they are instead of being converted and sorted by pinyin.
        return !isTop;
    }

    @Override
    public boolean isShowSuspension() {
        return !isTop;
    }

    public boolean isTop() {
        return this.isTop;
    }

    /**
     * Only area changes; pinyin and group keep the values computed from the old area.
     */
    public void setArea(String area) {
        this.area = area;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    private boolean isTop;

    /**
     * Returns this so it can be chained right after a constructor.
     */
    public CityDataBean setTop(boolean top) {
        isTop = top;
        return this;
    }
}
