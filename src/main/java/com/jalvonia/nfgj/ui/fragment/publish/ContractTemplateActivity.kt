/*
 * Shows a fixed list of four contract entries and hands the tapped entry back through the shared
 * callback in ObatinPageValueUtil, then closes. A tap does something only if that callback is
 * already set. The activity reads the callback only on click and clears it in onDestroy once
 * finishing, so each launch needs its own callback.
 */
package com.jalvonia.nfgj.ui.fragment.publish

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garrevex.common.ui.base.BaseActivity
import com.garrevex.common.ui.recyleview.CommonAdapter
import com.garrevex.common.ui.recyleview.CommonItemDecoration
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.databinding.FragmentCommonHeaderRcyBinding
import com.jalvonia.nfgj.ui.fragment.mine.identityAuth.SmoothLinearLayoutManager
import com.jalvonia.nfgj.utils.ObatinPageValueUtil
import unnamed.ItemClickListener

class ContractTemplateActivity : BaseActivity<FragmentCommonHeaderRcyBinding>() {
    companion object {

        /**
         * Starts this screen with no extras. The choice comes back only through
         * ObatinPageValueUtil.iCallBack, not through an activity result.
         */
        fun startContractActivity(activity: Activity) {
            val intent = Intent(activity, ContractTemplateActivity::class.java)
            activity.startActivity(intent)
        }
    }

    private fun initView() {
        // These strings are both the rows shown and the values returned, so a tap at position 2
        // sends "3".
        val dataList = listOf("1", "2", "3", "4")
        val mAdapter =
            object : CommonAdapter<String>(dataList) {
                override fun getItemLayoutId(): Int {
                    return R.layout.btn_contract;
                }

                override fun doBindViewHolder(position: Int, holder: CommonHolder) {
                }
            }
        mAdapter.setItemClickListener(object : ItemClickListener {
            override fun onItemClick(position: Int) {
                // With no callback set, the tap is ignored and the screen stays open. Otherwise
                // onResult gets the tapped string and the activity finishes, which lets onDestroy
                // clear the callback.
                val callBack = ObatinPageValueUtil.iCallBack
                if (callBack != null) {
                    callBack.onResult("", dataList[position])
                    finish()
                }
            }

            override fun onItemLongClick(position: Int): Boolean {
                return false
            }
        })

        val layoutManager = SmoothLinearLayoutManager(this, RecyclerView.VERTICAL, false)
        viewBinding.recyclerView.layoutManager = layoutManager
        viewBinding.recyclerView.addItemDecoration(CommonItemDecoration())
        viewBinding.recyclerView.adapter = mAdapter
        viewBinding.recyclerView.itemAnimator = null
        // The cache of six is more than the four rows, so every row view can stay cached while
        // scrolling.
        viewBinding.recyclerView.setItemViewCacheSize(6)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val commonBinding = viewBinding.toolbar
        commonBinding.run {
            titleText.text = "合同模版"
            backBtn.setOnClickListener { finish() }
            if ("".isNotEmpty()) {
                tvRight.visibility = View.VISIBLE
                tvRight.text = ""
            }
        }
        initView()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the shared callback once this screen finishes stops it from outliving this
        // screen and firing for a later launch.
        if (isFinishing) {
            ObatinPageValueUtil.iCallBack = null
        }
    }
}
