/*
 * Shows the user's lands as a paged, checkable list for picking contract plots, and hands the
 * choice back as a fragment result. Earlier picks arrive as a comma-separated id string. Each
 * fetched page marks matching records with isBindContract = 1. The confirm button joins the
 * checked loaded lands with remembered ids whose pages are not loaded yet, then sets "name" and
 * "landId" and closes. When the fragment becomes visible again, current checks are folded into the
 * remembered ids before the list reloads.
 */
package com.jalvonia.nfgj.ui.fragment.contract

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrevex.common.ui.base.BaseFragment
import com.jalvonia.nfgj.business.RequestManger
import com.jalvonia.nfgj.databinding.FragmentContractSelectLandBinding
import com.jalvonia.nfgj.http.bean.LandProtocol
import com.jalvonia.nfgj.ui.adapter.ContractSelectLandAdapter
import com.jalvonia.nfgj.ui.common.RecycleListHelper
import com.jalvonia.nfgj.ui.fragment.land.PlotInfoUploadFragment
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow

class ContractSelectLandFragment : BaseFragment<FragmentContractSelectLandBinding>() {

    lateinit var adapter: ContractSelectLandAdapter
    lateinit var recycleListHelper: RecycleListHelper<LandProtocol>

    /**
     * Remembered ids as strings; stays null when no id string was passed.
     */
    var historySelectLandIDs: List<String>? = null
    var selectLands: MutableList<LandProtocol> = ArrayList()
    /**
     * The field outlives view recreation, so initData asks for data only once per instance; later
     * loads happen in onSupportVisible.
     */
    var isFirstEnter = true
    /**
     * Reused across confirms, so both builders are cleared before each join.
     */
    var landIdInfo = StringBuilder()
    var landName = StringBuilder()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.toolbar.apply {
            titleText.text = "选择合同地块"
            backBtn.setOnClickListener { stepBack() }
            "确定".run {
                if (this.isEmpty()) return@run
                tvRight.visibility = View.VISIBLE
                tvRight.text = this
            }
        }
        // For example, "12,34" becomes ["12","34"].
        arguments?.getString(TAG_SELECTED_LAND)?.let { historySelectLandIDs = it.split(",") }

        initView()
        initData()
        viewBinding.toolbar.llRightToolbar.setOnClickListener {
            selectLands.clear()
            // Loaded items count as selected when checked; ids chosen before whose pages are not
            // loaded yet stay in landId.
            adapter.datas?.takeIf { it.isNotEmpty() }?.forEach {
                if (it.isBindContract == 1) {
                    selectLands.add(it)
                }
            }
            // Example: remembered ["3","7"], loaded lands 3 (unchecked) and 5 (checked). This
            // gives selectLands [5] and unloadedIds ["7"], so landId is "5,7" while name holds
            // only land 5's name.
            val loadedIds = adapter.datas.orEmpty().map { it.id.toString() }
            val unloadedIds = historySelectLandIDs.orEmpty().filter { it.isNotEmpty() && it !in loadedIds }
            if (selectLands.size > 0 || unloadedIds.isNotEmpty()) {
                landIdInfo.clear()
                landName.clear()
                // Join the selected names and ids, separated except after the last one
                selectLands.forEach {
                    landName.append(it.landName)
                    landIdInfo.append(it.id)
                    if (selectLands.indexOf(it) != selectLands.size - 1) {
                        landName.append("、")
                        landIdInfo.append(",")
                    }
                }
                // A comma goes in only when the builder already has text, so with no loaded pick
                // the result is just "7".
                unloadedIds.forEach { landIdInfo.append(if (landIdInfo.isEmpty()) it else ",$it") }
                setFragmentResult(Activity.RESULT_OK, Bundle().apply {
                    putString("name", landName.toString())
                    putString("landId", landIdInfo.toString())
                })
                stepBack()
            } else {
                // With nothing picked, both keys are still sent, as null.
                setFragmentResult(Activity.RESULT_OK, Bundle().apply {
                    putString("name", null)
                    putString("landId", null)
                })
                stepBack()
            }

        }
    }

    private fun initData() {
        // The lambda loads one page of the user's lands as a flow; RecycleListHelper is handed the
        // list, adapter and empty view.
        recycleListHelper = RecycleListHelper<LandProtocol>(
            this, recyclerView = viewBinding.rcy, adapter = adapter,
            emptyView = viewBinding.emptyView.root
        ) { page: Int, pageSize: Int ->
            RequestManger.getInstance().getUserLandList(page, pageSize).flatMapConcat { t ->
                // Mark lands that were selected before as bound
                if (t.isSuccess) t.result.records?.takeIf { it.isNotEmpty() }?.apply {
                    // Every record whose id equals a remembered id gets isBindContract set to 1.
                    // Other records keep the value the server sent, and this never clears a check.
                    historySelectLandIDs?.takeIf { it.isNotEmpty() }?.forEach { flag ->
                        forEach { info ->
                            if (info.id == flag.toLong()) {
                                info.isBindContract = 1
                            }
                        }
                    }
                }
                // Re-emits the same response, successful or not, so the helper receives it after
                // marking.
                flow { emit(t) }
            }
        }
        // Only the first call starts a load.
        if (isFirstEnter) {
            isFirstEnter = false
            recycleListHelper.requestData()
        }
    }

    private fun initView() {
        adapter = ContractSelectLandAdapter()
        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        viewBinding.rcy.layoutManager = linearLayoutManager
        viewBinding.rcy.adapter = adapter
        viewBinding.rcy.itemAnimator = null
        viewBinding.rcy.setItemViewCacheSize(6)
        viewBinding.listLayout.setOnClickListener { startFragment(PlotInfoUploadFragment.newInstance(null, 1)) }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Skipped on first display because initData already started that load.
        if (!isFirstEnter) {
            // Carry the current checks into the reload; ids on pages not loaded yet are kept.
            adapter.datas?.takeIf { it.isNotEmpty() }?.let { loaded ->
                val loadedIds = loaded.map { it.id.toString() }
                // Example: remembered ["3","7"], loaded 3 unchecked and 5 checked, gives
                // ["7","5"]. An unchecked loaded id drops out, so the reload does not re-mark it.
                historySelectLandIDs = historySelectLandIDs.orEmpty().filter { it !in loadedIds } +
                        loaded.filter { it.isBindContract == 1 }.map { it.id.toString() }
            }
            recycleListHelper.requestData()
        }
    }

    companion object {
        const val TAG_SELECTED_LAND = "tag_selected_land"

        /**
         * landIds may be null; the fragment then starts with nothing remembered.
         */
        fun newInstance(landIds: String?): ContractSelectLandFragment {
            return ContractSelectLandFragment().apply {
                arguments = bundleOf(TAG_SELECTED_LAND to landIds)
            }
        }
    }
}
