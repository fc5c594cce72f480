/*
 * Shows the user's own published service products in a footer-enabled list and lets them take a
 * published one off the shelf. LayoutViewHolder.doBind fills each row from a ProductProtocol, maps
 * auditStatus to a label and, only for status 2, shows dateText as an off-shelf button. Tapping it
 * opens a confirm dialog that cannot be cancelled. On confirm, a coroutine in the fragment's
 * lifecycleScope calls the off-shelf API. On success it shows a toast and calls
 * fragment.refresh().
 */
package com.jalvonia.nfgj.ui.adapter

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.garrevex.common.ui.recyleview.CommonFooterAdapter
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.databinding.ItemMinePublishListBinding
import com.jalvonia.nfgj.http.bean.ProductProtocol
import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import com.jalvonia.nfgj.ui.fragment.mine.MinePublishServiceProductFragment
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import unnamed.ConfirmDialog
import unnamed.ToastUtil

/**
 * The fragment supplies the activity for the dialog, the coroutine scope for the request and the
 * refresh that runs after a successful off-shelf.
 */
class MinePubishServiceProductAdapter(
    val fragment: MinePublishServiceProductFragment
) :
    CommonFooterAdapter<ProductProtocol>() {

    inner class LayoutViewHolder(private val viewBinding: ItemMinePublishListBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        fun doBind(position: Int, info: ProductProtocol) {
            viewBinding.likesText.text = info.name
            // dateText is hidden first on every bind, so a recycled holder that last showed a
            // status-2 row does not keep the off-shelf button for a row with another status.
            viewBinding.dateText.visibility = View.GONE
            when (info.auditStatus) {
                1 -> viewBinding.titleText.text = "审核中"
                2 -> {
                    viewBinding.titleText.text = "已发布"
                    viewBinding.dateText.visibility = View.VISIBLE
                    viewBinding.dateText.setOnClickListener {
                        val dialog = ConfirmDialog.Builder(fragment.attachActivity)
                            .cancelable(false)
                            .confirmText("确定")
                            .title("温馨提示")
                            .message("您是否下架当前服务产品？！")
                            .onConfirm {
                                // The request runs in the fragment's lifecycleScope, so it is
                                // cancelled along with the fragment's lifecycle instead of
                                // outliving it.
                                fragment.lifecycleScope.launch {
                                    flow {
                                        emit(
                                            RetrofitFactory.get()
                                                .offShelfServiceProducet(info.id.toLong())
                                        )
                                    }
                                        .let(RetrofitFactory.transformShowError())
                                        .collect {
                                            // Only a successful response shows the toast and
                                            // refreshes the list; any other result does nothing
                                            // more here.
                                            if (it.isSuccess) {
                                                ToastUtil.show("下架成功")
                                                fragment.refresh()
                                            }
                                        }
                                }
                            }
                            .create()
                        dialog.show()
                    }
                }
                3 -> viewBinding.titleText.text = "审核失败"
                5 -> viewBinding.titleText.text = "已下架"
            }
            viewBinding.viewsText.visibility = View.GONE
            viewBinding.commentsText.visibility = View.GONE
            // A null price leaves statusText as it is; a price of 30, for example, shows as 30
            // followed by the per-mu unit.
            info.price?.let {
                viewBinding.statusText.text = "${it}元/亩"
            }
        }
    }

    override fun createViewHolder(itemView: View?): RecyclerView.ViewHolder {
        // itemView must not be null, or the !! throws; the binding is made from its rootView.
        return LayoutViewHolder(ItemMinePublishListBinding.bind(itemView!!.rootView))
    }

    override fun getItemLayoutId() = R.layout.item_mine_publish_list

    override fun doBindViewHolder(position: Int, holder: RecyclerView.ViewHolder?) {
        (holder as LayoutViewHolder).doBind(position, datas[position])
    }
}
