/*
 * Shows one page of the user's service products in a refreshable list, filtered by an optional
 * status taken from the fragment arguments. onViewCreated reads and normalizes status, and
 * initView builds the adapter. initData then wraps the list, refresh layout, empty view and
 * adapter in a RefreshRecycleListHelper, whose page loader calls
 * RequestManger.getMyServiceProductList. The first load is made in initData, and later returns to
 * visibility reload through onSupportVisible.
 */
package com.jalvonia.nfgj.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrevex.common.ui.base.BaseFragment
import com.jalvonia.nfgj.business.RequestManger
import com.jalvonia.nfgj.databinding.FragmentServiceOrderBinding
import com.jalvonia.nfgj.http.bean.ProductProtocol
import com.jalvonia.nfgj.ui.adapter.ServicesOrderListAdapter
import com.jalvonia.nfgj.ui.common.RefreshRecycleListHelper
import unnamed.ItemClickListener

class ServiceOrderFragment : BaseFragment<FragmentServiceOrderBinding>() {


    lateinit var mAdapter: ServicesOrderListAdapter
    val servicesProductList = mutableListOf<ProductProtocol>()
    lateinit var recycleListHelper: RefreshRecycleListHelper<ProductProtocol>

    /**
     * Null means no status filter. The loader lambda reads this field on every call, so each
     * request uses its current value.
     */
    var status : Int? = null

    /**
     * Only initData sets this to false, and it does so after assigning recycleListHelper, so a
     * false value also means the lateinit helper exists.
     */
    var isFirstEnter = true
    private fun initData() {
        recycleListHelper =
            RefreshRecycleListHelper(
                this,
                viewBinding.refreshLayout,
                viewBinding.rcy,
                viewBinding.llEmpty.root,
                mAdapter,
                attachActivity
            ) { page, pageSize ->
                RequestManger.instance.getMyServiceProductList(
                    pageNumber = page,
                    pageSize = pageSize,
                    null,
                    isAsc = true,
                    null,
                    status = status)
            }
        if (isFirstEnter) {
            isFirstEnter = false
            recycleListHelper.requestData()
        }


    }

    private fun initView() {
        val llm = LinearLayoutManager(attachActivity, RecyclerView.VERTICAL, false)
        viewBinding.rcy.layoutManager = llm
        mAdapter = ServicesOrderListAdapter(attachActivity, this)
        viewBinding.rcy.adapter = mAdapter

        mAdapter.setItemClickListener(object :
            ItemClickListener {
            override fun onItemClick(position: Int) {

            }

            override fun onItemLongClick(position: Int): Boolean {
                return false
            }

        })


    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Reloads on each return to visibility, but only once initData has run and made the first
        // request.
        if (!isFirstEnter){
            recycleListHelper.requestData()
        }

    }


    companion object {
        const val TAG_STATUS = "tag_status"
        fun newInstance(type: Int?): ServiceOrderFragment {
            val fragment = ServiceOrderFragment()
            fragment.arguments = bundleOf(TAG_STATUS to type)
            return fragment
        }
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        status = mArguments.getInt(TAG_STATUS)
        // -1 表示全部，不按状态过滤
        if (status == -1) {
            status = null
        }

        // initView must run first because initData hands the lateinit mAdapter to the helper.
        initView()
        initData()

    }


}
