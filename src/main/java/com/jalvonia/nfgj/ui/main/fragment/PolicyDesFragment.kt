/*
 * Shows a paged list of InfoProtocol items, opens a tapped item in CommonWebActivity and treats
 * Back as a two-press exit. onViewCreated runs initView, which builds the layout manager and
 * PolicyAdapter. It then runs initInforMation, which gives that adapter to a RecycleListHelper
 * that fetches pages through RequestManger's getHomeMessageList and loads the first one.
 * refreshData asks the same helper to load again.
 */
package com.jalvonia.nfgj.ui.main.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrevex.common.ui.base.BaseFragment
import com.jalvonia.nfgj.business.RequestManger
import com.jalvonia.nfgj.databinding.FragmentPolicyDesBinding
import com.jalvonia.nfgj.http.bean.InfoProtocol
import com.jalvonia.nfgj.ui.activity.CommonWebActivity
import com.jalvonia.nfgj.ui.common.RecycleListHelper
import com.jalvonia.nfgj.ui.main.adapter.PolicyAdapter
import unnamed.AppContextHolder
import unnamed.ItemClickListener
import unnamed.ToastUtil

class PolicyDesFragment : BaseFragment<FragmentPolicyDesBinding>() {

    lateinit var recycleListHelper: RecycleListHelper<InfoProtocol>
    lateinit var mAdapter: PolicyAdapter
    /**
     * Time of the last back press that showed the exit toast; it is 0 until then, so the first
     * press always takes the toast branch.
     */
    private var exitTime = 0L

    override fun onBackPressedSupport(): Boolean {
        // A press more than 5000 ms after the recorded one shows the toast and restarts the
        // window, and a press within it exits. For example, presses at 0 ms and 3000 ms exit,
        // while a press at 6000 ms only shows the toast again.
        return if (System.currentTimeMillis() - exitTime > 5000) {
            ToastUtil.show("再按一次退出程序")
            exitTime = System.currentTimeMillis()
            true
        } else {
            AppContextHolder.exitApp()
            requireActivity().finish() // 直接调用finish()方法退出程序
            true
        }
    }

    companion object {
        fun newInstance(): PolicyDesFragment = PolicyDesFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // initView must run first, because initInforMation passes the lateinit mAdapter that
        // initView assigns; in the reverse order that access throws.
        initInforMation()
    }

    override fun refreshData() {
        // Skips the reload when the helper has not yet been assigned by initInforMation, instead
        // of throwing on the lateinit access.
        if (::recycleListHelper.isInitialized)
            recycleListHelper.requestData()
    }

    override fun customFitSysWindow(): Boolean {
        return false
    }

    private fun initInforMation() {
        recycleListHelper = RecycleListHelper(
            this,
            recyclerView = viewBinding.recyclerView,
            adapter = mAdapter,
            isShowLoading = true,
            emptyView = viewBinding.empty.root,
            block = { page, size -> RequestManger.getInstance().getHomeMessageList(page, size) }
        )
        recycleListHelper.requestData()
    }

    private fun initView() {
        val layoutManager =
            LinearLayoutManager(attachActivity, RecyclerView.VERTICAL, false)
        viewBinding.recyclerView.layoutManager = layoutManager

        mAdapter = PolicyAdapter(attachActivity)
        viewBinding.recyclerView.adapter = mAdapter
        mAdapter.setItemClickListener(object : ItemClickListener {
            override fun onItemClick(position: Int) {
                // Items with neither a url nor content are ignored; an item with only content
                // still opens, with a null or empty url.
                if (mAdapter.datas[position].url.isNullOrEmpty() && mAdapter.datas[position].content.isNullOrEmpty()) return
                CommonWebActivity.startActivity(
                    attachActivity,
                    "政策解读",
                    mAdapter.datas[position].url,
                    mAdapter.datas[position]
                )
            }

            override fun onItemLongClick(position: Int): Boolean = false
        })
    }

}
