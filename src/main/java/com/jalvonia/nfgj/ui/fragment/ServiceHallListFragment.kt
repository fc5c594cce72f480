/*
 * Shows one paged, pull-to-refresh grid of service hall items for a single product type, with two
 * labels that switch the sort between distance and price. onViewCreated reads the type from the
 * arguments. Then initView builds the adapter and click handlers, and initData hands that adapter
 * to a RefreshRecycleListHelper. The helper's request block calls getServiceHallList with the
 * page, the current orderField and the type. A sort change writes orderField and asks the helper
 * to load again.
 */
package com.jalvonia.nfgj.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.garrevex.common.ui.base.BaseFragment
import com.jalvonia.nfgj.business.RequestManger
import com.jalvonia.nfgj.databinding.FragmentServiceHallListBinding
import com.jalvonia.nfgj.http.bean.RefAgrialHallProtocol
import com.jalvonia.nfgj.ui.common.RefreshRecycleListHelper
import com.jalvonia.nfgj.ui.main.adapter.ServicesHallAdapter
import com.jalvonia.nfgj.ui.widget.HorizontalItemOffsetDecoration
import unnamed.ItemClickListener
import unnamed.ProductSortField

class ServiceHallListFragment : BaseFragment<FragmentServiceHallListBinding>() {
    companion object {
        fun newInstance(type: Int) = ServiceHallListFragment().apply {
            arguments = bundleOf(
                TAG_TYPE to type
            )
        }

        const val TAG_TYPE = "tag_type"
    }

    lateinit var mAdapter: ServicesHallAdapter
    val servicesProductList = ArrayList<RefAgrialHallProtocol>()
    lateinit var recycleListHelper: RefreshRecycleListHelper<RefAgrialHallProtocol>
    var type: Int? = null
    private var isFirstEnter = true
    /**
     * The request block reads this on every load, so it must be set before requestData for a sort
     * change to take effect.
     */
    var orderField: String = ProductSortField.DISTANCE.filedName
    /**
     * Holds the last sort asked for; getSortList compares against it so that a repeat tap on the
     * same label sends no request.
     */
    var lastSortFieldEnum: String = ProductSortField.DISTANCE.filedName
    private fun getSortList(newFileType: String) {
        // Starting at DISTANCE, tapping the price label sets both fields to PRICE and reloads;
        // tapping it again finds them equal and does nothing.
        if (lastSortFieldEnum != newFileType) {
            orderField = newFileType
            lastSortFieldEnum = newFileType
            recycleListHelper.requestData()
        }
    }


    private fun initData() {
        val refreshLayout = viewBinding.refreshLayout
        val recyclerView = viewBinding.rcy
        val emptyView = viewBinding.llEmpty.root
        recycleListHelper = RefreshRecycleListHelper<RefAgrialHallProtocol>(
            fragment = this,
            refreshLayout = refreshLayout,
            recyclerView = recyclerView,
            emptyView = emptyView,
            adapter = mAdapter as com.garrevex.common.ui.recyleview.BaseAdapter<RefAgrialHallProtocol, *>,
            context = attachActivity,
            block =  { pageNum, pageSize ->
                RequestManger.instance.getServiceHallList(
                    pageNumber = pageNum,
                    pageSize = pageSize,
                    orderField = orderField,
                    type
                )
            } )

        // The flag lives on the fragment rather than the view, so only the first view creation of
        // this instance triggers autoRefresh.
        if (isFirstEnter) {
            isFirstEnter = false
            viewBinding.refreshLayout.autoRefresh()
        }
    }

    private var curSelectView: TextView? = null
    private fun initView() {
        // The distance label starts selected to match the initial orderField.
        viewBinding.label1.isSelected = true
        val gridLayoutManager = GridLayoutManager(attachActivity, 2)
        viewBinding.rcy.layoutManager = gridLayoutManager
        mAdapter = ServicesHallAdapter(
            servicesProductList,
            false
        )
        viewBinding.rcy.adapter = mAdapter
        viewBinding.rcy.addItemDecoration(HorizontalItemOffsetDecoration(15))

        mAdapter.setItemClickListener(object : ItemClickListener {
            override fun onItemClick(position: Int) {
                val item = mAdapter.datas.get(position)
                startFragment(CommonFarmingServceFragment.newInstance(item!!));
            }

            override fun onItemLongClick(position: Int): Boolean {
                return false
            }
        })
        // Each handler requests first, then marks its own label selected and bold and the other
        // normal, so tapping the active label only reapplies the styling.
        viewBinding.label1.setOnClickListener {
            getSortList(ProductSortField.DISTANCE.filedName)
            viewBinding.label1.isSelected=true
            viewBinding.label1.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            viewBinding.label2.isSelected=false
            viewBinding.label2.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
        viewBinding.label2.setOnClickListener {
            getSortList(ProductSortField.PRICE.filedName)
            viewBinding.label1.isSelected=false
            viewBinding.label1.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            viewBinding.label2.isSelected=true
            viewBinding.label2.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // A stored 0 is passed on as null rather than as a type code, both here and in every
        // request.
        type = mArguments.getInt(TAG_TYPE)
        if (type == 0) {
            type = null
        }
        // initView must run before initData, which casts the lateinit mAdapter that initView sets
        // and hands it to the helper.
        initView()
        initData()

    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
