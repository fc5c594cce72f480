/*
 * A form section for publishing a service product: getContent inflates the view binding once,
 * initView wires pickers, listeners and text watchers that write the user's choices into the
 * inherited `info` object, and notifyDataUpdate fills the widgets back from a loaded
 * RefAgrialHallProtocol. The project and work-type lists are loaded by network calls in the host
 * fragment's lifecycleScope, which show the fragment's loading indicator first and hide it when a
 * result is collected. The contract template choice goes through setFileInfo into
 * mediaProtocolList. getContent has to run before initView or notifyDataUpdate, because both use
 * the lateinit binding. When the record's auditStatus is 1, the inputs are disabled and the
 * template field opens a PDF viewer instead.
 */
package com.jalvonia.nfgj.ui.fragment.publish

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.jalvonia.nfgj.GlobalVars
import com.jalvonia.nfgj.databinding.ViewLayoutPublishFuwuchanpinBinding
import com.jalvonia.nfgj.http.bean.FileInfo
import com.jalvonia.nfgj.http.bean.MediaFlagEnum
import com.jalvonia.nfgj.http.bean.RefAgrialHallProtocol
import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import com.jalvonia.nfgj.ui.bean.ServiceProductAreaInfo
import com.jalvonia.nfgj.ui.fragment.PdfViewerFragment
import com.jalvonia.nfgj.ui.fragment.mine.identityAuth.base.BaseSectionItem
import com.jalvonia.nfgj.ui.view.CommonMultipleTypeDialog
import com.jalvonia.nfgj.ui.widget.InputItemDownView
import com.jalvonia.nfgj.utils.ObatinPageValueUtil
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import unnamed.OptionPickerDialog
import unnamed.ToastUtil

/**
 *Description: 农交会-服务产品发布-服务产品
 */
class SectionFWCPItem(title: String, val activity: Activity, val fragment: PublishServiceProductFragment) : BaseSectionItem<RefAgrialHallProtocol>(title) {
    /**
     * Assigned only in getContent; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: ViewLayoutPublishFuwuchanpinBinding

    /**
     * Set only by notifyDataUpdate from the contract-template media entry, and used to open the
     * viewer for audited records.
     */
    var pdfUrl: String? = null
    var pdfName: String? = null

    /**
     * Loads the projects for orgID and shows their names in a single-choice picker. Picking one
     * stores its id and name in info.info, copies its work types when it has any, and shows the
     * name in `view`. An empty result opens no dialog and changes nothing.
     */
    private fun getProjectID(orgID: Long, view: InputItemDownView) {
        fragment.showLoading()
        fragment.lifecycleScope.launch {
            flow {
                emit(RetrofitFactory.get().getAboutProjectInfo(orgID))
            }.let(RetrofitFactory.transform(showErrorMessage = true))
                .collect {
                    fragment.hideLoading()
                    if (it.isSuccess) {
                        if (it.result.isNotEmpty()) {
                            val builder = OptionPickerDialog(activity)
                            val typeDate: MutableList<String> = ArrayList()
                            for (info in it.result) {
                                // Any project with a null name throws here, so no dialog opens.
                                typeDate.add(info.name!!)
                            }
                            builder.setOptions(typeDate)
                            builder.setOnOptionPickedListener { position, item ->
                                info?.info?.projectId = it.result[position].id!!
                                info?.info?.projectName = it.result[position].name

                                // Joins the work-type values with "、" and then drops the trailing
                                // separator, e.g. {1=A, 2=B} gives "A、B、" and then "A、B"; an empty
                                // or null map leaves the field unchanged.
                                it.result[position].workTypeMap?.let { map ->
                                    if (map.isNotEmpty()){
                                        // Keys and values are stringified so the map matches the
                                        // String-to-String type used elsewhere on info.info.
                                        info?.info?.workTypeMap = map.entries.associate { (k, v) -> k.toString() to v.toString() }.toMutableMap()
                                        val names = StringBuilder()
                                        for ((key, value) in map) {
                                            names.append(value).append("、")
                                        }
                                        viewBinding.iidWorkType.setContent(names.substring(0, names.length - 1).toString())
                                    }
                                }

                                view.setContent(item as String)
                            }
                            builder.show()
                        }

                    } else {
                        // Failures only show a toast when the server sends a non-empty message.
                        if (!it.message.isNullOrEmpty())
                            ToastUtil.show(it.message)
                    }

                }
        }
    }

