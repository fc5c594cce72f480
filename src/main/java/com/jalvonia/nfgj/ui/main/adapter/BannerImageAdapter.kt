/*
 * Binds each BannerDataBean into the library's image holder, center-cropped. A resource id takes
 * priority over the URL when both are set.
 */
package com.jalvonia.nfgj.ui.main.adapter

import com.bumptech.glide.Glide
import com.jalvonia.nfgj.ui.bean.BannerDataBean
import com.youth.banner.adapter.BannerImageAdapter as YouthBannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * 图片轮播：图片来自资源（imageRes）或网址（imageUrl）。
 */
class BannerImageAdapter(datas: List<BannerDataBean>) : YouthBannerImageAdapter<BannerDataBean>(datas) {

    override fun onBindView(holder: BannerImageHolder, data: BannerDataBean, position: Int, size: Int) {
        Glide.with(holder.itemView).load(data.imageRes ?: data.imageUrl).centerCrop().into(holder.imageView)
    }
}
