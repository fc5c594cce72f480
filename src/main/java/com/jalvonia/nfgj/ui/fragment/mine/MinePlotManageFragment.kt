/*
 * Shows the signed-in user's land plots in a paged list, fetched through RecycleListHelper from
 * RequestManger's getUserLandList, with buttons to add, edit and delete a plot. initView creates
 * the adapter and its row callbacks. initData then hands that adapter to the helper, so the two
 * must run in that order. onSupportVisible asks the helper to load whenever the fragment becomes
 * visible. Deleting goes through a confirm dialog and a Retrofit call, then removes the row
 * locally.
 */
package com.jalvonia.nfgj.ui.fragment.mine

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrevex.common.ui.base.BaseFragment
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.business.RequestManger
import com.jalvonia.nfgj.databinding.FragmentPlotManageBinding
import com.jalvonia.nfgj.http.bean.LandProtocol
import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import com.jalvonia.nfgj.ui.adapter.MinePlotListAdapter
import com.jalvonia.nfgj.ui.common.RecycleListHelper
import com.jalvonia.nfgj.ui.fragment.land.PlotInfoUploadFragment
import com.jalvonia.nfgj.ui.i.IClickListener
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import unnamed.ConfirmDialog
import unnamed.ToastUtil

class MinePlotManageFragment() : BaseFragment<FragmentPlotManageBinding>() {

    /**
     * Created in initView; initData reads it, so initView must run first or the lateinit access
     * throws.
     */
    lateinit var mAdapter: MinePlotListAdapter

    lateinit var recycleListHelper: RecycleListHelper<LandProtocol>

    private fun initData(){
        // The helper gets the list, the adapter and the empty-state view, and calls block with a
        // page number and size to fetch each page of the user's plots.
        recycleListHelper= RecycleListHelper(this,recyclerView = viewBinding.rcy, adapter = mAdapter, emptyView = viewBinding.empty.root,
            block = { page, size ->
                RequestManger.getInstance().getUserLandList(page,size)
            })
    }

    private fun initView(){
        val layoutManager = LinearLayoutManager(attachActivity, LinearLayoutManager.VERTICAL, false)
        viewBinding.rcy.layoutManager = layoutManager
        mAdapter = MinePlotListAdapter()
        viewBinding.rcy.adapter = mAdapter
        // Gives the adapter an empty list so it holds data before the first page arrives.
        val list = arrayListOf<LandProtocol>()
        mAdapter.setData(list)
        mAdapter.setItemClickListener(object : IClickListener {
            override fun onItemClick(position: Int) {
            }

            override fun onItemLongClick(position: Int): Boolean {
                return false
            }

            // Opens the upload screen with this row's plot id and 2, while the toolbar button
            // passes null and 1.
            override fun onJump1(position: Int) {
                startFragment(
                    PlotInfoUploadFragment.newInstance(
                        mAdapter.datas[position].id,
                        2
                    )
                )
            }

            override fun onJump2(position: Int) {
                 ConfirmDialog.Builder(attachActivity).apply {
                     setCancelable(false)
                     setConfirmText("删除")
                     setTitle("温馨提示")
                     setMessage("请确认是否删除当前地块")
                     // Id and version are read only when the user confirms, at the row index the
                     // click reported; the version is sent with the id to the delete call.
                     setConfirmListener {
                         val landId =mAdapter.datas[position].id.toLong()
                         val version=mAdapter.datas[position].version
                         delete(landId,version,position)
                     }
                     create().show()
                }
            }
        })
    }

    /**
     * Shows loading and sends landDelete inside a flow passed through
     * RetrofitFactory.transformShowError(). On success it removes the row from the adapter's data
     * rather than reloading the page.
     */
    fun delete(landId:Long,version:Int,position: Int){
        showLoading()
        lifecycleScope.launch {
            flow { emit(RetrofitFactory.get().landDelete(landId,version)) }
                .let(RetrofitFactory.transformShowError())
                .collect {
                    // Loading is hidden for every collected result, successful or not.
                    hideLoading()
                    if (it.isSuccess()){
                        ToastUtil.show("删除成功")
                        mAdapter.datas.removeAt(position)
                        // Redraws the whole list, so rows after the removed one move up by one
                        // index.
                        mAdapter.notifyDataSetChanged()
                    }
                }
        }
    }


    override fun onSupportVisible() {
        super.onSupportVisible()
        // Triggers the helper's request each time the fragment is shown, not only on first
        // creation.
        recycleListHelper.requestData()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.toolbar.apply {
             titleText.text="我的地块"
             backBtn.setOnClickListener {
                 stepBack()
             }
            ivRight.visibility = View.VISIBLE
            ivRight.setImageResource(R.drawable.ic_mine_add)
            val rightText = "新增"
            if (rightText.isNotEmpty()) {
                tvRight.visibility = View.VISIBLE
                tvRight.text = rightText
            }

            // The whole right toolbar area, icon and text together, opens the upload screen with
            // no plot id and 1.
            llRightToolbar.setOnClickListener{
                startFragment(
                    PlotInfoUploadFragment.newInstance(
                        null,
                        1
                    )
                )
            }
       }
        // initData builds the helper from mAdapter, which initView assigns.
        initView()
        initData()
    }

    override fun onResume() {
        super.onResume()
    }

}