    /**
     * Loads the "work_type" options into a multi-select dialog. A non-empty selection replaces
     * info.info.workTypeMap, keyed by infoId as a string, and shows the joined names; an empty or
     * null selection keeps the previous values.
     */
    private fun getSelectList() {
        fragment.showLoading()
        fragment.lifecycleScope.launch {
            flow {
                emit(RetrofitFactory.get().getCommonSelectList("work_type"))
            }
                .let(RetrofitFactory.transform(showErrorMessage = true))

                .collect {
                    fragment.hideLoading()
                    if (it.isSuccess) {
                        if (it.result.isNotEmpty()) {
                            val dialog = CommonMultipleTypeDialog(activity)
                            dialog.setData(it.result) { selectData ->
                                    if (!selectData.isNullOrEmpty()) {
                                        val names = StringBuilder()


                                        val workTypeMap: MutableMap<String,String> = mutableMapOf()
                                        for (info in selectData) {
                                            workTypeMap[info.infoId.toString()] = info.infoName!!
                                            names.append(info.infoName)
                                            // A separator goes after every entry but the last, so
                                            // A and B give "A、B".
                                            if (selectData.indexOf(info) != selectData.size - 1) {
                                                names.append("、")
                                            }
                                        }
                                        info?.info?.workTypeMap = workTypeMap

                                        viewBinding.iidWorkType.setContent(names.toString())

                                    }
                                }
                            dialog.show()
                        }

                    } else {
                        if (!it.message.isNullOrEmpty())
                            ToastUtil.show(it.message)
                    }

                }
        }
    }

    override fun getContent(inflater: LayoutInflater, parent: ViewGroup?): View {
        // Later calls return the same root and do not inflate again.
        if (!::viewBinding.isInitialized) {
            viewBinding = ViewLayoutPublishFuwuchanpinBinding.inflate(inflater, parent, false)
        }
        return viewBinding.root
    }

