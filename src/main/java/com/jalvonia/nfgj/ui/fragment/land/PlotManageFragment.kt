/*
 * Shows a paged list of land plots under a toolbar whose title can come from the fragment's
 * arguments, and lets the user open a plot for editing or delete it after confirming.
 * onViewCreated sets the title, then initView builds the adapter, and only then does initData hand
 * that adapter to RecycleListHelper, which loads pages through RequestManger. The list is
 * requested again each time the fragment becomes visible. Deleting sends the plot's id and version
 * to the landDelete endpoint and, on success, drops the row from the adapter locally.
 */
package com.jalvonia.nfgj.ui.fragment.land

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrevex.common.ui.base.BaseFragment
import com.jalvonia.nfgj.business.RequestManger
import com.jalvonia.nfgj.databinding.FragmentPlotManageBinding
import com.jalvonia.nfgj.http.bean.LandProtocol
import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import com.jalvonia.nfgj.ui.adapter.PlotManageListAdapter
import com.jalvonia.nfgj.ui.common.RecycleListHelper
import com.jalvonia.nfgj.ui.i.IClickListener
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import unnamed.ConfirmDialog
import unnamed.ToastUtil

class PlotManageFragment: BaseFragment<FragmentPlotManageBinding>() {

    var from = 0

    lateinit var mAdapter: PlotManageListAdapter

    lateinit var recycleListHelper: RecycleListHelper<LandProtocol>

    /**
     * Default title, replaced only when the arguments carry a non-empty TAG_TITLE string.
     */
    var title: String = "地块管理"

    private fun initData() {
        // Needs mAdapter to be assigned already, so it must run after initView. The block receives
        // the page number and page size the helper asks for and returns the request for that page.
        recycleListHelper = RecycleListHelper(
            this,
            recyclerView = viewBinding.rcy,
            adapter = mAdapter,
            emptyView = viewBinding.empty.root,
            block = { page, pageSize ->
                RequestManger.getInstance().getPlotManageLandList(page, pageSize)
            }
        )
    }


    private fun initView() {
        viewBinding.apply {
            // 列表
            rcy.layoutManager = LinearLayoutManager(attachActivity, LinearLayoutManager.VERTICAL, false)
            mAdapter = PlotManageListAdapter().apply {
                setItemClickListener(object : IClickListener {
                    override fun onItemClick(position: Int) {

                    }

                    override fun onItemLongClick(position: Int): Boolean {
                        return false
                    }

                    // Opens the upload fragment with the tapped row's id and the fixed value 2.
                    override fun onJump1(position: Int) {
                        startFragment(
                            PlotInfoUploadFragment.newInstance(
                                mAdapter.datas[position].id,
                                2,
                                )
                        )
                    }

                    override fun onJump2(position: Int) {
                        ConfirmDialog.Builder(attachActivity).apply {
                            setCancelable(false)
                            setConfirmText("删除")
                            setTitle("温馨提示")
                            setMessage("请确认是否删除当前地块")
                            // Runs only when the user confirms. It reads the id and version of the
                            // row at the position captured when the dialog was built, and both are
                            // passed on to the server call.
                            setListener {
                                val landId = mAdapter.datas[position].id.toLong()
                                val version = mAdapter.datas[position].version.toInt()
                                delete(landId, version, position)
                            }
                            create().show()
                        }
                    }
                })
            }
        }
    }

    /**
     * The request runs in lifecycleScope, so it is cancelled when the fragment's lifecycle ends.
     * The loading indicator is hidden inside collect, for successful and unsuccessful results
     * alike. The row is removed only on success, and the whole list is then redrawn.
     */
    fun delete(landId: Long, version: Int, position: Int) {
        showLoading()
        lifecycleScope.launch {
            flow {
                emit(RetrofitFactory.get().landDelete(landId, version))
            }.let(RetrofitFactory.transformShowError()).collect {
                hideLoading()
                if (it.isSuccess()) {
                    ToastUtil.show("删除成功")
                    mAdapter.datas.removeAt(position)
                    mAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Reloads the list on every return to visibility, so rows changed elsewhere, such as in the
     * upload fragment, show up again.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        recycleListHelper.requestData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 初始化标题
        mArguments.getString(TAG_TITLE)?.takeIf { it.isNotEmpty() }
            ?.let { title = it }

        viewBinding.apply {
            toolbar.apply {
                titleText.text = title
                backBtn.setOnClickListener { stepBack() }
                val rightText = ""
                if (rightText.isNotEmpty()) {
                    tvRight.visibility = View.VISIBLE
                    tvRight.text = rightText
                }
            }
        }


        // The order matters: initData reads mAdapter, which is a lateinit property set in
        // initView.
        initView()
        initData()
    }

    companion object {
        const val TAG_TITLE = "tag_title"

        /**
         * Stores the title in the arguments. An empty string keeps the default title.
         */
        fun newInstance(title: String): PlotManageFragment {
            return PlotManageFragment().apply {
                arguments = bundleOf(
                    TAG_TITLE to title
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()

    }

}
