/*
 * Shows a paged list of contracts for job reporting, filtered by report status and a sign date
 * range, and opens a record screen when a row is tapped. onViewCreated runs initView, which builds
 * the adapter and its click handlers, and then initData, which hands that adapter to a
 * RecycleListHelper. That helper's loader lambda reads reportStatus, signStartDate and signEndDate
 * each time it fetches. The status popup writes reportStatus and reloads at once. The date filter
 * takes two steps: getStartTime stores a pending start and opens getEndTime, which commits both
 * ends and reloads. Changing a field alone does not refetch; the new value is only used when
 * requestData runs.
 */
package com.jalvonia.nfgj.ui.fragment

import android.app.ActionBar
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout
import com.garrevex.common.databinding.CommonToolbarBinding
import com.garrevex.common.ui.base.BaseFragment
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.business.RequestManger
import com.jalvonia.nfgj.databinding.FragmentJobSubmitBinding
import com.jalvonia.nfgj.http.bean.CommonPopwuInfo
import com.jalvonia.nfgj.http.bean.ContractProtocol
import com.jalvonia.nfgj.ui.adapter.JobSubmitListAdapter
import com.jalvonia.nfgj.ui.common.RecycleListHelper
import com.jalvonia.nfgj.ui.view.CommonPopupWindowForList
import java.util.Calendar
import unnamed.DateEntity
import unnamed.DateFormatter
import unnamed.DatePickerDialog2
import unnamed.ItemClickListener
import unnamed.OnDatePickedListener

class JobSubmitFragment : BaseFragment<FragmentJobSubmitBinding>() {
    /**
     * Built in initData and reused by every filter change; requestData on it re-runs the loader
     * with the current filter fields.
     */
    lateinit var recycleListHelper: RecycleListHelper<ContractProtocol>
    lateinit var mAdapter: JobSubmitListAdapter
    /**
     * Created by showType on its first call and reused after that, so its height is fixed from the
     * list height at that first call.
     */
    private var mTypePop: PopupWindow? = null


    companion object {
        fun newInstance(): JobSubmitFragment {
            return JobSubmitFragment()
        }
    }

