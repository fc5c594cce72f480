/*
 * Shows a service agreement as either an editable signing form (status 0 or 5) or a read-only
 * detail view (status 1), and submits the signed form. onViewCreated reads the arguments, sets the
 * toolbar, resets info to an empty record, wires the views and then loads the agreement, whose
 * record replaces info. Text fields, date pickers and the attachment grid all write into the one
 * shared info object. The submit button checks that object field by field and then hands it to
 * ServiceAgreementUploadHelper. Photos are picked through photoListener, and notifyDataAdd appends
 * the returned files to info.mediaList.
 */
package com.jalvonia.nfgj.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.garrevex.common.ui.base.BaseFragment
import com.jalvonia.nfgj.GlobalVars
import com.jalvonia.nfgj.databinding.FragmentServiceAgreementSignBinding
import com.jalvonia.nfgj.http.bean.FileInfo
import com.jalvonia.nfgj.http.bean.MediaFlagEnum
import com.jalvonia.nfgj.http.bean.RefTownOrganizationProtocol
import com.jalvonia.nfgj.http.bean.TownOrganizationProtocol
import com.jalvonia.nfgj.http.file.ServiceAgreementUploadHelper
import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import com.jalvonia.nfgj.isValidInt
import com.jalvonia.nfgj.ui.fragment.mine.identityAuth.AddUtils
import com.jalvonia.nfgj.ui.i.IPhotoCallback
import com.jalvonia.nfgj.ui.i.IPhotoListenerAdapter
import com.jalvonia.nfgj.ui.i.IPicPhotoListenerAdapter
import com.jalvonia.nfgj.utils.SelectPhotoUtils
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import unnamed.DateFormatUtils
import unnamed.ToastHelper
import unnamed.UploadCallback
import unnamed.DateFormatter
import unnamed.DateEntity
import unnamed.DatePickerDialog2
import unnamed.OnDatePickedListener
import java.util.Calendar

/**
 * Implements IPhotoCallback so that initPhotoListener can pass the fragment itself to
 * SelectPhotoUtils, which makes notifyDataAdd the entry point for newly picked files.
 */
class ServiceAgreementSignFragment : BaseFragment<FragmentServiceAgreementSignBinding>(),IPhotoCallback<FileInfo> {
    companion object {
        /**
         * Argument keys shared by newInstance and onViewCreated, so both sides must use the same
         * constants.
         */
        const val TAG_STATUS = "tag_status"
        const val TAG_AGREEMENT_ID = "tag_agreement_id"
        const val TAG_VERSION = "tag_version"

        //status : 0、5:签署  1:详情
        fun newInstance(status: Int,  agreementID :Long,
                        version :Int?) = ServiceAgreementSignFragment().apply {
            // A null version is stored as a null entry, and getInt later reads it back as 0.
            arguments = bundleOf(
                TAG_STATUS to status,
                TAG_AGREEMENT_ID to agreementID,
                TAG_VERSION to version,

            )

        }
    }

    /**
     * Any status other than 0, 5 or 1 skips both toolbar branches and both initView branches, yet
     * the grid is still drawn editable.
     */
    private var status = 0
    /**
     * Read with getLong, so it is 0 rather than null when the argument is missing, and initData's
     * !! cannot fail once onViewCreated has run.
     */
    private var agreementID: Long? = null
    private var version: Int? = null
    /**
     * The record that every edit writes into and that submit uploads. initData replaces the whole
     * object with the server record, so listeners must read it through the field rather than keep
     * an old reference.
     */
    private var info :RefTownOrganizationProtocol = RefTownOrganizationProtocol()
    /**
     * Must be set by initPhotoListener before the grid's adapter forwards any onSelectPhoto call,
     * otherwise the lateinit access throws.
     */
    lateinit var photoListener: IPhotoListenerAdapter<FileInfo>
    /**
     * Full "yyyy-MM-dd 00:00:00" form of the picked dates, set only by the pickers; the record
     * itself keeps the shorter month form.
     */
    var agreementStartTime :String? = null
    var agreementEndTime :String? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments read as 0, which selects the signing mode.
        status = mArguments.getInt(TAG_STATUS)
        agreementID = mArguments.getLong(TAG_AGREEMENT_ID)
        version = mArguments.getInt(TAG_VERSION)

