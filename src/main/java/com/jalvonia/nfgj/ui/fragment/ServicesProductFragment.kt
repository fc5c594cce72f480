/*
 * Shows service products in a two-column grid, fetched one page at a time through a
 * RefreshRecycleListHelper. The helper's request lambda reads sortFieldName and asc each time it
 * is called, so every refetch uses the current sort. Clicks on the five sort tabs go through
 * onClick into handClickEvent. It either flips the direction on the selected sortable tab or
 * switches tabs, restyles the old and new tab views and asks the helper to reload. onViewCreated
 * must run initView before initData, and onResume reloads through the same helper; tapping an item
 * opens its detail fragment.
 */
package com.jalvonia.nfgj.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.garrevex.common.ui.base.BaseFragment
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.business.RequestManger
import com.jalvonia.nfgj.databinding.FragmentServicesProductBinding
import com.jalvonia.nfgj.http.bean.RefAgrialHallProtocol
import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import com.jalvonia.nfgj.ui.activity.SettingActivity
import com.jalvonia.nfgj.ui.adapter.ServicesProductListAdapter
import com.jalvonia.nfgj.ui.common.RefreshRecycleListHelper
import com.jalvonia.nfgj.ui.fragment.mine.MinePublishServiceProductFragment
import com.jalvonia.nfgj.ui.widget.HorizontalItemOffsetDecoration
import com.jalvonia.nfgj.utils.LoginUtils
import kotlinx.coroutines.launch
import unnamed.ItemClickListener
import unnamed.ProductSortField

class ServicesProductFragment : BaseFragment<FragmentServicesProductBinding>(), View.OnClickListener {
    /**
     * The tab currently styled as selected; it starts null, so the first changeState call in
     * initView has no earlier tab to reset.
     */
    private var curSelectView: TextView? = null

    /**
     * Backing list handed to the adapter; getProductListInfo appends to it directly.
     */
    val servicesProductList: MutableList<RefAgrialHallProtocol> = ArrayList()
    lateinit var mAdapter: ServicesProductListAdapter
    /**
     * Sort field sent with each list request through the helper's lambda; it starts at the
     * recommend field.
     */
    var sortFieldName: String = ProductSortField.RECOMMEND.filedName
    /**
     * Field of the last selected tab; a clicked tab's field is compared with it to choose between
     * toggling the direction and switching tabs.
     */
    var lastSortFieldEnum: String
    var asc = true

    //true 升序 false 降序

    init {
        // Starts equal to sortFieldName, so a first click on the recommend tab counts as a repeat
        // and does not reload.
        lastSortFieldEnum = ProductSortField.RECOMMEND.filedName
    }