    /**
     * Status filter sent with each page request; the first status option sets it to null, and the
     * other two options set it to 1 or 2.
     */
    var reportStatus: Int? = null
    /**
     * Committed date range: the plain fields carry a time of 00:00:00 for the request, while the
     * Txt fields carry only the date for the label.
     */
    var signStartDate: String? = null
    var signEndDate: String? = null
    var signStartDateTxt: String? = null
    var signEndDateTxt: String? = null
    /**
     * Start date picked in getStartTime but not yet applied; getEndTime copies it into the
     * committed fields only when an end date is picked.
     */
    private var pendingStartDate: String? = null
    private var pendingStartDateTxt: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolBar: CommonToolbarBinding = viewBinding.toolbar
        toolBar.titleText.text = "作业提报"
        toolBar.backBtn.setOnClickListener { stepBack() }
        if (!"".isNullOrEmpty()) {
            toolBar.tvRight.visibility = View.VISIBLE
            toolBar.tvRight.text = ""
        }
        // initView must run first because it assigns the lateinit mAdapter that initData passes to
        // RecycleListHelper, and reading it earlier would throw.
        initView()
        initData()
    }

    private fun initData() {
        // The lambda reads the filter fields each time it is called, not when it is created, so
        // later changes apply to the next fetch.
        recycleListHelper = RecycleListHelper(
            this, recyclerView = viewBinding.rcy,
            adapter = mAdapter,
            emptyView = viewBinding.emptyView.root,
        ) { page, pageSize ->
            RequestManger.getInstance()
                .getJobSubmitList(page, pageSize, reportStatus, signStartDate, signEndDate)
        }
        recycleListHelper.requestData()
    }

    private fun initView() {
        viewBinding.rcy.layoutManager =
            LinearLayoutManager(attachActivity, LinearLayoutManager.VERTICAL, false)
        mAdapter = JobSubmitListAdapter(this)
        viewBinding.rcy.adapter = mAdapter
        val data = mutableListOf<ContractProtocol>()
        mAdapter.setData(data)
        mAdapter.setItemClickListener(object : ItemClickListener {

            override fun onItemClick(position: Int) {
                // The tapped row's id and loginType become the arguments of the record screen;
                // position indexes the adapter's current data list.
                startFragment(
                    JobSubmitRecordFragment.newInstance(
                        mAdapter.datas[position].id.toLong(),
                        mAdapter.datas[position].loginType.toInt()
                    )
                )
            }

            override fun onItemLongClick(position: Int): Boolean {
                return false
            }

        })
        viewBinding.firstText.setOnClickListener { clickReportStatus() }
        viewBinding.secondText.setOnClickListener { getStartTime() }
    }

    private fun clickReportStatus() {
        // Each option pairs a label with a status value, and the chosen value is stored unchanged
        // into reportStatus.
        val lists = mutableListOf<CommonPopwuInfo>()
        lists.add(CommonPopwuInfo("全部状态", null))
        lists.add(CommonPopwuInfo("待提报", 1))
        lists.add(CommonPopwuInfo("已提报", 2))
        val mPop = CommonPopupWindowForList()
        mPop.getPopupWindow(
            attachActivity,
            viewBinding.llScreen,
            lists,
            viewBinding.rcy.height
        ) { title, idStr ->
            viewBinding.firstText.text=title
            // Set before requestData so the reload picks up the new status.
            reportStatus=idStr
            recycleListHelper.requestData()
        }
    }

    /**
     * Toggles the popup: the first call inflates and shows it, and later calls dismiss it if it is
     * showing or show it again under llScreen.
     */
    private fun showType() {
        if (mTypePop != null) {
            if (mTypePop!!.isShowing) {
                mTypePop!!.dismiss()
            } else {
                mTypePop!!.showAsDropDown(viewBinding.llScreen)
            }
        } else {
            val view =
                LayoutInflater.from(context).inflate(R.layout.property_work_status_type, null)
            val height = viewBinding.rcy.height
            mTypePop = PopupWindow(view, ActionBar.LayoutParams.MATCH_PARENT, height)
            mTypePop!!.isOutsideTouchable = true
            mTypePop!!.isFocusable = true
            mTypePop!!.showAsDropDown(viewBinding.llScreen)
        }
    }

    /**
     * 选择结束日期弹框
     */
    fun getEndTime() {

        val picker = DatePickerDialog2(attachActivity)
        picker.setTitle("请选择结束时间")
        val wheelLayout: DateWheelLayout = picker.getDateWheelLayout()
        wheelLayout.setDateMode(0);
        wheelLayout.setDateFormatter(DateFormatter())
        val calendar = Calendar.getInstance()
        val startYear = calendar.get(Calendar.YEAR)
        // Calendar.MONTH counts from 0, so one is added to match the 1-based months passed to
        // DateEntity.of here.
        val startMonth = calendar.get(Calendar.MONTH) + 1
        val startDay = calendar.get(Calendar.DATE)
        // Selectable range runs from the picked start date (or 1 January twenty years before the
        // current year) up to today, and today is the initial selection.
        val startDate: DateEntity = pendingStartDateTxt?.split("-")?.let {
            // pendingStartDateTxt has the yyyy-MM-dd form built by getStandardTime, so splitting
            // on '-' gives year, month and day in that order, and the end picker cannot go earlier
            // than the chosen start.
            DateEntity.of(it[0].toInt(), it[1].toInt(), it[2].toInt())
        } ?: DateEntity.of(startYear - 20, 1, 1);
        val date: DateEntity = DateEntity.of(startYear, startMonth, startDay);
        wheelLayout.setRange(startDate, date, date)
        wheelLayout.setCurtainEnabled(true)
        picker.setOnDatePickedListener(object : OnDatePickedListener {
            override fun onDatePicked(year: Int, month: Int, day: Int) {
                // Until this callback runs, the committed start keeps its earlier value, so
                // picking only a start leaves the active filter unchanged.
                signStartDate = pendingStartDate
                signStartDateTxt = pendingStartDateTxt
                signEndDate = getStandardTime(year, month, day, true)
                signEndDateTxt = getStandardTime(year, month, day, false)

                // getStartTime holds the picked start until this picker commits it, so the label
                // shows both ends. The list reloads only once the end date is chosen.
                viewBinding.secondText.text="$signStartDateTxt-$signEndDateTxt"
                recycleListHelper.requestData()
            }
        })
        picker.getDateWheelLayout().setResetWhenLinkage(false)
        picker.show()
    }

    /**
     * Pads month and day to two digits: year Y, month 3 and day 5 give "Y-03-05", with " 00:00:00"
     * appended when isContansHour is true.
     */
    fun getStandardTime(year: Int, month: Int, day: Int, isContansHour: Boolean): String {
        val sb = StringBuilder()
        sb.append(year).append("-")
        if (month < 10) sb.append("0")
        sb.append(month).append("-")
        if (day < 10) sb.append("0")
        sb.append(day)
        if (isContansHour) {
            sb.append(" ").append("00:00:00")
        }
        return sb.toString()
    }

    /**
     * 选择开始日期弹框
     */
    fun getStartTime() {

        val picker = DatePickerDialog2(attachActivity)
        picker.setTitle("请选择开始时间")
        val wheelLayout: DateWheelLayout = picker.getDateWheelLayout()
        wheelLayout.setDateMode(0);
        wheelLayout.setDateFormatter(DateFormatter())
        val calendar = Calendar.getInstance()
        val startYear = calendar.get(Calendar.YEAR)
        val startMonth = calendar.get(Calendar.MONTH) + 1
        val startDay = calendar.get(Calendar.DATE)
        // Unlike getEndTime, this range always starts twenty years back, since no earlier choice
        // limits it.
        val startDate: DateEntity = DateEntity.of(startYear - 20, 1, 1);
        val date: DateEntity = DateEntity.of(startYear, startMonth, startDay);
        wheelLayout.setRange(startDate, date, date)
        wheelLayout.setCurtainEnabled(true)
        picker.setOnDatePickedListener(object : OnDatePickedListener {
            override fun onDatePicked(year: Int, month: Int, day: Int) {
                // Both forms are kept pending and the end picker opens right away; nothing reloads
                // until an end date is picked there.
                pendingStartDate = getStandardTime(year, month, day, true)
                pendingStartDateTxt = getStandardTime(year, month, day, false)
                getEndTime()
            }
        })
        picker.getDateWheelLayout().setResetWhenLinkage(false)
        picker.show()
    }


}
