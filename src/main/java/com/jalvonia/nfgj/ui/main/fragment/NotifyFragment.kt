/*
 * Shows a paged, pull-to-refresh list of notifications and lets the user mark them read.
 * onViewCreated sets up the toolbar and then calls initView and initData in that order, because
 * the list helper built in initData takes the adapter that initView creates. The first refresh is
 * started by initData. Later refreshes come from onSupportVisible, and isFirstEnter decides which
 * of the two runs. Tapping an item marks it read on the server, updates its local status and opens
 * a screen chosen by the item's module number.
 */
package com.jalvonia.nfgj.ui.main.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrevex.common.ui.base.BaseFragment
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.business.RequestManger
import com.jalvonia.nfgj.databinding.FragmentNotifyBinding
import com.jalvonia.nfgj.http.bean.MessageNotifyProtocol
import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import com.jalvonia.nfgj.ui.activity.VehicleManageActivity
import com.jalvonia.nfgj.ui.adapter.HomeNotifyAdapter
import com.jalvonia.nfgj.ui.common.RefreshRecycleListHelper
import com.jalvonia.nfgj.ui.fragment.contract.ContractManageFragment
import com.jalvonia.nfgj.ui.fragment.mine.MinePublishFragment
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import unnamed.ItemClickListener

class NotifyFragment : BaseFragment<FragmentNotifyBinding>() {

    lateinit var mAdapter: HomeNotifyAdapter

    lateinit var recycleListHelper: RefreshRecycleListHelper<MessageNotifyProtocol>
    /**
     * Passed as the filter to getNotifyList on every page load; nothing in this class assigns it,
     * so it stays null.
     */
    private var status: Int? = null
    /**
     * Stays true until initData's first run; after that, each return to visibility refreshes the
     * list instead.
     */
    private var isFirstEnter = true

    private fun initView() {
        viewBinding.empty.emptyImageView.setImageResource(R.mipmap.ic_notify_empty)
        val lm = LinearLayoutManager(attachActivity, LinearLayoutManager.VERTICAL, false)
        viewBinding.recyclerView.layoutManager = lm
        mAdapter = HomeNotifyAdapter()
        viewBinding.recyclerView.adapter = mAdapter
        // 清除未读：全部标记已读后重新加载列表
        viewBinding.toolbar.llRightToolbar.setOnClickListener {
            // The loading indicator stays up until the collect block runs after the response
            // arrives.
            showLoading()
            lifecycleScope.launch {
                flow {
                    emit(
                        RetrofitFactory.get().readAllNotify()
                    )
                }.let(RetrofitFactory.transformShowError())
                    .collect {
                        hideLoading()
                        if (it.isSuccess()) {
                            // Reloads the list through the helper so that every item's status
                            // matches the server after the bulk read.
                            recycleListHelper.requestData()
                        }
                    }
            }
        }
        mAdapter.setItemClickListener(object : ItemClickListener {
            override fun onItemClick(position: Int) {
                lifecycleScope.launch {
                    flow {
                        // The request uses the id of the item at the tapped position, converted to
                        // Long.
                        emit(RetrofitFactory.get().readNotify(mAdapter.datas[position].id.toLong()))
                    }.let(RetrofitFactory.transformShowError()).collect {
                        if (it.isSuccess()) {
                            // Only an unread item (status 0) is flipped to 1 and redrawn; an item
                            // that is already read is not redrawn.
                            if (mAdapter.datas[position].status == 0) {
                                mAdapter.datas[position].status = 1
                                mAdapter.notifyItemChanged(position)
                            }
                            // Module 1 opens MineFragment, 2 opens MinePublishFragment, 3 opens
                            // VehicleManageActivity with a title extra, and 4 opens
                            // ContractManageFragment; any other value opens nothing.
                            when (mAdapter.datas[position].module) {

                                1 -> {
                                    startFragment(MineFragment())
                                }
                                2 -> {
                                    startFragment(MinePublishFragment())
                                }
                                3 -> {
                                    var intent =
                                        Intent(attachActivity, VehicleManageActivity::class.java)
                                    intent.putExtra("title", "我的农机")
                                    startActivity(intent)
                                }
                                4 -> {
                                    startFragment(
                                        ContractManageFragment.newInstance(
                                            "我的合同"
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }

            override fun onItemLongClick(position: Int): Boolean {
                // Returning false leaves long presses unhandled.
                return false
            }

        })
    }

    fun initData() {
        // The helper calls this lambda with the page number and row count for each load, and it
        // gets the refresh layout, list, empty view and adapter to display the results.
        recycleListHelper = RefreshRecycleListHelper<MessageNotifyProtocol>(
            this,
            viewBinding.refreshLayout,
            viewBinding.recyclerView,
            viewBinding.empty.root,
            mAdapter,
            attachActivity
        ) { page, rows ->
            RequestManger.getInstance()
                .getNotifyList(page, rows, status)
        }
        // Only the first call to initData starts a refresh, and it clears the flag so
        // onSupportVisible takes over later refreshes.
        if (isFirstEnter) {
            isFirstEnter = false
            viewBinding.refreshLayout.autoRefresh()
        }

    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // While isFirstEnter is still true, the refresh is left to initData, which avoids a
        // duplicate load on first display.
        if (!isFirstEnter) {
            viewBinding.refreshLayout.autoRefresh()

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.toolbar.apply {
            titleText.text = "消息通知"
            backBtn.setOnClickListener {
                stepBack()
            }
            ivRight.visibility = View.VISIBLE
            ivRight.setImageResource(R.mipmap.ic_top_clear)
            "清除未读".takeIf { !it.isNullOrEmpty() }?.let {
                tvRight.visibility = View.VISIBLE
                tvRight.text = it
            }
        }
        initView()
        initData()
    }

}
