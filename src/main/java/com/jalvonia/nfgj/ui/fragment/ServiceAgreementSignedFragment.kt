/*
 * Shows one service agreement, loads its details and attached files from the server, and lets the
 * user add or remove attachment photos. onViewCreated reads status, agreement id and version from
 * the arguments, titles the toolbar by status, installs an empty placeholder model, sets up the
 * photo grid, then starts the detail request in a lifecycle coroutine. When the response arrives,
 * it replaces the placeholder, fills the text fields and wires the toolbar's right area. The photo
 * grid always draws from info.mediaList. New picks come back through the IPhotoCallback methods,
 * which append to that list and redraw the grid.
 */
package com.jalvonia.nfgj.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.garrevex.common.ui.base.BaseFragment
import com.jalvonia.nfgj.databinding.FragmentServiceAgreementSignedBinding
import com.jalvonia.nfgj.http.bean.FileInfo
import com.jalvonia.nfgj.http.bean.MediaFlagEnum
import com.jalvonia.nfgj.http.bean.RefTownOrganizationProtocol
import com.jalvonia.nfgj.http.bean.TownOrganizationProtocol
import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import com.jalvonia.nfgj.ui.fragment.mine.identityAuth.AddUtils
import com.jalvonia.nfgj.ui.i.IPhotoCallback
import com.jalvonia.nfgj.ui.i.IPhotoListenerAdapter
import com.jalvonia.nfgj.ui.i.IPicPhotoListenerAdapter
import com.jalvonia.nfgj.utils.SelectPhotoUtils
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class ServiceAgreementSignedFragment :
    BaseFragment<FragmentServiceAgreementSignedBinding>(),
    IPhotoCallback<FileInfo> {
    /**
     * The placeholder model is replaced wholesale when the detail loads; its mediaList is the list
     * the photo grid shows.
     */
    internal var info: RefTownOrganizationProtocol = RefTownOrganizationProtocol()
    private var agreementID: Long? = null
    private var status: Int = 0
    private var version: Int? = null

    lateinit var photoListener: IPhotoListenerAdapter<FileInfo>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bundle getters fall back to 0 for missing keys, so a missing status acts as 0 and
        // agreementID is 0 rather than null.
        status = mArguments.getInt(TAG_STATUS)
        agreementID = mArguments.getLong(TAG_AGREEMENT_ID)
        version = mArguments.getInt(TAG_VERSION)
        // Status values other than 0 and 1 leave the toolbar title and right text as the layout
        // defines them.
        when (status) {
            0 -> {
                viewBinding.toolbar.tvTitle.text = "委托协议签署"
                viewBinding.toolbar.back.setOnClickListener {
                    stepBack()
                }
                if ("".isNotEmpty()) {
                    viewBinding.toolbar.tvRight.setVisibility(View.VISIBLE)
                    viewBinding.toolbar.tvRight.setText("")
                }
            }

            1 -> {
                viewBinding.toolbar.tvTitle.text = "委托协议详情"
                viewBinding.toolbar.back.setOnClickListener {
                    stepBack()
                }
                if ("重新提交".isNotEmpty()) {
                    viewBinding.toolbar.tvRight.setVisibility(View.VISIBLE)
                    viewBinding.toolbar.tvRight.setText("重新提交")
                }
            }
        }

        // This must run before any tap reaches the grid, because the grid listener forwards picks
        // to the lateinit photoListener.
        initPhotoListener()

        // This gives the grid and the add callbacks a non-null list to work with before the
        // network result arrives.
        info = RefTownOrganizationProtocol()
        info.mediaList = mutableListOf()
        info.info = TownOrganizationProtocol()
         initView()
        // The first draw passes an empty list and uses the default false, so it goes through
        // setFileDatas.
        refreshPhotoData()

         initData()
    }

    private fun initData() {
        showLoading()
        lifecycleScope.launch {
            // The flow emits the single detail response, which passes through
            // RetrofitFactory.transformShowError() before collection.
            flow {
                emit(
                    RetrofitFactory.get().getAgreementDetail(
                        agreementID!!
                    )
                )
            }
                .let(RetrofitFactory.transformShowError())
                .collect {
                    // The loading indicator is hidden for every emitted response, whether or not
                    // it succeeded.
                    hideLoading()
                    if (it.isSuccess) {
                        // A null result on success keeps the placeholder model and its current
                        // photos.
                        it.result?.let { data ->
                            info = data
                            initBaseInfo()
                            // The listener reads info when clicked, so it passes the loaded id and
                            // version, with mode 5, to ServiceAgreementSignFragment.
                            viewBinding.toolbar.rightLayout.setOnClickListener {
                                startFragmentWithPop(
                                    ServiceAgreementSignFragment.newInstance(
                                        5,
                                        info.info.id.toLong(),
                                        info.info.version
                                    )
                                )
                            }
                            // Only media whose type matches the service-protocol code, compared as
                            // a string, is kept in the model.
                            info.mediaList =
                                AddUtils.findFileInfosByType(
                                    MediaFlagEnum.SERVICE_PROTOCOL_FILE.code.toString(),
                                    data.mediaList
                                )
                            // If the filtered list is empty, the grid is not redrawn and keeps the
                            // list it was last given.
                            if (info.mediaList?.isNotEmpty() == true) {
                                // Status 0 redraws through setFileDatas, and any other status
                                // redraws through setFileDatasNoAdd.
                                if (status == 0) {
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
     * The attachment block is set up for service-protocol files, with its title text, no
     * required-star mark and a limit of 9 files.
     */
    private fun initView() {
        viewBinding.attachmentTitle.setVisibility(View.VISIBLE)
        viewBinding.attachmentLayout.setVisibility(View.VISIBLE)
        viewBinding.attachmentDivider.setVisibility(View.VISIBLE)

        viewBinding.addPhotos.setFileTypeName(com.jalvonia.nfgj.http.bean.MediaFlagEnum.SERVICE_PROTOCOL_FILE.name)

        val title = "已签署的生产托管项目服务协议附件："
        viewBinding.addPhotos.setTextTip(title)
        viewBinding.addPhotos.setTipStar(false)
        viewBinding.addPhotos.setFileTypeCode(com.jalvonia.nfgj.http.bean.MediaFlagEnum.SERVICE_PROTOCOL_FILE.code.toString())
        viewBinding.addPhotos.setMaxCount(9)
        viewBinding.addPhotos.setPhotoListener(object : IPicPhotoListenerAdapter() {
            override fun onSelectPhoto(
                isCamera: Boolean,
                UploadFileTypeCode: String,
                UploadFileTypeName: String,
                maxCount: Int
            ) {
                // The pick request goes to the SelectPhotoUtils adapter with this fragment as
                // callback, so the results come back through notifyDataAdd.
                photoListener.onSelectPhoto(
                    this@ServiceAgreementSignedFragment,
                    isCamera,
                    UploadFileTypeCode,
                    UploadFileTypeName,
                    maxCount
                )
            }


            // Files with a non-empty id are kept in deleFile. Files without an id are only marked
            // as deleted. Either way the grid then redraws through setFileDatas.
            override fun onPhotoDelete(position: Int, file: FileInfo) {
                if (!file.id.isNullOrEmpty()){
                    deleFile.add(file)
                }
                file.setDelete()
                refreshPhotoData()
            }
        })

        viewBinding.addPhotos.setTag(com.jalvonia.nfgj.http.bean.MediaFlagEnum.SERVICE_PROTOCOL_FILE.code)
    }

    /**
     * This holds only removed files that already had an id.
     */
    private var deleFile: MutableList<FileInfo> = mutableListOf()

    /**
     * true selects setFileDatasNoAdd and false selects setFileDatas, both fed the current
     * info.mediaList.
     */
    fun refreshPhotoData(data: Boolean = false) {
        if (data) {
            viewBinding.addPhotos.setFileDatasNoAdd(info.mediaList)
        } else {
            viewBinding.addPhotos.setFileDatas(info.mediaList)
        }
    }


    /**
     * Optional fields update their labels only when present, so missing values leave the layout's
     * text untouched.
     */
    fun initBaseInfo() {
        with(info.info) {
            if (!projectName.isNullOrEmpty()) {
                viewBinding.tvProjectName.setText(projectName)  //项目名称
            }
            if (!projectName.isNullOrEmpty()) {

                viewBinding.tvProjectName.setText(projectName)
            }
            // The map values are joined in iteration order, and the counter leaves out the
            // separator after the last value; values A, B, C give "A、B、C".
            if (workTypeMap.isNotEmpty()) {
                var index = 0
                val buffer = StringBuffer()
                for ((_, value) in info.info.workTypeMap) {
                    buffer.append(value)
                    if (index != info.info.workTypeMap.size - 1) {
                        buffer.append("、")
                    }
                    index++
                }
                viewBinding.tvWorkType.setText(buffer.toString())   //委托种植业类型
            }
            viewBinding.tvTotalHouseholds.setText("$totalHouseholds" + "户")  //委托总户数
            viewBinding.tvBigFarmerHouseholds.setText("$bigFarmerHouseholds" + "户") //委托大户户数
            viewBinding.tvServiceArea.setText("${serviceArea.toDouble()}" + "亩") //托管服务面积


            // The range is shown only when both ends are non-empty, as "start至end".
            if (!startTime.isNullOrEmpty() && !endTime.isNullOrEmpty()) {
                viewBinding.tvTimeRange.setText("${startTime}至${endTime}")
            }

            partya?.let {
                viewBinding.tvPartyA.setText(it)
            }  //委托方
            partyb?.let {
                viewBinding.tvPartyB.setText(it)
            } //托管方


            // The value is passed through toInt() before display, so the label shows a whole
            // number.
            villageNum?.let {
                viewBinding.tvVillageNum.setText(it.toInt().toString()) //委托村数量
            }


            // A townPlanStatus below 2 shows the right toolbar area that opens the sign screen,
            // and 2 or above hides it.
            if (townPlanStatus < 2) {
                viewBinding.toolbar.rightLayout.setVisibility(View.VISIBLE)
            } else {
                viewBinding.toolbar.rightLayout.setVisibility(View.GONE)
            }

        }
    }

    /**
     * The list is created on first use, then the file is appended and the grid redrawn through
     * setFileDatas.
     */
    override fun notifyDataAdd(file: FileInfo) {
        if (info.mediaList == null) {
            info.mediaList = mutableListOf()
        }
        info.mediaList?.add(file)
        refreshPhotoData()
    }

    /**
     * This is the batch form of the single add: it creates the list if needed, appends every file,
     * then redraws once.
     */
    override fun notifyDataAdd(files: List<FileInfo>) {
        if (info.mediaList == null) {
            info.mediaList = mutableListOf()
        }
        info.mediaList?.addAll(files)
        refreshPhotoData()
    }

    private fun initPhotoListener() {
        photoListener = SelectPhotoUtils.getPhotoListenerAdapter(this)
    }

    companion object {
        const val TAG_STATUS = "tag_status" //0 签署  1、不能操作
        const val TAG_AGREEMENT_ID = "tag_agreement_id"
        const val TAG_VERSION = "tag_version"

        /**
         * This packs the three values into the arguments bundle, where onViewCreated reads them
         * back under the same keys.
         */
        fun newInstance(
            status: Int,
            agreementID: Long,
            version: Int
        ): ServiceAgreementSignedFragment {
            return ServiceAgreementSignedFragment().apply {
                arguments = bundleOf(
                    TAG_STATUS to status,
                    TAG_AGREEMENT_ID to agreementID,
                    TAG_VERSION to version
                )
            }
        }
    }


}
