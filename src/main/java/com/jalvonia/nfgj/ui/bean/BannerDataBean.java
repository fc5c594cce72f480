/*
 * Describes one banner page, drawn either from a drawable resource or from a URL, with an optional
 * title and a view type. Each constructor sets exactly one image source and leaves the other null.
 * The banner adapters load imageRes first and fall back to imageUrl.
 */
package com.jalvonia.nfgj.ui.bean;

import com.jalvonia.nfgj.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图数据: a picture by url (imageUrl) or by resource (imageRes), with a title.
 */
public class BannerDataBean {
    public Integer imageRes;
    public String imageUrl;
    public String title;
    public int viewType;

    public BannerDataBean(Integer imageRes, String title, int viewType) {
        this.imageRes = imageRes;
        this.title = title;
        this.viewType = viewType;
    }

    public BannerDataBean(String imageUrl, String title, int viewType) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.viewType = viewType;
    }

    /**
     * 首页轮播图
     */
    public static List<BannerDataBean> getTestData2() {
        List<BannerDataBean> list = new ArrayList<>();
        // Four resource pages, each with no title and view type 1; the list order is the page
        // order.
        list.add(new BannerDataBean(R.mipmap.banner1, null, 1));
        list.add(new BannerDataBean(R.mipmap.banner2, null, 1));
        list.add(new BannerDataBean(R.mipmap.banner3, null, 1));
        list.add(new BannerDataBean(R.mipmap.banner4, null, 1));
        return list;
    }

    /**
     * 引导页
     */
    public static List<BannerDataBean> getTestData3() {
        List<BannerDataBean> list = new ArrayList<>();
        // Three guide pages, also without titles, so a title adapter shows empty text for them.
        list.add(new BannerDataBean(R.mipmap.guide1, null, 1));
        list.add(new BannerDataBean(R.mipmap.guide2, null, 1));
        list.add(new BannerDataBean(R.mipmap.guide3, null, 1));
        return list;
    }
}
