/*
 * Binds RefOrderProtocol items to order rows: a cover image from the first media entry, a title, a
 * row of coloured tags built from the work type map, a price whose unit depends on the product
 * type, the order time and a status button. createViewHolder wraps the view in a binding, and
 * doBindViewHolder passes the item at that position to the holder's doBind. Tag views are created
 * in code on every bind and take their backgrounds from bgList in turn.
 */
package com.jalvonia.nfgj.ui.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrevex.common.ui.recyleview.CommonFooterAdapter
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.databinding.ItemMineOrderListBinding
import com.jalvonia.nfgj.ui.bean.RefOrderProtocol
import unnamed.ColorResolver
import unnamed.DimenUtils
import unnamed.GlideHelper
import unnamed.ProductType

class MineOrderListAdapter : CommonFooterAdapter<RefOrderProtocol>() {

    /**
     * Backgrounds cycle by tag index modulo the list size. With five entries, the sixth tag (index
     * 5) reuses the first.
     */
    private var bgList = mutableListOf(
        R.drawable.bg_b2_17,
        R.drawable.bg_b3_17,
        R.drawable.bg_b4_17,
        R.drawable.bg_b5_17,
        R.drawable.bg_b6_17
    )

    override fun getItemLayoutId(): Int {
        return R.layout.item_mine_order_list
    }

    override fun createViewHolder(itemView: View?): RecyclerView.ViewHolder {
        val viewBinding = ItemMineOrderListBinding.bind(itemView!!.rootView)
        return LayoutViewHolder(viewBinding)
    }

    override fun doBindViewHolder(position: Int, holder: RecyclerView.ViewHolder?) {
        val layoutHolder = holder as LayoutViewHolder
        val item = getDatas()[position]

        layoutHolder.doBind(position, item)
    }

    inner class LayoutViewHolder(private val viewBinding: ItemMineOrderListBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        fun doBind(position: Int, info: RefOrderProtocol) {
            val mediaProtocolList = info.mediaProtocolList
            // Only the first media entry is loaded. With a null or empty list, the image view is
            // not touched.
            if (!mediaProtocolList.isNullOrEmpty()) {
                val fileInfo = mediaProtocolList!![0]
                val url = fileInfo.url

                GlideHelper.loadWithFade(url, viewBinding.image)
            }

            val serverInfo = info.info
            // A null info skips all the remaining fields of the row.
            if (serverInfo != null) {
                viewBinding.amountText.text = serverInfo.title

                //  services_type
                val workTypeMap = serverInfo.workTypeMap
                // Clearing first keeps tags from a previously bound item from piling up when the
                // row is recycled.
                viewBinding.compatLayout.removeAllViews()
                if (!workTypeMap.isNullOrEmpty()) {
                    // index starts at -1 and is raised before use, so the first entry gets index 0
                    // and bgList[0].
                    var index = -1
                    for (entry in workTypeMap!!) {
                        index ++
                        val tv = TextView(viewBinding.amountText.context)
                        tv.text = entry.value

                        tv.textSize = 10f
                        tv.setTextColor(ColorResolver.resolveColor(R.color.c_ff))
                        tv.setBackgroundResource(bgList[index % bgList.size])

                        tv.setPadding(
                            DimenUtils.dp2px(viewBinding.amountText.context, 8f),
                            DimenUtils.dp2px(viewBinding.amountText.context, 4f),
                            DimenUtils.dp2px(viewBinding.amountText.context, 8f),
                            DimenUtils.dp2px(viewBinding.amountText.context, 4f)
                        )
                        viewBinding.compatLayout.addView(tv)
                        // The cast relies on addView having given the tag the parent's default
                        // LinearLayout params; before addView they would be null. Writing them
                        // back applies the 8dp right margin.
                        val layoutParams = tv.layoutParams as LinearLayout.LayoutParams
                        layoutParams.rightMargin = DimenUtils.dp2px(viewBinding.amountText.context, 8f)
                        tv.layoutParams = layoutParams
                    }
                }

                //  配上价格
                val servicesPrice = serverInfo.price
                if (servicesPrice != null) {
                    val servicesType = serverInfo.type
                    // A price of 200 shows as "200元/天" for DRIVER, "200元/亩" for FIND_WORK or
                    // FIND_CAR, and "200元" for any other type. A null price clears the text.
                    if (servicesType == ProductType.DRIVER.value) {
                        viewBinding.subtitleText.text = "${servicesPrice}元/天"
                    } else if (servicesType == ProductType.FIND_WORK.value
                        || servicesType == ProductType.FIND_CAR.value) {
                        viewBinding.subtitleText.text = "${servicesPrice}元/亩"
                    } else {
                        viewBinding.subtitleText.text = "${servicesPrice}元"
                    }
                } else {
                    viewBinding.subtitleText.text = ""
                }

                viewBinding.titleText.text = "下单时间：${serverInfo.startTime}"

                val status = serverInfo.status
                // Only status 1 and 2 change the button. Any other value leaves its text,
                // background and colour as they were.
                if (status == 1) {
                    viewBinding.statusText.text = "去沟通"
                    viewBinding.statusText.setBackgroundResource(R.drawable.bg_e71_14)
                    viewBinding.statusText.setTextColor(ColorResolver.resolveColor(R.color.c_ff))
                } else if (status  == 2) {
                    viewBinding.statusText.text = "服务完成"
                    viewBinding.statusText.setBackgroundResource(R.drawable.bg_e76_14)
                    viewBinding.statusText.setTextColor(ColorResolver.resolveColor(R.color.c_80))
                }
            }
        }
    }
}
