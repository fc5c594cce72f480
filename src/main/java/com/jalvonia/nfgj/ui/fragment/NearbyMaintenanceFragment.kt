/*
 * Shows a screen with a toolbar and a vertical list of hosting service entries. onViewCreated sets
 * the toolbar title and a back action, then calls initView. initView builds the list in code and
 * hands it, with attachActivity, to NearbyMaintenanceAdapter for the RecyclerView.
 */
package com.jalvonia.nfgj.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrevex.common.ui.base.BaseFragment
import com.jalvonia.nfgj.databinding.FragmentNearbyMaintenanceBinding
import com.jalvonia.nfgj.ui.bean.AppHostingServiceVo
import com.jalvonia.nfgj.ui.main.adapter.NearbyMaintenanceAdapter

/** 附近维修 */
class NearbyMaintenanceFragment : BaseFragment<FragmentNearbyMaintenanceBinding>() {
    companion object {
        /**
         * Sets no arguments, so the screen's content does not depend on anything passed in.
         */
        fun newInstance() = NearbyMaintenanceFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = viewBinding.toolbar
        toolbar.titleText.text = "附近维修"
        toolbar.backBtn.setOnClickListener { stepBack() }
        toolbar.titleView.background = null
        if ("".isNotEmpty()) {
            toolbar.tvRight.visibility = View.VISIBLE
            toolbar.tvRight.text = ""
        }
        initView()
    }

    private fun initView() {
        val aiList = mutableListOf<AppHostingServiceVo>()
        // Adds seven separate objects that all carry the same field values, so the list shows
        // seven matching rows.
        repeat(7) {
            aiList.add(AppHostingServiceVo().apply {
                packageName = "玉米农业生产托管"
                price = "260/亩"
                serviceOrganizationName = "示例县农业服务社"
                serviceImage = "https://demo-host.example/yfcy-api/v1/rest/annexes/show?fileId=883113245802497"
            })
        }
        val adapter = NearbyMaintenanceAdapter(aiList, attachActivity)
        // The list is vertical and not reversed, so the first entry sits at the top.
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        viewBinding.recyclerView.adapter = adapter
    }
}
