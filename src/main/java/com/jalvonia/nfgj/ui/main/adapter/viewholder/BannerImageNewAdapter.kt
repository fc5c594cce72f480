package com.jalvonia.nfgj.ui.main.adapter.viewholder

import com.jalvonia.nfgj.ui.bean.BannerDataBean
import com.jalvonia.nfgj.ui.main.adapter.BannerImageAdapter

/**
 * = BannerImageAdapter（农事服务详情的图片轮播）。
 */
class BannerImageNewAdapter(datas: List<BannerDataBean>) : BannerImageAdapter(datas)
