/*
 * Banner adapter for attachment images: each FileInfo's url is loaded with Glide and
 * center-cropped into the library's image holder.
 */
package com.jalvonia.nfgj.ui.main.adapter.viewholder

import com.bumptech.glide.Glide
import com.jalvonia.nfgj.http.bean.FileInfo
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * 图片轮播（农事服务详情）：直接显示附件（FileInfo.url）。
 */
class BannerImageNewAdapter(datas: List<FileInfo>) : BannerImageAdapter<FileInfo>(datas) {

    override fun onBindView(holder: BannerImageHolder, data: FileInfo, position: Int, size: Int) {
        Glide.with(holder.itemView).load(data.url).centerCrop().into(holder.imageView)
    }
}