    /**
     * Unselected tabs look 15sp, normal weight and unselected; the selected tab looks 16sp, bold
     * and selected.
     */
    private fun changeState(oldTv: TextView?, curTV: TextView) {
        if (null != oldTv) {
            oldTv.textSize = 15f
            oldTv.isSelected = false
            oldTv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
        curTV.textSize = 16f
        curTV.isSelected = true
        curTV.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        curSelectView = curTV
    }


    /**
     * The last argument marks whether a tab can toggle its direction: price, sales volume and
     * distance can, recommend and latest cannot.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvRecommend -> {
                handClickEvent(curSelectView, viewBinding.tvRecommend, ProductSortField.RECOMMEND.filedName, false)
            }

            R.id.tvLatest -> handClickEvent(
                curSelectView,
                viewBinding.tvLatest,
                ProductSortField.CREATE_TIME.filedName,
                false
            )

            R.id.tvPrice -> handClickEvent(curSelectView, viewBinding.tvPrice, ProductSortField.PRICE.filedName, true)
            R.id.tvSalesVolume -> handClickEvent(
                curSelectView,
                viewBinding.tvSalesVolume,
                ProductSortField.SALES_VOLUME.filedName,
                true
            )

            R.id.tvDistance -> handClickEvent(curSelectView, viewBinding.tvDistance, ProductSortField.DISTANCE.filedName, true)
        }
    }

    /**
     * Reloads only when newFileType differs from the last field; clicking the same field again
     * changes nothing.
     */
    private fun getSortList(newFileType: String, sort: Boolean) {
        if (lastSortFieldEnum != newFileType) {
            lastSortFieldEnum = newFileType
            sortFieldName = lastSortFieldEnum
            recycleListHelper.requestData()
        }
    }

    private fun handClickEvent(oldTv: TextView?, curTV: TextView, newFileType: String, sort: Boolean) {
        // A repeat click on recommend or latest falls through both branches, so no reload happens.
        if (lastSortFieldEnum == newFileType) {
            // Same sortable field clicked again: toggle the sort direction
            if (sort) {
                // Example: price is showing ascending and is clicked again, so asc becomes false,
                // the down arrow is shown and one reload follows.
                if (asc) {
                    asc = false
                    val drawable = resources.getDrawable(R.mipmap.ic_price_sort_de, null)
                    // setCompoundDrawables draws using the drawable's own bounds, so these are set
                    // to its minimum size first; with empty bounds nothing would show.
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    curTV.setCompoundDrawables(
                        null, null, drawable,
                        null
                    )
                } else {
                    asc = true
                    val drawable = resources.getDrawable(R.mipmap.ic_price_sort_up, null)
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    curTV.setCompoundDrawables(
                        null, null, drawable,
                        null
                    )
                }
                recycleListHelper.requestData()
            }
        } else {
            // Switching to another tab always resets to ascending. requestData runs before the
            // restyling below, but the lambda reads sortFieldName and asc, which are already
            // updated.
            sortFieldName = newFileType
            asc = true
            recycleListHelper.requestData()

            curTV.isSelected = true

            if (null != oldTv) {
                // Only tabs other than recommend and latest carry an arrow, so only they get the
                // neutral icon back. lastSortFieldEnum still holds the old field here because it
                // is reassigned further down.
                if (lastSortFieldEnum != ProductSortField.RECOMMEND.filedName &&
                    lastSortFieldEnum != ProductSortField.CREATE_TIME.filedName
                ) {
                    val drawable = resources.getDrawable(R.mipmap.icon_navigation, null)
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    oldTv.setCompoundDrawables(null, null, drawable, null)
                }

                oldTv.textSize = 15f

                oldTv.isSelected = false
                oldTv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }

            lastSortFieldEnum = newFileType
            curTV.textSize = 16f
            curTV.isSelected = true
            curTV.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            curSelectView = curTV


            // A newly selected sortable tab shows the up arrow, which matches asc being true.
            if (sort) {
                asc = true
                val drawable = resources.getDrawable(R.mipmap.ic_price_sort_up, null)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                curTV.setCompoundDrawables(
                    null, null, drawable,
                    null
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.toolbar.apply {
            titleText.text = "服务产品"
            backBtn.setOnClickListener {
                stepBack()
            }

            if ("我的产品".isNotEmpty()) {
                tvRight.visibility = View.VISIBLE
                tvRight.text = "我的产品"

                // The published-products screen opens only when jumpWithLoginAndAuth returns true.
                llRightToolbar.setOnClickListener {
                    if (LoginUtils.jumpWithLoginAndAuth(
                            this@ServicesProductFragment,
                            this@ServicesProductFragment, isJump = false
                        )
                    ) {
                        SettingActivity.startFragment(
                            this@ServicesProductFragment,
                            MinePublishServiceProductFragment()
                        )
                    }
                }
            }
        }
        // This order is required: initData hands mAdapter to the helper, and mAdapter is lateinit
        // and only assigned in initView.
        initView()

        initData()
    }


    /**
     * Assigned in initData; it is lateinit, so onResume and the click handlers rely on
     * onViewCreated having run first.
     */
    lateinit var recycleListHelper: RefreshRecycleListHelper<RefAgrialHallProtocol>

    private fun initData() {
        // The helper is given the refresh layout, the list, the empty view and the adapter. It
        // calls the lambda with a page number and size for each page it loads.
        recycleListHelper = RefreshRecycleListHelper(
            this,
            viewBinding.refreshLayout,
            viewBinding.rcy,
            viewBinding.llEmpty.root,
            mAdapter,
            attachActivity
        ) { pageNum, pageSize ->
            RequestManger.instance.getServiceProductList(pageNum, pageSize, sortFieldName, asc)
        }

        recycleListHelper.requestData()
    }

    private fun initView() {
        // curSelectView is still null here, so changeState styles only the recommend tab and
        // records it as selected.
        viewBinding.tvRecommend.isSelected = true
        changeState(curSelectView, viewBinding.tvRecommend)

        viewBinding.tvRecommend.setOnClickListener(this)
        viewBinding.tvLatest.setOnClickListener(this)
        viewBinding.tvPrice.setOnClickListener(this)
        viewBinding.tvDistance.setOnClickListener(this)
        viewBinding.tvSalesVolume.setOnClickListener(this)

        viewBinding.rcy.layoutManager =
            GridLayoutManager(attachActivity, 2)

        mAdapter = ServicesProductListAdapter(servicesProductList, attachActivity)
        viewBinding.rcy.adapter = mAdapter

        viewBinding.rcy.addItemDecoration(HorizontalItemOffsetDecoration(15))

        mAdapter.setItemClickListener(object : ItemClickListener {
            override fun onItemClick(position: Int) {
                // position indexes the adapter's datas; the id is converted with toLong for the
                // detail fragment.
                val id = mAdapter.datas[position].info.id

                startFragment(ServicesProductDetailFragment.newInstance(false, id.toLong()))
            }

            // Returning false leaves long presses unconsumed.
            override fun onItemLongClick(position: Int): Boolean {
                return false
            }
        })
    }

    /**
     * Reloads every time the fragment resumes. This includes the first resume after
     * onViewCreated's own request and any return from a detail or my-products screen.
     */
    override fun onResume() {
        super.onResume()

        recycleListHelper.requestData()
    }

    /**
     * Requests page 1 with six items, no sort field and ascending order, with the flow passed
     * through RetrofitFactory.transformShowError. It appends the records only when the result
     * succeeds and holds at least one record.
     */
    fun getProductListInfo() {
        lifecycleScope.launch {
            val flow = RequestManger.instance.getServiceProductList(1, 6, sortFieldName = null, true)
            flow.let(RetrofitFactory.transformShowError()).collect {
                if (it.isSuccess && it.result.records.isNotEmpty()) {
                    servicesProductList.addAll(it.result.records)
                }
            }
        }
    }

    companion object {
        const val TAG_IS_YEAR = "tag_is_year"

        fun newInstance(): ServicesProductFragment {
            return ServicesProductFragment()
        }
    }
}
