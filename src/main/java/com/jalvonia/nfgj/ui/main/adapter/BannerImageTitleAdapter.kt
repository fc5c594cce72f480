/*
 * Full-screen banner pages for the guide screen, each an image with a white title near the bottom.
 * Holders are built in code with no layout file, and onBindView fills them from BannerDataBean,
 * preferring imageRes over imageUrl.
 */
package com.jalvonia.nfgj.ui.main.adapter

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jalvonia.nfgj.ui.bean.BannerDataBean
import com.youth.banner.adapter.BannerAdapter

/**
 * 带标题的图片轮播（引导页）：整页图片，标题在底部。
 */
class BannerImageTitleAdapter(datas: List<BannerDataBean>, private val context: Context) :
    BannerAdapter<BannerDataBean, BannerImageTitleAdapter.Holder>(datas) {

    class Holder(val root: FrameLayout, val imageView: ImageView, val titleView: TextView) : RecyclerView.ViewHolder(root)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): Holder {
        val match = ViewGroup.LayoutParams.MATCH_PARENT
        val root = FrameLayout(context).apply { layoutParams = ViewGroup.LayoutParams(match, match) }
        val image = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        val title = TextView(context).apply {
            setTextColor(Color.WHITE)
            textSize = 16f
            gravity = Gravity.CENTER
        }
        root.addView(image, FrameLayout.LayoutParams(match, match))
        root.addView(title, FrameLayout.LayoutParams(match, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM).apply {
            // 90dp lifts the title above the bottom edge; at density 3 that is 270px.
            bottomMargin = (90 * context.resources.displayMetrics.density).toInt()
        })
        return Holder(root, image, title)
    }

    override fun onBindView(holder: Holder, data: BannerDataBean, position: Int, size: Int) {
        // No transformation is requested here, so Glide follows the view's CENTER_CROP scale type.
        Glide.with(holder.imageView).load(data.imageRes ?: data.imageUrl).into(holder.imageView)
        // A null title leaves the text empty.
        holder.titleView.text = data.title
    }
}
