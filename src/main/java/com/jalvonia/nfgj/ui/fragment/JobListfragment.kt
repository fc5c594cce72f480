/*
 * Shows a paged list of work records filtered by work type, year and a date flag, plus two area
 * totals for the same filter. onViewCreated reads the work type from the arguments, builds the
 * adapter, then gives RecycleListHelper a page-loading block. That block reads year, workType and
 * dateFlag when it runs, so a handler changes these fields first and then calls getJobInfo to
 * reload both the list and the totals. Tapping a row opens a detail screen with the current
 * filter.
 */
package com.jalvonia.nfgj.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrevex.common.ui.base.BaseFragment
import com.jalvonia.nfgj.business.RequestManger
import com.jalvonia.nfgj.databinding.FragmentJobListBinding
import com.jalvonia.nfgj.http.bean.CommonPopwuInfo
import com.jalvonia.nfgj.http.bean.LandWorkProtocol
import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import com.jalvonia.nfgj.ui.adapter.JobListAdapter
import com.jalvonia.nfgj.ui.common.RecycleListHelper
import unnamed.ItemClickListener
import unnamed.OptionPickerDialog
import java.util.ArrayList
import java.util.Calendar
import kotlinx.coroutines.Job

class JobListfragment : BaseFragment<FragmentJobListBinding>() {

    private var workType: Int = 0

    private var year: String = Calendar.getInstance().get(Calendar.YEAR).toString()

    /**
     * True while the second tab (dateFlag 2) is selected; the tab handlers use it to skip a reload
     * when the tapped tab is already active.
     */
    private var isYear: Boolean = false

    /**
     * Either 1 or 2, set by the two image tabs and sent to both the list query and the totals
     * query.
     */
    var dateFlag = 1

    /**
     * Holds the running totals request so the next request can cancel it.
     */
    private var statisJob: Job? = null

    lateinit var recycleListHelper: RecycleListHelper<LandWorkProtocol>

    lateinit var mAdapter: JobListAdapter
    // 服务产品列表数据
    val servicesProductList: MutableList<LandWorkProtocol?> = mutableListOf()



    companion object{

        const val TAG_TYPE = "tag_type"


        // Stores the type in the arguments under TAG_TYPE, and onViewCreated reads it back into
        // workType.
        fun newInstance(type: Int):JobListfragment {

            val fragment = JobListfragment()
            val bundle = bundleOf(TAG_TYPE to type)
            fragment.arguments = bundle
            return fragment

        }

    }

    override fun customFitSysWindow(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        workType = mArguments.getInt(TAG_TYPE)

        // Must run before initData, because the helper is built with the lateinit mAdapter that
        // initView creates.
        initView()

        initData()

    }

    private fun initData() {

        recycleListHelper = RecycleListHelper<LandWorkProtocol>(
            this,
            recyclerView = viewBinding.rvJob,
            adapter = mAdapter,
            block = { pageNo, pageSize ->
                RequestManger.instance.getJobQueryList(pageNo, pageSize,year,workType,dateFlag)
            })

        getJobInfo()

    }

    private fun getJobInfo() {
        val startTime = System.currentTimeMillis()
        // The list and the totals are requested together, so both always reflect the same year,
        // type and flag.
        recycleListHelper.requestData()

        getJobQueryStatisData()
    }

    private fun initView() {
        viewBinding.rvJob.layoutManager = LinearLayoutManager(attachActivity, RecyclerView.VERTICAL, false)
        mAdapter = JobListAdapter(attachActivity)
        viewBinding.rvJob.adapter = mAdapter
        mAdapter.setData(servicesProductList)
        mAdapter.setItemClickListener(object : ItemClickListener {

            override fun onItemClick(position: Int) {

                // Reads the row from the adapter's data at the tapped position and casts it to
                // LandWorkProtocol.
                val protocol = mAdapter.datas[position] as LandWorkProtocol

                // The detail screen receives the current year and flag, and its label is built as
                // "plateNumber/ownerName".
                startFragment(
                    JobDetailFragment.newInstance(year,protocol.workType.toInt(),
                        dateFlag,
                        protocol.machineId.toLong(),
                        "${protocol.plateNumber}/${protocol.ownerName}"
                    ))

            }

            override fun onItemLongClick(position: Int): Boolean {

                return false

            }

        })

        viewBinding.firstImage.isSelected = true

        viewBinding.firstImage.setOnClickListener {


            dateFlag = 1

            viewBinding.firstImage.isSelected = true

            viewBinding.secondImage.isSelected = false

            // Reloads only when switching away from the second tab; tapping the first tab again
            // only resets the selection.
            if(isYear){

                getJobInfo()
            }


            isYear = false

        }

        viewBinding.secondImage.setOnClickListener {

            dateFlag = 2

            viewBinding.firstImage.isSelected = false

            viewBinding.secondImage.isSelected = true

            if(!isYear) {

                getJobInfo()
            }


            isYear = true

        }

        viewBinding.fifthText.setOnClickListener {
            selectYear()
        }

    }

    private fun selectYear() {
        // The picker offers the current year and the two before it: if the current year is Y, the
        // items are Y, Y-1 and Y-2.
        val currYear = Calendar.getInstance()[Calendar.YEAR]
        val years: MutableList<CommonPopwuInfo> =
            ArrayList()
        years.add(CommonPopwuInfo(currYear.toString(),currYear.toLong()))
        var tmpYear = currYear - 1
        years.add(CommonPopwuInfo(tmpYear.toString(),tmpYear.toLong()))
        tmpYear -= 1
        years.add(CommonPopwuInfo(tmpYear.toString(),tmpYear.toLong()))
        val picker = OptionPickerDialog(attachActivity)
        val displayList: MutableList<String> =
            ArrayList()
        for (y in years) {
            displayList.add(y.infoName!!)
        }
        picker.setItems(displayList)
        // The picked string becomes both the label and the year filter, and then both queries are
        // reloaded.
        picker.setOnOptionPickedListener { position, option ->
            viewBinding.fourthText.text = option as String
            year = option
            getJobInfo()
        }
        picker.show()
    }

    /**
     * Lets a caller switch the work type and reload with the year and flag left unchanged.
     */
    fun refreshData(type: Int){

        workType = type

        getJobInfo()

    }

    private fun getJobQueryStatisData() {
        // Cancelling the previous request stops an older, slower response from overwriting the
        // totals for a newer filter.
        statisJob?.cancel()
        // launchWhenResumed pauses the collection while the fragment is not resumed.
        statisJob = lifecycleScope.launchWhenResumed {

            RequestManger.instance.getJobQueryStatis(year,workType,dateFlag)
                .let(RetrofitFactory.transform())
                .collect {

                    // On failure the two total fields keep whatever values they showed before.
                    if (it.isSuccess) {

                        viewBinding.thirdText.text = it.result.dayTotalArea.toString()
                        viewBinding.secondText.text = it.result.yearTotalArea.toString()

                    }
                }
        }
    }





}