        if (status == 0 || status == 5) {
            viewBinding.toolbar.apply {
                titleText.text = "委托协议签署"
                backBtn.setOnClickListener {
                    stepBack()
                }
                var menu = ""
                if (menu.isNotEmpty()) {
                    tvRight.visibility = View.VISIBLE
                    tvRight.text = menu
                }
            }
        } else if (status == 1) {
            viewBinding.toolbar.apply {
                titleText.text = "委托协议详情"
                backBtn.setOnClickListener {
                    stepBack()
                }
                var menu = ""
                if (menu.isNotEmpty()) {
                    tvRight.visibility = View.VISIBLE
                    tvRight.text = menu
                }
            }
        }
        // Runs before initView so the attachment grid's forwarding adapter finds photoListener
        // already set.
        initPhotoListener()
        // A fresh record with an empty list and an empty inner info lets the listeners and the
        // submit checks dereference info.info before the load finishes.
        info = RefTownOrganizationProtocol()
        info.mediaList = ArrayList()
        info.info = TownOrganizationProtocol()
        initView()
        // Status 1 draws the grid without an add slot; the other statuses allow adding.
        refreshPhotoData(status == 1)
        // Runs last so the loaded record overwrites the empty one and fills the views that were
        // just wired.
        initData()
    }

    private fun initView() {
        if (status == 0 || status == 5) {
            viewBinding.label2.text = "提交"
            viewBinding.firstDownItem.visibility = View.VISIBLE
            viewBinding.secondDownItem.visibility = View.VISIBLE

            viewBinding.fourthRowLayout.visibility = View.VISIBLE
            viewBinding.secondRowLayout.visibility = View.VISIBLE
            // The field mapping is firstEditItem to bigFarmerHouseholds, secondEditItem to
            // totalHouseholds and thirdEditItem to villageNum. secondDownItem picks the start time
            // and firstDownItem picks the end time.
            viewBinding.firstEditItem.setOnValueChangeListener {
                // Text that fails isValidInt clears the value, so the submit check sees an empty
                // field.
                if (it.isValidInt()) {
                    info.info.bigFarmerHouseholds = it.toInt()
                } else {
                    info.info.bigFarmerHouseholds = null
                }
            }
            viewBinding.secondEditItem.setOnValueChangeListener {
                if (it.isValidInt()) {
                    info.info.totalHouseholds = it.toInt()
                } else {
                    info.info.totalHouseholds = null
                }
            }

            viewBinding.secondDownItem.setOnClickListener {
                getStartTime()
            }
            viewBinding.firstDownItem.setOnClickListener {
                getEndTime()
            }

            viewBinding.thirdEditItem.setOnValueChangeListener {
                if (it.isValidInt()) {
                    info.info.villageNum = it.toInt()
                } else {
                    info.info.villageNum = null
                }
            }
        }

        // Detail mode hides the submit button, both date rows and two input rows, so nothing can
        // change info.
        if (status == 1) {
            viewBinding.label2.visibility = View.GONE
            viewBinding.fourthRowLayout.visibility = View.GONE
            viewBinding.secondRowLayout.visibility = View.GONE

            viewBinding.firstDownItem.visibility = View.GONE
            viewBinding.secondDownItem.visibility = View.GONE

        }
        // Limits the grid to service-protocol files, at most 9, and tags it with that media code.
        viewBinding.addPhotosItem.apply {
            fileTypeName = MediaFlagEnum.SERVICE_PROTOCOL_FILE.name
            setTextTip("上传已签署的生产托管项目服务协议附件：（拍照或者pdf扫描件）")
            setSubTitle("(只限jpg、png、jpeg格式，最多上传9张)")
            setTipStar(true)
            fileTypeCode = MediaFlagEnum.SERVICE_PROTOCOL_FILE.code.toString()
            maxCount = 9
            photoListener = object : IPicPhotoListenerAdapter() {
                // Files that already have a server id are also recorded in deleFile. Every deleted
                // file is only marked and kept in mediaList, then the grid is redrawn in editable
                // mode.
                override fun onPhotoDelete(position: Int, file: FileInfo) {
                    // 记录需要删除的文件
                    if (!file.id.isNullOrEmpty()) {
                        deleFile.add(file)
                    }
                    file.setDelete()
                    refreshPhotoData()
                }

                override fun onSelectPhoto(
                    isCamera: Boolean,
                    uploadFileTypeCode: String,
                    uploadFileTypeName: String,
                    maxCount: Int
                ) {
                    // Forwards to the fragment's own listener with the fragment as the callback,
                    // so results arrive in notifyDataAdd.
                    this@ServiceAgreementSignFragment.photoListener.onSelectPhoto(
                        this@ServiceAgreementSignFragment,
                        isCamera,
                        uploadFileTypeCode,
                        uploadFileTypeName,
                        maxCount
                    )
                }
            }
            tag = MediaFlagEnum.SERVICE_PROTOCOL_FILE.code
        }


        // The checks run in a fixed order, and the first failure shows a toast and stops the
        // submit. Example: with 12 big-farmer households and 10 total households, every earlier
        // check passes, but the submit stops at the household comparison.
        viewBinding.label2.setOnClickListener {

            if(info.info.startTime.isNullOrEmpty()) {
                ToastHelper.show("请选择开始时间")
                return@setOnClickListener
            }
            if(info.info.endTime.isNullOrEmpty()) {
                ToastHelper.show("请选择结束时间")
                return@setOnClickListener
            }
            // startTime and endTime hold "yyyy-MM", whether picked or loaded with the record, so
            // comparing the strings orders them by month.
            if( info.info.endTime!! < info.info.startTime!!) {
                ToastHelper.show("结束时间不能早于开始时间")
                return@setOnClickListener
            }
            if (info.info.villageNum == null) {
                ToastHelper.show("请输入参与项目村数")
                return@setOnClickListener
            }
            if(info.info.totalHouseholds == null) {
                ToastHelper.show("请输入参与项目户数")
                return@setOnClickListener
            }
            if(info.info.bigFarmerHouseholds == null) {
                ToastHelper.show("请输入大户、农场或合作社数量")
                return@setOnClickListener
            }
            // The !! operators hold because both values were null-checked just above.
            if( info.info.bigFarmerHouseholds!! > info.info.totalHouseholds!!) {
                ToastHelper.show("大户数量不能大于总户数")
                return@setOnClickListener
            }
            // Deleted files stay in the list, marked, so they do not count as attachments.
            if( info.mediaList.orEmpty().all { it.isDelete }) {
                ToastHelper.show("请上传签署附件")
                return@setOnClickListener
            }
            // The helper receives the whole info object, attachments included. On completion the
            // callback posts true to GlobalVars.serviceAgreementUploadSuccess for observers, then
            // pops this fragment.
            val helper = ServiceAgreementUploadHelper(this)
            helper.startUpload(info, object : UploadCallback {
                override fun onDataUploadOver(totalCount: Int, failCount: Int) {
                    ToastHelper.show("上传成功")
                    GlobalVars.serviceAgreementUploadSuccess.postValue(true)
                    pop()
                }

                override fun hideUploadLoading() {
                    hideLoading()
                }

                override fun showUploadLoading(tip: String?) {
                    showLoading()
                }

                override fun showMessage(msg: String?) {
                }

            })
        }
    }

    /**
     * Passes the same mediaList object each time, so the grid reflects deletion marks and
     * additions made to that list.
     */
    fun refreshPhotoData(flag :Boolean = false) {
        if (flag) {

            viewBinding.addPhotosItem.setFileDatasNoAdd(info.mediaList)
        } else {

            viewBinding.addPhotosItem.setFileDatas(info.mediaList)
        }
    }


    /**
     * Server-side files the user removed; files without an id are only marked deleted and are not
     * collected.
     */
    private val deleFile = mutableListOf<FileInfo>()



    /**
     * The offered range runs from January 1 twenty years back to today's month and day ten years
     * ahead, and it opens on today. The start picker offers the same range, so the order of the
     * two dates is checked only at submit.
     */
    fun getEndTime() {
        val picker = DatePickerDialog2(attachActivity)
        picker.setTitle("请选择结束时间")
        picker.getDateWheelLayout().setDateMode(1)
        picker.getDateWheelLayout().setDateFormatter(DateFormatter())
        val calendar = Calendar.getInstance()
        val nowYear = calendar[Calendar.YEAR]
        val nowMonth = calendar[Calendar.MONTH] + 1
        val nowMonthday = calendar.get(Calendar.DAY_OF_MONTH)
        val yearBegin = nowYear - 20
        val dayBegin = 1

        // 设置默认值为今天
        val defaultValue = DateEntity.target(nowYear, nowMonth, nowMonthday)
        picker.getDateWheelLayout().setRange(
            DateEntity.target(yearBegin, 1, dayBegin),  // 最小日期
            DateEntity.target(nowYear + 10, nowMonth, nowMonthday),  // 最大日期（10年后）
            defaultValue
        ) // 默认值
        picker.getDateWheelLayout().setCurtainEnabled(true)
        picker.setOnDatePickedListener(object : OnDatePickedListener {
            override fun onDatePicked(year: Int, month: Int, day: Int) {
                // The picked date is kept in two forms: month 3, day 5 give "<year>-03-05
                // 00:00:00" here, and "<year>-03" below, which is stored, shown and used by the
                // order check.
                agreementEndTime =getStandardTime(year, month, day, isContansHour = true,
                    isContansDay = true
                )
                var time = getStandardTime(year, month, day, isContansHour = false,
                    isContansDay = false
                )
                info.info.endTime = time
                viewBinding.firstDownItem.setContent(time)
            }
        })
        picker.getDateWheelLayout().setResetWhenLinkage(false)
        picker.show()
    }
    //获取yyyy-MM-dd HH:mm:ss
    /**
     * 年 月 日 是否取 小时
     */
    fun getStandardTime(
        year: Int, month: Int, day: Int, isContansHour: Boolean,
        isContansDay: Boolean
    ): String {
        val builder = StringBuilder()
        builder.append(year)
        builder.append("-")
        if (month < 10) {
            builder.append("0")
        }
        builder.append(month)
        if (isContansDay) {
            builder.append("-")
            if (day < 10) {
                builder.append("0")
            }
            builder.append(day)
        }
        if (isContansHour) {
            builder.append(" ")
            builder.append("00:00:00")
        }
        return builder.toString()
    }

    /**
     * Mirrors getEndTime but writes startTime and secondDownItem.
     */
    fun getStartTime() {
        val picker = DatePickerDialog2(attachActivity)
        picker.setTitle("请选择开始时间")
        picker.getDateWheelLayout().setDateMode(1)
        picker.getDateWheelLayout().setDateFormatter(DateFormatter())
        val calendar = Calendar.getInstance()
        val nowYear = calendar[Calendar.YEAR]
        val nowMonth = calendar[Calendar.MONTH] + 1
        val nowMonthday = calendar.get(Calendar.DAY_OF_MONTH)
        val yearBegin = nowYear - 20
        val dayBegin = 1

        // 设置默认值为今天
        val defaultValue = DateEntity.target(nowYear, nowMonth, nowMonthday)
        picker.getDateWheelLayout().setRange(
            DateEntity.target(yearBegin, 1, dayBegin),  // 最小日期
            DateEntity.target(nowYear + 10, nowMonth, nowMonthday),  // 最大日期（10年后）
            defaultValue
        ) // 默认值
        picker.getDateWheelLayout().setCurtainEnabled(true)
        picker.setOnDatePickedListener(object : OnDatePickedListener {
            override fun onDatePicked(year: Int, month: Int, day: Int) {
                agreementStartTime = getStandardTime(year, month, day, isContansHour = true,
                    isContansDay = true
                )
                var time = getStandardTime(year, month, day, isContansHour = false,
                    isContansDay = false
                )
                info.info.startTime = time
                viewBinding.secondDownItem.setContent(time)
            }
        })
        picker.getDateWheelLayout().setResetWhenLinkage(false)
        picker.show()
    }
    /**
     * Fetches the agreement by id in the lifecycle scope and hides the loading view on each
     * collected result. Only a successful, non-null result replaces info; otherwise the empty
     * record from onViewCreated stays.
     */
    private fun initData() {
        showLoading()
        lifecycleScope.launch {
            flow {
                emit(RetrofitFactory.get().getAgreementDetail(agreementID!!))
            }.let(RetrofitFactory.transformShowError()).collect {
                hideLoading()
                if (it.isSuccess()) {

                    // The local info shadows the field, but after the assignment below both name
                    // the same object, so filtering its mediaList also updates the field.
                    var info = it.result
                    if (info != null) {
                        this@ServiceAgreementSignFragment.info = info
                        // Runs before the media filter, because it reads only info.info.
                        initBaseInfo()
                        // Keeps only service-protocol files from the server list. The grid is
                        // redrawn only when some remain, editable for statuses 0 and 5 and
                        // read-only otherwise.
                        info.mediaList =
                            AddUtils.findFileInfosByType(
                                MediaFlagEnum.SERVICE_PROTOCOL_FILE.code.toString(),
                                info.mediaList
                            )
                        if (!info.mediaList.isNullOrEmpty()) {
                            if ( status == 0 || status == 5) {
                                refreshPhotoData(false)
                            } else {
                                refreshPhotoData(true)
                            }

                        }
                    }

                }
            }
        }
    }

    /**
     * Copies the loaded record into the labels and inputs. Because info is already that record,
     * submit finds the numbers and dates filled without re-entry.
     */
    fun initBaseInfo() {

        val row = info.info
        if (!row.projectName.isNullOrEmpty()) {
            viewBinding.label9.text = row.projectName
        }
        if (!row.projectName.isNullOrEmpty()) {
            viewBinding.label9.text = row.projectName
        }

        // Joins the map's values in iteration order with "、", and the counter leaves out the
        // separator after the last value. Example: values "X" and "Y" give "X、Y".
        var serviceType = StringBuffer()
        if (row.workTypeMap.isNotEmpty()) {
            var i = 0
            for ((key, value) in row.workTypeMap) {
                serviceType.append(value)
                if(i!=row.workTypeMap.size-1) {
                    serviceType.append("、")
                }
                i++
            }
        viewBinding.label10.text = serviceType.toString()
    }
        viewBinding.label12.text = row.serviceArea.toDouble().toString()+"亩"
        if(row.partya != null) {
            viewBinding.label5.text = row.partya
        }
        if(row.partyb != null) {
            viewBinding.label14.text = row.partyb
        }
        if(row.startTime !=null) {
            viewBinding.secondDownItem.setContent(row.startTime)
        }
        if(row.endTime !=null) {
            DateFormatUtils.format(DateFormatUtils.parse(row.endTime), 15)
            viewBinding.firstDownItem.setContent(row.endTime)
        }
        row.villageNum?.let {
            viewBinding.thirdEditItem.setContent(it.toString())
        }
        row.totalHouseholds?.let {
            viewBinding.secondEditItem.setContent(it.toString())
        }
        row.bigFarmerHouseholds?.let {
            viewBinding.firstEditItem.setContent(it.toString())
        }

    }

    /**
     * The fragment passes itself as the callback, tying photo results to notifyDataAdd.
     */
    private fun initPhotoListener() {
        photoListener = SelectPhotoUtils.getPhotoListenerAdapter(this)
    }

    /**
     * Creates the list on first use, appends the file and redraws the grid in editable mode.
     */
    override fun notifyDataAdd(file: FileInfo) {
        if (info.mediaList == null) {
            info.mediaList = mutableListOf()
        }
        info.mediaList?.add(file)
        refreshPhotoData()
    }

    /**
     * Batch form of the single-file add, with one redraw for all files.
     */
    override fun notifyDataAdd(files: List<FileInfo>) {
        if (info.mediaList == null) {
            info.mediaList = mutableListOf()
        }
        info.mediaList?.addAll(files)
        refreshPhotoData()
    }
}