    override fun initView() {
        // Copies the logged-in user's orgId so the project lookup below can use it; if info,
        // info.info or orgId is null, the click throws on the non-null assertions.
        info?.info?.orgId = GlobalVars.userInfo?.orgId

        viewBinding.iidProject.setOnClickListener {
            getProjectID(info!!.info!!.orgId!!.toLong(),viewBinding.iidProject)
        }

        viewBinding.selectContractTemplate.setOnClickListener {
            ObatinPageValueUtil.instance.getCodeAndName(activity, object : ObatinPageValueUtil.ICallBack {
                // The returned code is used as the file path. Both values must be non-null or the
                // assertions throw; location callbacks are ignored.
                override fun onResult(code: String?, name: String?) = setFileInfo(code!!, name!!)
                override fun locationComplete(lat: Double, longt: Double, address: String) {}
            })
        }

        //服务期限
        viewBinding.etServiceTerm.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Stores the raw text after every edit, so an empty field stores an empty string.
                info?.info?.term = s.toString()
            }

        })

        //服务区域
        viewBinding.iidSelectRegion.setOnClickListener {
            // This local shadows the `fragment` property, which is why the navigation below uses
            // this.fragment.
            val fragment = SerivicesAreaFragment()
            fragment.setSelectListener(object : SerivicesAreaFragment.IReturnSelectInfo {
                override fun returnAreaList(listinfo: List<ServiceProductAreaInfo>) {
                    val map: MutableMap<String, String> = mutableMapOf()
                    val buffer = StringBuffer()
                    // An empty selection leaves both the displayed text and regionCodeMap as they
                    // were.
                    if (listinfo.size > 0) {
                        for (i in listinfo.indices) {
                            buffer.append(listinfo[i].reginName)
                            if (listinfo.indexOf(listinfo[i]) != listinfo.size - 1) {
                                buffer.append("、")
                            }
                            // Keyed by regionCode, so if two entries share a code, the later name
                            // wins.
                            map[listinfo[i].regionCode] = listinfo[i].reginName
                        }
                        viewBinding.iidSelectRegion.setContent(buffer.toString())

                        info?.info?.regionCodeMap = map
                    }
                }
            })
            this.fragment.startFragment(fragment)
        }

        viewBinding.iieTitle.setOnValueChangeListener {
            info?.info?.name = it
        }

        viewBinding.iieWorkPrice.setOnValueChangeListener {
            info?.info?.price = it
        }

        // Registers five widgets in the inherited validCheckerList; the work type and service term
        // are not added.
        validCheckerList.apply {
            add(viewBinding.iieTitle)
            add(viewBinding.iidProject)
            add(viewBinding.selectContractTemplate)
            add(viewBinding.iieWorkPrice)
            add(viewBinding.iidSelectRegion)
        }
    }

    /**
     * Builds a contract-template FileInfo from the picked path and name and shows the name in the
     * template field. It requires `info` to be non-null.
     */
    fun setFileInfo(path: String, name: String) {
        val fileInfo = FileInfo()
        fileInfo.flag = MediaFlagEnum.CONTRACT_TEMPLATE.code.toInt()
        fileInfo.url = path
        fileInfo.type = 2
        fileInfo.fileName = name
        // The list is created on first use. Each call replaces any earlier template entry.
        if (info!!.mediaProtocolList == null) {
            info!!.mediaProtocolList = ArrayList<FileInfo>()
        }
        info?.mediaProtocolList?.removeAll { it.flag == fileInfo.flag }
        info?.mediaProtocolList?.add(fileInfo)
        viewBinding.selectContractTemplate.setContent(name)
    }

    override fun notifyDataUpdate(data: RefAgrialHallProtocol) {
        data.info?.apply {
            // return@apply only leaves this block: with an empty name no info fields are shown,
            // but the media list and audit steps below still run.
            if (name.isNullOrEmpty()) return@apply
            viewBinding.iieTitle.setContent(name)
            viewBinding.iidProject.setContent(projectName)
            viewBinding.iieWorkPrice.setContent(price)

            // setText fires the TextWatcher from initView, which writes the term back into
            // info.info.term.
            viewBinding.etServiceTerm.setText(term)

            val builder = StringBuilder()
            // Uses the same join-and-trim rule as the project picker: values joined by "、" with
            // the last separator removed.
            workTypeMap?.let { map ->
                if (map.isNotEmpty()){
                    for ((_, value) in map) {
                        builder.append(value).append("、")
                    }
                    viewBinding.iidWorkType.setContent(builder.substring(0, builder.length - 1).toString())
                }
            }

            val regionBuilder = StringBuilder()
            regionCodeMap?.let { map ->
                if (map.isNotEmpty()){
                    for ((_, value) in map) {
                        regionBuilder.append(value).append("、")
                    }
                    viewBinding.iidSelectRegion.setContent(regionBuilder.substring(0, regionBuilder.length - 1).toString())
                }
            }

        }
        data.mediaProtocolList?.let { list ->
            if (list.isNotEmpty()){
                for (info in list) {
                    // If several template entries exist, the last one sets pdfUrl and the
                    // displayed name.
                    if (info.flag == MediaFlagEnum.CONTRACT_TEMPLATE.code?.toInt()) {
                        pdfUrl = info.url
                        // The name is the part after the last "/", e.g. ".../docs/plan.pdf" gives
                        // "plan.pdf".
                        pdfName = info.url.substring(pdfUrl!!.lastIndexOf("/") + 1)
                        viewBinding.selectContractTemplate.setContent(pdfName)
                    }
                }
            }
        }
        // Reads the section's own `info`, not the `data` argument, and throws if `info` is null.
        if (info!!.info.auditStatus == 1){
            viewBinding.iieTitle.setEnable(false, false)
            viewBinding.iidProject.setEnable(false, false)
            viewBinding.iieWorkPrice.setEnable(false, false)
            viewBinding.selectContractTemplate.setEnable(false, false)
            viewBinding.iidWorkType.setEnable(false, false)
            viewBinding.iieWorkPrice.setEnable(false, false)
            viewBinding.iidSelectRegion.setEnable(false, false)
            viewBinding.etServiceTerm.isEnabled = false

            // This replaces the template picker's click listener with the viewer only when a
            // template URL was found; otherwise the field keeps its picker listener.
            if (pdfUrl != null){
                viewBinding.selectContractTemplate.setOnClickListener {
                    fragment.startFragment(PdfViewerFragment.newInstance(pdfName!!,pdfUrl!!))
                }
            }
        }
    }
}
