/*
 * Shows the current user's published service-hall entries of one list type, filtered by audit
 * status and loaded page by page. The type comes from the arguments set in newInstance. The status
 * comes from the radio tab group. Both are read inside the RecycleListHelper request block, so
 * each requestData call, from a tab change, from becoming visible or from refresh, fetches with
 * the current filter. Tapping an item opens a screen chosen by that item's own audit status.
 */
package com.jalvonia.nfgj.ui.fragment.mine

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrevex.common.ui.base.BaseFragment
import com.jalvonia.nfgj.GlobalVars
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.business.RequestManger
import com.jalvonia.nfgj.databinding.FragmentMinePublishListBinding
import com.jalvonia.nfgj.http.bean.RefAgrialHallProtocol
import com.jalvonia.nfgj.ui.adapter.MinePubishListAdapter
import com.jalvonia.nfgj.ui.common.RecycleListHelper
import com.jalvonia.nfgj.ui.fragment.CommonFarmingServceFragment
import com.jalvonia.nfgj.ui.fragment.publish.FarmingPublishFragment
import unnamed.ItemClickListener

/**
 * 我的-发布列表
 */
class MinePublishListFragment: BaseFragment<FragmentMinePublishListBinding>() {
    //当前筛选的审核状态
    var status:Int? = 2
    /**
     * List type read from the TAG_TYPE argument in onViewCreated and sent as the type filter of
     * every request.
     */
    var type = 0
    lateinit var recycleListHelper: RecycleListHelper<RefAgrialHallProtocol>
    lateinit var mAdapter: MinePubishListAdapter
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assumes the fragment was built through newInstance so that TAG_TYPE is present in the
        // arguments.
        type = mArguments.getInt(TAG_TYPE)
        // initView must run first because it creates mAdapter, which initData hands to
        // RecycleListHelper.
        initView()
        initData()
    }

    private fun initView() {
        val layoutManager = LinearLayoutManager(attachActivity, RecyclerView.VERTICAL, false)
        viewBinding.rcy.layoutManager = layoutManager
        mAdapter = MinePubishListAdapter(this)
        mAdapter.itemClickListener = object : ItemClickListener {
            override fun onItemClick(position: Int) {
                // Routing by the tapped item's status: 2 opens the service view with the whole
                // item, 3 opens the publish editor with mode 2, and 1 opens it with mode 3. Any
                // other status, such as 5 for off-shelf, does nothing.
                when (mAdapter.datas[position].info.auditStatus) {
                    2 -> {
                        //审核成功
                        startFragment(CommonFarmingServceFragment.newInstance(mAdapter.datas[position]))
                    }
                    3 -> {
                        //审核失败
                        startFragment(FarmingPublishFragment.newInstance(mAdapter.datas[position].info.typeName,mAdapter.datas[position].info.type.toString(),2,mAdapter.datas[position]))
                    }
                    1 -> {
                        //审核中
                        startFragment(FarmingPublishFragment.newInstance(mAdapter.datas[position].info.typeName,mAdapter.datas[position].info.type.toString(),3,mAdapter.datas[position]))
                    }
                }
            }

            // Returning false leaves long presses unconsumed.
            override fun onItemLongClick(position: Int): Boolean {

                return false
            }
        }
        // Each checked change stores the new status and then reloads. An id not listed keeps the
        // previous status but still triggers the reload.
        viewBinding.tabGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                //审核中
                R.id.tab_checking -> {
                    status = 1
                }
                //已下架
                R.id.tab_un_shelve -> {
                    status = 5
                }
                //已发布
                R.id.tab_published -> {
                    status = 2
                }
                //审核失败
                R.id.tab_ck_fail -> {
                    status = 3
                }
            }
            recycleListHelper.requestData()
        }
    }

    private fun initData() {
        // The block captures this fragment, so type and status are read when each page is
        // requested, not when the helper is built. It also requires GlobalVars.userInfo to be set,
        // otherwise the !! throws.
        recycleListHelper = RecycleListHelper(
            this,
            recyclerView = viewBinding.rcy,
            adapter = mAdapter,
            emptyView = viewBinding.emptyState.root,
            block = { page, pageSize ->
                RequestManger.instance.getServiceHallList(
                    page,
                    pageSize,
                    null,
                    type = type,
                    auditStatus = status,
                    createUser = GlobalVars.userInfo!!.id,
                    isHome = false
                )
            }
        )
    }

    override fun customFitSysWindow(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Reloads every time the fragment becomes visible, for example on return from an opened item.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        recycleListHelper.requestData()
    }

    override fun onResume() {
        super.onResume()
    }

    companion object {
        //列表类型参数的key
        const val TAG_TYPE = "tag_type"

        /**
         * The only place TAG_TYPE is written. A fragment built any other way has no list type in
         * its arguments.
         */
        fun newInstance(type: Int): MinePublishListFragment {
            return MinePublishListFragment().apply {
                arguments =
                    bundleOf(
                        TAG_TYPE to type,
                    )
            }
        }
    }

    /**
     * Lets a parent reload with whatever type and status are current.
     */
    fun refresh() {
        recycleListHelper.requestData()
    }
}
