/*
 * Shows one page of the user's orders for the type passed in through arguments, with a radio group
 * that filters by status. RecycleListHelper pulls pages by calling RequestManger.getUserOrderList
 * with the current type and status. A filter change updates status and asks the helper to reload.
 * initView must run before initData because it creates the adapter the helper receives. Tapping an
 * order whose status is 1 calls the seller's phone.
 */
package com.jalvonia.nfgj.ui.fragment.mine

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrevex.common.ui.base.BaseFragment
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.business.RequestManger
import com.jalvonia.nfgj.databinding.FragmentMineOrderListBinding
import com.jalvonia.nfgj.ui.adapter.MineOrderListAdapter
import com.jalvonia.nfgj.ui.bean.RefOrderProtocol
import com.jalvonia.nfgj.ui.common.RecycleListHelper
import unnamed.ItemClickListener
import unnamed.PhoneCallUtils

class MineOrderListFragment : BaseFragment<FragmentMineOrderListBinding>() {
    /**
     * Starts at -1 and is replaced in onViewCreated with the TAG_TYPE argument.
     */
    var type = -1
    /**
     * Sent as the status filter. It is null while the "all" option is chosen or before any option
     * is checked.
     */
    var status: Int? = null
    lateinit var recycleListHelper: RecycleListHelper<RefOrderProtocol>
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        type = mArguments.getInt(TAG_TYPE)
        initView()
        initData()
    }

    override fun customFitSysWindow(): Boolean {
        return false
    }

    private fun initData() {
        // The request lambda reads type and status when the helper calls it, not when it is built,
        // so a later status change affects the next request.
        recycleListHelper =
            RecycleListHelper<RefOrderProtocol>(
                this,
                null,
                null,
                viewBinding.rcy,
                mAdapter,
                0,
                true,
                viewBinding.emptyState.root,
            ) { page, size ->
                RequestManger.getInstance().getUserOrderList(page, size, type, status)
            }
        recycleListHelper.requestData()
    }

    private fun initView() {
        val linearLayoutManager =
            LinearLayoutManager(getAttachActivity(), LinearLayoutManager.VERTICAL, false)
        viewBinding.rcy.layoutManager = linearLayoutManager
        mAdapter = MineOrderListAdapter()
        viewBinding.rcy.adapter = mAdapter
        val results: MutableList<RefOrderProtocol> = ArrayList<RefOrderProtocol>()
        mAdapter.setData(results)
        mAdapter.setItemClickListener(object : ItemClickListener {
            override fun onItemClick(position: Int) {
                // Status 1 is the same value the rb_wait_pay option filters on. Only those orders
                // dial sellerPhone when tapped.
                val status=mAdapter.getDatas()[position].info.status
                if(status!=null&&status==1){
                    PhoneCallUtils.call(getAttachActivity(),mAdapter.getDatas()[position].info.sellerPhone)
                }
            }

            override fun onItemLongClick(position: Int): Boolean {
                return false

            }

        })
        // Any checked id not listed keeps the previous status but still reloads. This uses
        // recycleListHelper, which initData sets just after initView.
        viewBinding.tabGroup.setOnCheckedChangeListener { group, checkedId ->
            when(checkedId){
                R.id.rb_wait_to -> {

                    status=2
                }
                R.id.rb_wait_pay -> {
                    status=1
                }
                R.id.rb_all -> {
                    status=null
                }

            }
            recycleListHelper.requestData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    lateinit var mAdapter: MineOrderListAdapter

    companion object {
        const val TAG_TYPE = "tag_type"
        /**
         * The bundle key literal equals TAG_TYPE, which onViewCreated reads back.
         * MineOrderFragment calls this with 1 to 4.
         */
        fun newInstance(type: Int): MineOrderListFragment {
            return MineOrderListFragment().apply {
                arguments = bundleOf(
                    "tag_type" to type
                )
            }
        }
    }


}
