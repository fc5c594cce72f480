/*
 * Shows the user's own published items in a recycler list, with a footer supplied by
 * CommonFooterAdapter. doBindViewHolder takes the entry at the given position from datas and hands
 * it to LayoutViewHolder.doBind. doBind fills the row's image, name, audit-status label and price
 * label. For items whose audit status is 2, it also wires an off-shelf action. That action
 * confirms with the user, sends the request in the owning fragment's lifecycleScope, and on
 * success shows a toast and calls the fragment's refresh.
 */
package com.jalvonia.nfgj.ui.adapter

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.garrevex.common.ui.recyleview.CommonFooterAdapter
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.databinding.ItemMinePublishListBinding
import com.jalvonia.nfgj.http.bean.MediaFlagEnum
import com.jalvonia.nfgj.http.bean.RefAgrialHallProtocol
import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import com.jalvonia.nfgj.showConfirmDialog
import com.jalvonia.nfgj.ui.fragment.mine.MinePublishListFragment
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import unnamed.GlideHelper
import unnamed.ProductType
import unnamed.ToastUtil

class MinePubishListAdapter(val fragment: MinePublishListFragment) : CommonFooterAdapter<RefAgrialHallProtocol>() {
    override fun getItemLayoutId() = R.layout.item_mine_publish_list

    /**
     * itemView must be non-null here, because the binding is built from its root view.
     */
    override fun createViewHolder(itemView: View?): RecyclerView.ViewHolder = LayoutViewHolder(ItemMinePublishListBinding.bind(itemView!!.rootView))

    override fun doBindViewHolder(position: Int, viewHolder: RecyclerView.ViewHolder?) {
        val holder = viewHolder as LayoutViewHolder
        holder.doBind(position, datas[position])
    }

    inner class LayoutViewHolder(private val viewBinding: ItemMinePublishListBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        fun doBind(position: Int, info: RefAgrialHallProtocol) {
            // Every media entry flagged PROMOT_IMAGE is loaded into the same image view, so the
            // last one in the list is the one that stays visible. If there are no such entries,
            // the image view is not reloaded.
            if (info.mediaProtocolList != null && info.mediaProtocolList!!.isNotEmpty()) {
                for (bean in info.mediaProtocolList!!) {
                    when (bean.flag) {
                        MediaFlagEnum.PROMOT_IMAGE.code -> {
                            GlideHelper.loadWithFade(bean.url, viewBinding.image)
                        }
                    }
                }
            }

            // The date view is hidden first, so a recycled row only shows it again when the status
            // is 2.
            viewBinding.dateText.visibility = View.GONE
            if (info.info != null) {
                // A null or empty name falls back to the title.
                if (info.info!!.name.isNullOrEmpty()) {
                    viewBinding.likesText.text = info.info!!.title
                } else {
                    viewBinding.likesText.text = info.info!!.name
                }
                viewBinding.dateText.visibility = View.GONE
                // Only status codes 1, 2, 3 and 5 set the title label. Any other code leaves
                // titleText as it was.
                when (info.info!!.auditStatus) {
                    1 -> { // 待审核
                        viewBinding.titleText.text = "审核中"
                    }
                    2 -> { //审核成功
                        viewBinding.titleText.text = "已发布"
                        viewBinding.dateText.visibility = View.VISIBLE
                        // the product bound now is the one taken off the shelf on click
                        val protocol = info.info!!
                        // The listener captures this item's protocol, so the request always
                        // targets the item bound to this row at bind time.
                        viewBinding.dateText.setOnClickListener {
                            showConfirmDialog(fragment.attachActivity, "温馨提示", descTxt = "您是否下架当前服务产品？！") {
                                // The launch is tied to the fragment's lifecycleScope, so it is
                                // cancelled when that lifecycle ends.
                                fragment.lifecycleScope.launch {
                                    flow {
                                        emit(RetrofitFactory.get().offShelfFarmingProducet(protocol.id.toLong()))
                                    }.let(RetrofitFactory.transformShowError())
                                        .collect {
                                            // Only a successful result shows the toast and
                                            // triggers the refresh. Other results do nothing in
                                            // this block.
                                            if (it.isSuccess()) {
                                                ToastUtil.show("下架成功")
                                                fragment.refresh()
                                            }
                                        }
                                }
                            }
                        }
                    }
                    3 -> { //审核失败
                        viewBinding.titleText.text = "审核失败"
                    }
                    5 -> { // 下架
                        viewBinding.titleText.text = "已下架"
                    }
                }

                viewBinding.viewsText.visibility = View.GONE
                viewBinding.commentsText.visibility = View.GONE

                // When discuss is true, the negotiable label is shown whatever the price. When
                // discuss is false and price is null, statusText is not set.
                if (info.info!!.discuss) {
                    viewBinding.statusText.text = "面议"
                } else {
                    info.info!!.price?.let {
                        // The unit depends on type. For example, price 120 with the DRIVER type
                        // shows "120元/天", and with OTHER it shows "120元".
                        if (info.info!!.type == ProductType.DRIVER.value) {
                            viewBinding.statusText.text = "${it}元/天"
                        } else if (info.info!!.type == ProductType.FIND_WORK.value || info.info!!.type == ProductType.FIND_CAR.value) {
                            viewBinding.statusText.text = "${it}元/亩"
                        } else if (info.info!!.type == ProductType.OTHER.value) {
                            viewBinding.statusText.text = "${it}元"
                        } else {
                            viewBinding.statusText.text = "${it}元/亩"
                        }
                    }
                }
            }
        }
    }
}
