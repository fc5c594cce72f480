/*
 * Shows one contract's work-report detail and, depending on the type argument, lets the user
 * submit a report (types 0 and 4), submit a confirmation with audit status, score, remark and
 * materials (type 2), or only view the record (types 1 and 3). onViewCreated reads the arguments,
 * sets up the toolbar, photo picker and lists, then getDetailInfo loads the detail; initData fills
 * the labels, work-type chips and work list, and for types 1 to 3 getReportList adds the status
 * log. Picked photos come back through the IPhotoCallback methods and go into both uploadInfo and
 * confirmInfo. doSubmit hands confirmInfo to WorkReportConfirmHelper for type 2 and uploadInfo to
 * WorkReportUploadHelper otherwise, and leaves the screen when the helper reports it is done.
 */
package com.jalvonia.nfgj.ui.fragment.workreport

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrevex.common.ui.base.BaseFragment
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.databinding.FragmentWorkReportDetailBinding
import com.jalvonia.nfgj.http.bean.AuditProtocol
import com.jalvonia.nfgj.http.bean.FileInfo
import com.jalvonia.nfgj.http.bean.MediaFlagEnum
import com.jalvonia.nfgj.http.bean.RefAuditMediasProtocol
import com.jalvonia.nfgj.http.bean.RefContractWithProcessRateProtocol
import com.jalvonia.nfgj.http.bean.RefContractWorkMediasProtocol
import com.jalvonia.nfgj.http.file.WorkReportConfirmHelper
import com.jalvonia.nfgj.http.file.WorkReportUploadHelper
import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import com.jalvonia.nfgj.ui.adapter.WorkReportDetailAdapter
import com.jalvonia.nfgj.ui.adapter.WorkReportRecordLogAdapter
import com.jalvonia.nfgj.ui.i.IPhotoCallback
import com.jalvonia.nfgj.ui.i.IPhotoListenerAdapter
import com.jalvonia.nfgj.ui.i.IPicPhotoListenerAdapter
import com.jalvonia.nfgj.utils.SelectPhotoUtils
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import unnamed.ColorResolver
import unnamed.DimenUtils
import unnamed.ReportStatusEnum
import unnamed.ToastUtil
import unnamed.UploadCallback

/**
 *报告提交 和报告详情
 */

