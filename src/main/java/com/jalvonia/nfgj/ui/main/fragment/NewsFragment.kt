/*
 * Shows a paged list of home messages under a back-button toolbar and opens a tapped item in the
 * web activity. onViewCreated runs initView before initInforMation, and that order is required
 * because the list helper is built around mAdapter, a lateinit field that initView assigns. Paging
 * and the empty view are handed to RecycleListHelper, which calls the lambda with a page and a
 * size to fetch each page.
 */
package com.jalvonia.nfgj.ui.main.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrevex.common.ui.base.BaseFragment
import com.jalvonia.nfgj.business.RequestManger
import com.jalvonia.nfgj.databinding.FragmentNewsBinding
import com.jalvonia.nfgj.http.bean.InfoProtocol
import com.jalvonia.nfgj.ui.activity.CommonWebActivity
import com.jalvonia.nfgj.ui.common.RecycleListHelper
import com.jalvonia.nfgj.ui.main.adapter.PolicyAdapter
import unnamed.ItemClickListener

class NewsFragment : BaseFragment<FragmentNewsBinding>() {

    companion object {
        fun newInstance() = NewsFragment()
    }

    /**
     * Assigned in initView; reading it any earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: PolicyAdapter
    lateinit var recycleListHelper: RecycleListHelper<InfoProtocol>


    private fun initInforMation() {
        recycleListHelper = RecycleListHelper(
            this,
            null,
            null,
            viewBinding.recyclerView,
            mAdapter, 0,
            true,
            viewBinding.empty.root,
            { page: Int, size: Int ->
                RequestManger.getInstance().getHomeMessageList(page, size)
            })
        // Fires the first fetch right after the helper is built.
        recycleListHelper.requestData()
    }

    private fun initView() {
        val layoutManager = LinearLayoutManager(attachActivity, LinearLayoutManager.VERTICAL, false)
        viewBinding.recyclerView.layoutManager = layoutManager
        mAdapter = PolicyAdapter(attachActivity)
        viewBinding.recyclerView.adapter = mAdapter
        mAdapter.itemClickListener = object : ItemClickListener {
            override fun onItemClick(position: Int) {
                // A tap is ignored when the item's url and content are both null or empty;
                // otherwise the url and the whole item are passed to CommonWebActivity.
                if (!mAdapter.datas[position].url.isNullOrEmpty() ||
                    !mAdapter.datas[position].content.isNullOrEmpty()) {

                    CommonWebActivity.startActivity(
                        attachActivity,
                        "政策解读",
                        mAdapter.datas[position].url,
                        mAdapter.datas.get(position)
                    )
                }
            }

            override fun onItemLongClick(position: Int): Boolean {
                return false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var toolBarBinding = viewBinding.toolbar
        toolBarBinding.tvTitle.text = "新闻资讯"
        toolBarBinding.ivBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                stepBack()
            }

        })
        if ("".length > 0) {
            toolBarBinding.tvRight.visibility = View.VISIBLE
            toolBarBinding.tvRight.text = ""
        }
        initView()
        initInforMation()
    }

    override fun refreshData() {
        // refreshData can be called before onViewCreated has built the helper, and the
        // isInitialized check skips the request in that case instead of throwing.
        if (::recycleListHelper.isInitialized) {
            recycleListHelper.requestData()
        }
    }

}
