/*
 * Renders service products as order rows: each ProductProtocol fills an
 * ItemServicesOrderRcyListBinding row with its work types as coloured tags, farmer areas, parties,
 * service region and an order button. Tag views are inflated with the context passed in. The
 * fragment passed in starts ServiceOrderSigningFragment when the button is tapped.
 * doBindViewHolder takes datas[position] and hands it to LayoutViewHolder.doBind.
 */
package com.jalvonia.nfgj.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garrevex.common.ui.base.BaseFragment
import com.garrevex.common.ui.recyleview.BaseAdapter
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.databinding.ItemServicesOrderRcyListBinding
import com.jalvonia.nfgj.http.bean.ProductProtocol
import com.jalvonia.nfgj.ui.fragment.contract.ServiceOrderSigningFragment
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

import java.text.DecimalFormat

class ServicesOrderListAdapter constructor(var context: Context, val fragment: BaseFragment<*>) :
    BaseAdapter<ProductProtocol, RecyclerView.ViewHolder>() {
    /**
     * Tag backgrounds are picked by tag index modulo the list size, so with five entries the sixth
     * tag (index 5) reuses bg_tag1.
     */
    internal val bgList = mutableListOf<Int>(
        R.drawable.bg_tag1,
        R.drawable.bg_tag2,
        R.drawable.bg_tag3,
        R.drawable.bg_tag4,
        R.drawable.bg_tag5
    )

    override fun createViewHolder(itemView: View?): RecyclerView.ViewHolder {
        val viewBinding = ItemServicesOrderRcyListBinding.bind(itemView!!)
        return LayoutViewHolder(viewBinding)
    }

    override fun doBindViewHolder(position: Int, holder: RecyclerView.ViewHolder?) {
        (holder as LayoutViewHolder).doBind(position, datas[position])
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_services_order_rcy_list
    }

    inner class LayoutViewHolder(internal val viewBinding: ItemServicesOrderRcyListBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        fun doBind(position: Int, productInfo: ProductProtocol) {
            // Work types become tags in the map's entry order. When there are none, the flow
            // layout's child views are removed so a reused row keeps no tags from an earlier item.
            if (productInfo.workTypeMap != null && productInfo.workTypeMap.isNotEmpty()) {
                val list = ArrayList<String>()
                for (value in productInfo.workTypeMap.entries) {
                    list.add(value.value)
                }
                viewBinding.b.adapter = object : TagAdapter<String>(list) {
                    // Here position is the tag's index within the list, not the row position,
                    // which this parameter shadows.
                    override fun getView(parent: FlowLayout, position: Int, s: String): View {
                        // Passing false inflates the view with b's layout params without attaching
                        // it, and the view is returned to the tag adapter.
                        val tv = LayoutInflater.from(context)
                            .inflate(R.layout.tag_textview, viewBinding.b, false) as TextView
                        tv.text = s
                        tv.setBackgroundResource(bgList[position % bgList.size])
                        return tv
                    }
                }
            } else {
                viewBinding.b.removeAllViews()
            }
            if (!productInfo.projectName.isNullOrEmpty()) {
                viewBinding.h.text = productInfo.projectName
            }
            // "0.##" keeps at most two decimals and drops trailing zeros: 12.5 gives "12.5亩", 3.0
            // gives "3亩" and 1.456 gives "1.46亩". A null area shows an empty text.
            viewBinding.r.text = productInfo.smallFarmerArea?.let {
                DecimalFormat("0.##").format(it) + "亩"
            } ?: ""
            // Uses the same format as the small-farmer area above, so 20.0 gives "20亩".
            viewBinding.i.text = productInfo.bigFarmerArea?.let {
                DecimalFormat("0.##").format(it) + "亩"
            } ?: ""
            // Parties and region are written only when non-empty, so empty or null values leave
            // the text the view already holds.
            if (!productInfo.partyb.isNullOrEmpty()) {
                viewBinding.p.text = productInfo.partyb
            }
            if (!productInfo.partya.isNullOrEmpty()) {
                viewBinding.n.text = productInfo.partya
            }
            if (!productInfo.serviceRegionName.isNullOrEmpty()) {
                viewBinding.l.text = productInfo.serviceRegionName
            }
            // Status 0 labels the button "去下单" and opens the signing fragment with mode 0. Status
            // 1 labels it "订单详情" and uses mode 2. Other values clear the label and listener.
            if (productInfo.status != null && productInfo.status == 0) {
                viewBinding.j.text = "去下单"
                // The click lambda captures this row's productInfo, and the next bind replaces it,
                // so a tap opens the item currently shown.
                viewBinding.j.setOnClickListener {
                    fragment.startFragment(
                        ServiceOrderSigningFragment.newInstance(
                            productInfo,
                            0
                        )
                    )
                }
            } else if (productInfo.status != null && productInfo.status == 1) {
                viewBinding.j.text = "订单详情"
                viewBinding.j.setOnClickListener {
                    fragment.startFragment(
                        ServiceOrderSigningFragment.newInstance(
                            productInfo,
                            2
                        )
                    )
                }
            } else {
                viewBinding.j.text = ""
                viewBinding.j.setOnClickListener(null)
            }
        }
    }

}
