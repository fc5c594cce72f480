/*
 * Shows one paged, pull-to-refresh list of service agreements, filtered by a status taken from the
 * arguments. onViewCreated converts the status, resets isFirstEnter, then calls initView before
 * initData. That order matters because RefreshRecycleListHelper is built with the lateinit
 * mAdapter. The helper asks RequestManger for each page by start and length. The list loads once
 * per new view and reloads whenever the upload-success flag reports true. Tapping an item opens a
 * sign or signed page chosen by the item's status.
 */
package com.jalvonia.nfgj.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrevex.common.ui.base.BaseFragment
import com.jalvonia.nfgj.GlobalVars
import com.jalvonia.nfgj.business.RequestManger
import com.jalvonia.nfgj.databinding.FragmentServiceAgreementBinding
import com.jalvonia.nfgj.http.bean.TownOrganizationProtocol
import com.jalvonia.nfgj.ui.adapter.ServiceAgreementAdapter
import com.jalvonia.nfgj.ui.common.RefreshRecycleListHelper
import com.jalvonia.nfgj.ui.i.IClickListener

class ServiceAgreementFragment : BaseFragment<FragmentServiceAgreementBinding>() {

    /**
     * Null means no status filter; only an argument of -1 produces it.
     */
    var status : Int ?= null
    lateinit var mAdapter : ServiceAgreementAdapter
    lateinit var recycleListHelper : RefreshRecycleListHelper<TownOrganizationProtocol>
    /**
     * Set again for every new view, whose new adapter starts empty and must load the list.
     */
    var isFirstEnter = true

        companion object {
        const val TAG_STATUS = "tag_status"
        /**
         * 跳转方法
         */
        fun newInstance(type: Int?): ServiceAgreementFragment {
            val fragment = ServiceAgreementFragment()
            fragment.arguments = bundleOf(TAG_STATUS to type)
            return fragment
        }
    }

    private fun initData(){
        // The lambda receives the page start and length from the helper and forwards them together
        // with the current status, so every page uses the same filter.
        recycleListHelper = RefreshRecycleListHelper(
            this,
            viewBinding.refreshLayout,
            viewBinding.rcy,
            viewBinding.llEmpty.root,
            mAdapter,
            getAttachActivity()
        ) { start, len ->
            RequestManger.getInstance()
                .getMineServiceAgreementList(start, len,status = status)
        }

        if(isFirstEnter){
            isFirstEnter = false
            recycleListHelper.requestData()
        }

        // This is tied to viewLifecycleOwner, so each new view registers its own observer against
        // its own helper; only a true value triggers a reload.
        GlobalVars.serviceAgreementUploadSuccess.observe(viewLifecycleOwner){
            if(it){
                recycleListHelper.requestData()
            }
        }
    }

    private fun initView(){
        val linearLayoutManager = LinearLayoutManager(getAttachActivity(), RecyclerView.VERTICAL, false)
        viewBinding.rcy.layoutManager = linearLayoutManager
        mAdapter = ServiceAgreementAdapter(this)
        viewBinding.rcy.adapter = mAdapter

        // onJump1 routes by the item's status. For 0 it opens ServiceAgreementSignFragment with
        // the version unchanged; for any other value it opens ServiceAgreementSignedFragment with
        // the version converted to Int. A null status opens nothing.
        mAdapter.setItemClickListener(object : IClickListener{
            override fun onJump1(position: Int) {
                val innerStatus = mAdapter.datas[position].status
                innerStatus?.let {
                    when(it){
                        0 ->
                            startFragment(ServiceAgreementSignFragment.newInstance(it,mAdapter.datas[position].id.toLong(),mAdapter.datas[position].version))
                        else ->
                            startFragment(ServiceAgreementSignedFragment.newInstance(it,mAdapter.datas[position].id.toLong(),mAdapter.datas[position].version.toInt()))
                    }
                }
            }
            override fun onJump2(position: Int) {}

            // Plain and long clicks are ignored; returning false leaves the long press unconsumed.
            override fun onItemClick(position: Int) {}
            override fun onItemLongClick(position: Int): Boolean {
                return false
            }

        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null passed to newInstance is stored as null, which getInt reads as 0. So
        // newInstance(null) filters on status 0, while newInstance(-1) becomes null and shows
        // every status.
        status = mArguments.getInt(TAG_STATUS)
        if(status == -1){
            status = null
        }
        isFirstEnter = true
        initView()
        initData()
    }

}
