/*
 * Shows a paged list of job detail records, filtered by a year, work type, date flag and machine
 * id passed in as arguments. newInstance packs these values into the arguments Bundle, and
 * onViewCreated reads them back and sets up the toolbar. It then calls initView, which builds the
 * adapter and the two date pickers, and initData, which builds the paging helper around that
 * adapter. The helper's loader lambda reads the fields each time it runs, so a picked date changes
 * every later request. initView must run first, because initData passes the lateinit mAdapter to
 * the helper.
 */
package com.jalvonia.nfgj.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrevex.common.ui.base.BaseFragment
import com.jalvonia.nfgj.business.RequestManger
import com.jalvonia.nfgj.databinding.FragmentJobDetailBinding
import com.jalvonia.nfgj.http.bean.LandWorkProtocol
import com.jalvonia.nfgj.ui.adapter.UserJobDetailAdapter
import com.jalvonia.nfgj.ui.common.RecycleListHelper
import com.jalvonia.nfgj.ui.view.DatePickerDialogUtils

class JobDetailFragment : BaseFragment<FragmentJobDetailBinding>() {

    var year: String? = null
    var workType: Int = 1
    /**
     * A value of 2 shows the date-range row in initView. Picking either date sets it to 3 before
     * reloading.
     */
    var dateFlag: Int = 1
    var machineId: Long = 0

    /**
     * Both stay null until a date is picked. The loader lambda passes them to RequestManger as
     * they are.
     */
    var startTime: String? = null
    var endTime: String? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each value is read with the same key that newInstance stored it under.
        year = mArguments.getString(TAG_YEAR)
        workType = mArguments.getInt(TAG_WORK_TYPE)
        dateFlag = mArguments.getInt(TAG_DATE_FLAG)
        machineId = mArguments.getLong(TAG_MACHINEID)
        title = mArguments.getString(TAG_TITLE)
        // Falls back to a default title when the argument is missing or empty.
        if (title.isNullOrEmpty()) {
            title = "作业详情"
        }
        viewBinding.toolbar.apply {
            this.titleText.text = title!!
            this.backBtn.setOnClickListener {
                stepBack()
            }
            "".let {
                if (it.isNotEmpty()) {
                    this.tvRight.visibility = View.VISIBLE
                    this.tvRight.text = it
                }
            }

        }
        initView()
        initData()
    }

    var title: String? = ""

    /**
     * Assigned in initData. The date-pick callbacks use it too, but they only run after a later
     * user click.
     */
    lateinit var recycleListHelper: RecycleListHelper<LandWorkProtocol>

    private fun initData() {
        // The lambda receives the page index and size from the helper and captures the fragment.
        // startTime and endTime are read again on each call rather than copied once.
        recycleListHelper = RecycleListHelper<LandWorkProtocol>(
            this,
            recyclerView = viewBinding.rvJobDetail,
            adapter = mAdapter,
            block = { pageIndex, pageSize ->
                RequestManger.getInstance().getJobQueryDetailList(
                    pageNumber = pageIndex,
                    pageSize = pageSize,
                    year = year,
                    workType = workType,
                    dateFlag = dateFlag,
                    machineId = machineId,
                    startTime = this.startTime,
                    endTime = this.endTime,
                )
            }
        )
        recycleListHelper.requestData()
    }

    private fun initView() {
        // Only this check reads the date flag passed in, so the date row shows only when the
        // fragment is opened with dateFlag 2.
        if (dateFlag == 2) {
            viewBinding.linearLayout.visibility = View.VISIBLE
        } else {
            viewBinding.linearLayout.visibility = View.GONE
        }
        val linearLayoutManager = LinearLayoutManager(attachActivity, RecyclerView.VERTICAL, false)
        viewBinding.rvJobDetail.layoutManager = linearLayoutManager
        mAdapter = UserJobDetailAdapter(this)
        viewBinding.rvJobDetail.adapter = mAdapter

        viewBinding.secondText.setOnClickListener {
            DatePickerDialogUtils.picDate(attachActivity, null, object : DatePickerDialogUtils.OnDateSelectListener {
                override fun onSelect(date: String?) {
                    date?.let {
                        // The picked date gets a midnight time appended and is sent as startTime.
                        // The label shows the same date with its dashes removed.
                        this@JobDetailFragment.startTime = date + " 00:00:00"
                        viewBinding.secondText.text = date.replace("-", "")
                        this@JobDetailFragment.dateFlag = 3
                        recycleListHelper.requestData()
                    }
                }
            })
        }

        viewBinding.firstText.setOnClickListener {
            DatePickerDialogUtils.picDate(attachActivity, null, object : DatePickerDialogUtils.OnDateSelectListener {
                override fun onSelect(date: String?) {
                    date?.let {
                        // The first text sets the end of the range, while the second text sets the
                        // start.
                        this@JobDetailFragment.endTime = date + " 00:00:00"
                        viewBinding.firstText.text = date.replace("-", "")
                        this@JobDetailFragment.dateFlag = 3
                        recycleListHelper.requestData()
                    }
                }
            })
        }

    }

    lateinit var mAdapter: UserJobDetailAdapter

    companion object {
        const val TAG_YEAR = "tag_year"
        const val TAG_WORK_TYPE = "tag_workType"
        const val TAG_DATE_FLAG = "tag_dateFlag"
        const val TAG_MACHINEID = "tag_machineId"
        const val TAG_TITLE = "tag_title"
        /**
         * Builds the fragment with every filter stored in its arguments, so onViewCreated can read
         * them back by key.
         */
        fun newInstance(
            year: String,
            workType: Int,
            dateFlag: Int,
            machineId: Long,
            title: String
        ): JobDetailFragment {
            val fragment = JobDetailFragment()
            val argument = bundleOf(
                TAG_YEAR to year,
                TAG_WORK_TYPE to workType,
                TAG_DATE_FLAG to dateFlag,
                TAG_MACHINEID to machineId,
                TAG_TITLE to title
            )
            fragment.arguments = argument
            return fragment
        }
    }

}