class WorkReortDetailFragment : BaseFragment<FragmentWorkReportDetailBinding>(),
    IPhotoCallback<FileInfo> {

    /**
     * Screen mode read from TAG_TYPE in onViewCreated; every branch below tests it, and types 0
     * and 4 are always handled the same way.
     */
    var type: Int = 0
    /**
     * Read with getLong in onViewCreated, so it holds a value before any request below
     * dereferences it with !!.
     */
    var contractId: Long? = null
    /**
     * Latest successful detail response; initData copies from it into uploadInfo and the labels.
     */
    var contractInfo: RefContractWithProcessRateProtocol? = null
    /**
     * Assigned only in initData, and only when the work list is non-empty; nothing else in this
     * class reads it.
     */
    lateinit var mAdapter: WorkReportDetailAdapter

    /**
     * Collects deleted photos that already carry a server id; photos picked in this session
     * without an id are not added.
     */
    private var deleFile = mutableListOf<FileInfo>()
    /**
     * Body for report submission: initData replaces its contract and work list on every load,
     * while its mediaList only grows with picks.
     */
    var uploadInfo: RefContractWorkMediasProtocol = RefContractWorkMediasProtocol()

    /**
     * Body for the type 2 confirmation; initView resets its auditInfo and mediaList, and
     * getDetailInfo fills in the contract id and version.
     */
    var confirmInfo: RefAuditMediasProtocol = RefAuditMediasProtocol()

    //判断是否是第一次进入
    var isFirstEnter = true

    /**
     * After the first load has answered, returning to this fragment refetches the detail for types
     * 0 and 4 only; other types keep what they showed.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        if (!isFirstEnter) {
            //刷新该状态
            if (type == 0 || type == 4) {
                refreshWorkTypeData()
            }
        }
    }

    /**
     * Arguments are read first because initView branches on type, and photoListener is set before
     * initView wires the picker that forwards to it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        type = mArguments.getInt(TAG_TYPE)
        contractId = mArguments.getLong(TAG_INFO)

        initPhotoListener()
        initView()
        // Every new view loads the detail again, because initView has just reset the
        // confirmation state; onSupportVisible waits until this response has arrived.
        isFirstEnter = true
        if (isFirstEnter) {
            getDetailInfo()
        }

    }

    /**
     * Same request as getDetailInfo, but it only reruns initData: it neither sets the confirmation
     * id and version nor reloads the status log.
     */
    fun refreshWorkTypeData() {
        showLoading()
        lifecycleScope.launch {
            flow {
                val result = RetrofitFactory.get().getContractWorkReportDetail(contractId!!)
                emit(result)
            }.let(RetrofitFactory.transform(showErrorMessage = true))
                .collect {
                    // Cleared for any response that reaches collect, success or not, so later
                    // visits trigger the refresh in onSupportVisible.
                    isFirstEnter = false
                    hideLoading()
                    if (it.isSuccess()) {
                        contractInfo = it.getResult()
                        initData()
                    } else {
                        if (!it.getMessage().isNullOrEmpty()) {
                            ToastUtil.show(it.getMessage())
                        }
                    }
                }
        }
    }

    fun initView() {

        // Only the title differs per type here; a type outside 0 to 4 leaves the layout's title.
        when (type) {
            0, 4 -> {
                viewBinding.toolbarBinding.apply {
                    titleText.text = "待提报详情"
                    backBtn.setOnClickListener { this@WorkReortDetailFragment.stepBack() }
                    val bt = ""

                    if (bt.isNotEmpty()) {
                        tvRight.visibility = View.VISIBLE
                        tvRight.text = bt
                    }

                }
            }
            1 -> {
                viewBinding.toolbarBinding.apply {
                    titleText.text = "提报详情"
                    backBtn.setOnClickListener { this@WorkReortDetailFragment.stepBack() }
                    val bt = ""

                    if (bt.isNotEmpty()) {
                        tvRight.visibility = View.VISIBLE
                        tvRight.text = bt
                    }

                }
            }
            2 -> {
                viewBinding.toolbarBinding.apply {
                    titleText.text = "待确认详情"
                    backBtn.setOnClickListener { this@WorkReortDetailFragment.stepBack() }
                    val bt = ""

                    if (bt.isNotEmpty()) {
                        tvRight.visibility = View.VISIBLE
                        tvRight.text = bt
                    }

                }
            }
            3 -> {
                viewBinding.toolbarBinding.apply {
                    titleText.text = "已确认详情"
                    backBtn.setOnClickListener { this@WorkReortDetailFragment.stepBack() }
                    val bt = ""

                    if (bt.isNotEmpty()) {
                        tvRight.visibility = View.VISIBLE
                        tvRight.text = bt
                    }

                }
            }
        }


        // Picker for supplementary materials, limited to 9 files tagged with the contract image
        // flag.
        viewBinding.secondPhotosView.apply {
            setFileTypeName(MediaFlagEnum.CONTRACT_IMAGE.name)
            setTextTip("补充材料")
            setSubTitle("（选填，只限jpg、png、jpeg格式）")
            setFileTypeCode(MediaFlagEnum.CONTRACT_IMAGE.code.toString())
            setMaxCount(9)
            setPhotoListener(object : IPicPhotoListenerAdapter() {
                override fun onSelectPhoto(
                    isCamera: Boolean,
                    uploadFileTypeCode: String,
                    uploadFileTypeName: String,
                    maxCount: Int
                ) {
                    // Forwards to the shared photo listener with this fragment as the callback, so
                    // picked files return through notifyDataAdd.
                    this@WorkReortDetailFragment.photoListener.onSelectPhoto(
                        this@WorkReortDetailFragment,
                        isCamera,
                        uploadFileTypeCode,
                        uploadFileTypeName,
                        maxCount
                    )
                }

                override fun onPhotoDelete(position: Int, file: FileInfo) {
                    // Only files already stored on the server, those with an id, are recorded
                    // here.
                    if (!file.id.isNullOrEmpty()) {
                        deleFile.add(file)
                    }
                    // The file is flagged rather than removed in the report list, and dropped
                    // from the confirmation list so it no longer counts as material there.
                    file.setDelete()
                    confirmInfo.mediaList?.remove(file)
                    // Redraws the picker from uploadInfo.mediaList, which still holds the flagged
                    // file.
                    refreshPhotoData(false)
                }
            })
        }
        // The first list shows the contract's work items, the second the status log for types
        // other than 2.
        val manager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        viewBinding.firstRecyclerView.layoutManager = manager
        val mLinearLayoutManager2 = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        viewBinding.secondRecyclerView.layoutManager = mLinearLayoutManager2
        // The same button submits for every type; type 2 only changes its label below.
        viewBinding.textLabel4.setOnClickListener {
            doSubmit()
        }
        // A fresh AuditProtocol starts with no auditStatus, so doSubmit refuses a confirmation
        // until a radio button is picked on this view.
        confirmInfo.auditInfo = AuditProtocol()
        confirmInfo.mediaList = mutableListOf()

        //类型2：待确认，显示确认相关控件
        if (type == 2) {
            viewBinding.container7.visibility = View.VISIBLE
            viewBinding.container3.visibility = View.VISIBLE
            viewBinding.topDivider.visibility = View.VISIBLE
            viewBinding.bottomDivider.visibility = View.VISIBLE

            viewBinding.container9.visibility = View.VISIBLE
            viewBinding.container8.visibility = View.VISIBLE
            viewBinding.textLabel1.text = "确认意见"
            viewBinding.secondPhotosView.setTipStar(true)
            viewBinding.editText.hint = "可选，请输入审核意见"
            viewBinding.textLabel4.text = "提交确认信息"
            // radio_1 maps to status 1 and any other checked button to 0.
            viewBinding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
                if (checkedId == R.id.radio_1) {
                    confirmInfo.auditInfo.auditStatus = 1
                } else {
                    confirmInfo.auditInfo.auditStatus = 0
                }


            }
            // The rating is stored as given, with no rounding.
            viewBinding.ratingBar.setOnRatingChangeListener { ratingBar, rating ->
                confirmInfo.auditInfo.score = rating
            }

        } else if (type == 3) {
            // Confirmed records hide these two containers; types 0, 1 and 4 keep the layout's
            // defaults.
            viewBinding.container7.visibility = View.GONE
            viewBinding.container3.visibility = View.GONE
        }
    }

    private fun doSubmit() {
        // Empty text gives auditInfo a null remark but gives the contract the empty string; any
        // other text goes to both.
        if (viewBinding.editText.text.toString().isNotEmpty()) {
            confirmInfo.auditInfo.remark = viewBinding.editText.text.toString()
            uploadInfo.contractInfo.remark = (viewBinding.editText.text.toString())
        } else {
            confirmInfo.auditInfo.remark = null
            uploadInfo.contractInfo.remark = (viewBinding.editText.text.toString())
        }
        if (type == 2) {
            //检查数据
            if (confirmInfo.auditInfo.auditStatus == null) {
                ToastUtil.show("请选择确认状态")
                return
            }
            // At least one material must be in confirmInfo.mediaList; because deletions remove
            // files from it, deleting every pick blocks submission again.
            if (confirmInfo.mediaList == null || confirmInfo.mediaList!!.isEmpty()) {
                ToastUtil.show("请上传补充材料")
                return
            }
            // The helper receives this fragment, and its callbacks drive the loading indicator and
            // the exit.
            var helper = WorkReportConfirmHelper(this)
            helper.startUpload(confirmInfo, object : UploadCallback {
                override fun showUploadLoading(message: String?) {
                    showLoading()
                }

                override fun hideUploadLoading() {
                    hideLoading()
                }

                override fun showMessage(message: String?) {

                }

                // Success shows a toast and steps back; nothing else in this callback reads the
                // counts.
                override fun onDataUploadOver(totalCount: Int, failCount: Int) {
                    ToastUtil.show("确认信息成功")
                    this@WorkReortDetailFragment.stepBack()
                }

            })
        } else {
            // Every type other than 2 submits uploadInfo, with the contract, work list and media
            // that initData and the picker built up.
            var helper = WorkReportUploadHelper(this)
            helper.startUpload(uploadInfo, object : UploadCallback {
                override fun showUploadLoading(message: String?) {
                    showLoading()
                }

                override fun hideUploadLoading() {
                    hideLoading()
                }

                override fun showMessage(message: String?) {

                }

                override fun onDataUploadOver(totalCount: Int, failCount: Int) {
                    ToastUtil.show("提报成功")
                    this@WorkReortDetailFragment.stepBack()
                }

            })
        }

    }

    /**
     * First load for a new view; it also stamps the confirmation target and, for types 1 to 3,
     * requests the status log after the screen is filled.
     */
    private fun getDetailInfo() {
        showLoading()
        lifecycleScope.launch {
            flow {
                val result = RetrofitFactory.get().getContractWorkReportDetail(contractId!!)
                emit(result)
            }.let(RetrofitFactory.transform(showErrorMessage = true))
                .collect {
                    isFirstEnter = false
                    hideLoading()
                    if (it.isSuccess()) {
                        contractInfo = it.getResult()
                        if (type == 2) {
                            // Copying the contract's version and id means the confirmation is tied
                            // to the detail that was loaded, so it must finish before submit.
                            this@WorkReortDetailFragment.confirmInfo.auditInfo.version =
                                it.getResult().contract.version
                            this@WorkReortDetailFragment.confirmInfo.auditInfo.id =
                                it.getResult().contract.id
                        }
                        initData()
                        // Types 0 and 4 never load the status log.
                        if (type == 1 || type == 2 || type == 3) {
                            //请求上报记录
                            getReportList()
                        }

                    } else {
                        if (!it.getMessage().isNullOrEmpty()) {
                            ToastUtil.show(it.getMessage())
                        }
                    }
                }
        }
    }

    /**
     * sele chooses between setFileDatasNoAdd and setFileDatas; every call in this class passes
     * false or the default.
     */
    private fun refreshPhotoData(sele:Boolean=false) {
        if (sele) {
            viewBinding.secondPhotosView.setFileDatasNoAdd(uploadInfo.mediaList)
        } else {
            viewBinding.secondPhotosView.setFileDatas(uploadInfo.mediaList)
        }

    }

    /**
     * Labels are only overwritten when the response has a value, so a missing field leaves the
     * layout's text in place.
     */
    fun initData() {
        if (contractInfo != null) {
            uploadInfo.contractInfo = contractInfo!!.contract
            uploadInfo.contractWorkList = contractInfo!!.contractWorkList
            if (contractInfo!!.contract.contractName.isNullOrEmpty().not()) {
                viewBinding.textLabel3.text = contractInfo!!.contract.contractName

            }
            if (contractInfo!!.contract.projectName != null) {
                viewBinding.textLabel5.text = contractInfo!!.contract.projectName
            }

            if (!contractInfo!!.contract.partya.isNullOrEmpty()) {
                viewBinding.textLabel8.text = contractInfo!!.contract.partya

            }

            if (!contractInfo!!.contract.partyb.isNullOrEmpty()) {
                viewBinding.textLabel9.text = contractInfo!!.contract.partyb

            }

            // The area is shown as a Double with the mu unit appended, for example 12 becomes
            // "12.0亩".
            if (contractInfo!!.contract.contractArea != null) {
                viewBinding.textLabel11.text =
                    (contractInfo!!.contract.contractArea.toDouble()).toString() +"亩"
            }
            if (!contractInfo!!.contract.reportStatusName.isNullOrEmpty()) {
                viewBinding.textLabel10.text = contractInfo!!.contract.reportStatusName

            }
            if (!contractInfo!!.contract.reportTime.isNullOrEmpty()) {
                viewBinding.textLabel7.text = contractInfo!!.contract.reportTime

            }

            // One chip per work type; container2 is emptied first so a refresh does not duplicate
            // chips.
            var workTypeList = contractInfo!!.contractWorkList

            if (!workTypeList.isNullOrEmpty()) {
                viewBinding.container2.removeAllViews()
                workTypeList.forEachIndexed { index, contractWorkSelectProtocol ->
                    var textView = TextView(context)
                    textView.text = contractWorkSelectProtocol.workTypeName
                    textView.textSize = 10f
                    textView.setTextColor(
                        ColorResolver.getColor(com.jalvonia.nfgj.R.color.white)
                    )
                    // Backgrounds cycle through the five drawables: index 0 to 4 use 01 to 05 and
                    // index 5 starts again at 01.
                    textView.setBackgroundResource(bgList.get(index % bgList.size))
                    textView.setPadding(
                        DimenUtils.dp2px(context, 8f),
                        DimenUtils.dp2px(context, 4f),
                        DimenUtils.dp2px(context, 8f),
                        DimenUtils.dp2px(context, 4f)
                    )
                    viewBinding.container2.addView(textView)
                    // The cast relies on container2 being a LinearLayout, which gives the child
                    // LinearLayout.LayoutParams during addView, so the params are only read after
                    // adding.
                    val layoutParams = textView.layoutParams as LinearLayout.LayoutParams
                    layoutParams.rightMargin = DimenUtils.dp2px(context, 8f)
                    textView.layoutParams = layoutParams

                }
            }


        }
        // A new adapter is built on every load; its third argument is true only for types 0 and 4.
        if (!uploadInfo.contractWorkList.isNullOrEmpty()) {
            mAdapter =
                WorkReportDetailAdapter(
                    getAttachActivity(),
                    this,
                    type == 0 || type == 4
                )
            viewBinding.firstRecyclerView.adapter = mAdapter
            mAdapter.setData(uploadInfo.contractWorkList)
        }
        // Types 1 and 3 hide the input, picker and submit areas and show container6 instead; the
        // other types redraw the picker.
        if (type == 1 || type == 3) {
            viewBinding.container5.visibility = View.GONE
            viewBinding.secondPhotosView.visibility = View.GONE
            viewBinding.textLabel1.visibility = View.GONE
            viewBinding.editText.visibility = View.GONE
            viewBinding.container4.visibility = View.GONE
            viewBinding.container6.visibility = View.VISIBLE
        } else {
            refreshPhotoData()
            viewBinding.container6.visibility = View.GONE
        }

    }

    /**
     * uploadInfo's list is created on first use, while confirmInfo's list already exists from
     * initView, so one pick lands in both.
     */
    override fun notifyDataAdd(file: FileInfo) {
        if (uploadInfo.mediaList == null) {
            uploadInfo.mediaList = (mutableListOf())
        }
        uploadInfo.mediaList?.add(file)
        confirmInfo.mediaList?.add(file)
        refreshPhotoData()
    }

    /**
     * Batch form of the single add: all files go to both lists before a single redraw.
     */
    override fun notifyDataAdd(files: List<FileInfo>) {
        if (uploadInfo.mediaList == null) {
            uploadInfo.mediaList = (mutableListOf())
        }
        uploadInfo.mediaList?.addAll(files)

        confirmInfo.mediaList?.addAll(files)
        refreshPhotoData()

    }

    lateinit var photoListener: IPhotoListenerAdapter<FileInfo>
    private fun initPhotoListener() {
        // The listener returned by SelectPhotoUtils gets this fragment as the callback for
        // results.
        photoListener = SelectPhotoUtils.getPhotoListenerAdapter(this)
    }


    /**
     * Chip backgrounds, used in order by work-type index.
     */
    private var bgList = mutableListOf(
        R.drawable.bg_label_01,
        R.drawable.bg_label_02,
        R.drawable.bg_label_03,
        R.drawable.bg_label_04,
        R.drawable.bg_label_05
    )

    /**
     * 获取上报记录
     */
    fun getReportList() {
        // Runs without the loading indicator, and errors go through transformShowError rather than
        // the transform used for the detail.
        lifecycleScope.launch {
            flow {
                val result = RetrofitFactory.get().getReportStaqtusLog(contractId!!)
                emit(result)
            }.let(RetrofitFactory.transformShowError())
                .collect {
                    if (it.isSuccess()) {
                        // A null or empty log leaves every view as it was.
                        if (it.getResult() != null && it.getResult().isNotEmpty()) {
                            //也放到附件 和 意见
                            if (type == 2) {
                                // For type 2 only the first NO_CONFIRM entry, in the server's
                                // order, fills the earlier materials and remark; later matches are
                                // skipped.
                                var isFirstFound = false //标记是否已经处理过第一个符合条件的项
                                it.getResult().forEach { refStatusLogMediasProtocol ->
                                    // 如果已经找到第一个符合条件的项，则跳过后续的项
                                    if (refStatusLogMediasProtocol.statusLog.objStatus == ReportStatusEnum.NO_CONFIRM.code && !isFirstFound) {
                                        if (refStatusLogMediasProtocol.mediaList != null && refStatusLogMediasProtocol.mediaList.isNotEmpty()) {
                                            // The type code shown comes from the flag of the
                                            // entry's first media item.
                                            viewBinding.firstPhotosView.setFileTypeCode(
                                                refStatusLogMediasProtocol.mediaList.get(0).flag.toString()
                                            )
                                            viewBinding.firstPhotosView.setTextTip("服务组织补充材料")
                                            viewBinding.firstPhotosView.setFileDatasNoAdd(
                                                refStatusLogMediasProtocol.mediaList
                                            )
                                            viewBinding.firstPhotosView.visibility = View.VISIBLE
                                        } else {
                                            viewBinding.firstPhotosView.visibility = View.GONE
                                        }
                                        // This overrides the visibility initView gave container3
                                        // and topDivider: they stay visible only when that entry
                                        // has a remark.
                                        if (refStatusLogMediasProtocol.statusLog.remark.isNullOrEmpty()
                                                .not()
                                        ) {
                                            viewBinding.textLabel6.text =
                                                refStatusLogMediasProtocol.statusLog.remark
                                            viewBinding.container3.visibility = View.VISIBLE
                                            viewBinding.topDivider.visibility = View.VISIBLE
                                        } else {
                                            viewBinding.container3.visibility = View.GONE
                                            viewBinding.topDivider.visibility = View.GONE
                                        }

                                        isFirstFound = true
                                    }

                                }
                            } else {
                                // Only types 1 and 3 reach this branch here, since getDetailInfo
                                // requests the log only for types 1 to 3.
                                viewBinding.secondRecyclerView.visibility = View.VISIBLE
                                val convertAdapter = WorkReportRecordLogAdapter(getAttachActivity())
                                viewBinding.secondRecyclerView.adapter = convertAdapter
                                convertAdapter.setData(it.getResult())
                            }

                        }
                    }
                }
        }
    }

    /**
     * Argument keys shared by newInstance and onViewCreated; newInstance packs the type and
     * contract id into the fragment's arguments.
     */
    companion object {
        const val TAG_TYPE = "tag_type"
        const val TAG_INFO = "tag_contract_id"

        fun newInstance(type: Int, contractId: Long?) =
            WorkReortDetailFragment().apply {
                arguments = bundleOf(TAG_TYPE to type, TAG_INFO to contractId)
            }
    }
}
