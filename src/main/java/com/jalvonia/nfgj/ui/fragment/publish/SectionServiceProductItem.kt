/*
 * Keeps one section of the service-product publishing form in step with the RefAgrialHallProtocol
 * held in the base class's info. getContent inflates the layout once. initView then wires clicks
 * and text listeners that write user input into info.info. notifyDataUpdate fills the views back
 * from loaded data and locks them when the audit status is 1. Project and work-type lists come
 * from flows launched on the host fragment's lifecycle scope; a loading indicator is shown before
 * each request and hidden when its result is collected.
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
import com.jalvonia.nfgj.databinding.ViewLayoutPublishServiceProductBinding
import com.jalvonia.nfgj.http.bean.FileInfo
import com.jalvonia.nfgj.http.bean.MediaFlagEnum
import com.jalvonia.nfgj.http.bean.RefAgrialHallProtocol
import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import com.jalvonia.nfgj.ui.bean.ServiceProductAreaInfo
import com.jalvonia.nfgj.ui.fragment.PdfViewerFragment
import com.jalvonia.nfgj.ui.fragment.mine.identityAuth.base.BaseSectionItem
import com.jalvonia.nfgj.ui.view.CommonMultipleTypeDialog
import com.jalvonia.nfgj.ui.widget.InputItemDownView
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import unnamed.OptionPickerDialog
import unnamed.ToastUtil

/**
 * Takes the host fragment so it can show loading, launch requests on its lifecycle scope and push
 * further fragments.
 */
class SectionServiceProductItem(
    title: String,
    val activity: Activity,
    val fragment: PublishServiceProductFragment
) : BaseSectionItem<RefAgrialHallProtocol>(title) {

    /**
     * lateinit, so getContent must run before initView, notifyDataUpdate or setFileInfo touch the
     * views.
     */
    lateinit var viewBinding: ViewLayoutPublishServiceProductBinding
    /**
     * Set only from a contract-template entry in notifyDataUpdate; a non-null value turns on the
     * PDF viewer click for audited records.
     */
    var pdfUrl: String? = null
    /**
     * Holds the part of pdfUrl after its last slash, so ".../files/a.pdf" gives "a.pdf".
     */
    var pdfName: String? = null


    /**
     * Loads the projects of the given organisation into a single-choice picker; the choice sets
     * projectId and projectName, and the picked text goes into the passed view. An empty list
     * shows nothing, and a failed result only toasts a non-empty message.
     */
    private fun getProjectID(orgID: Long, view: InputItemDownView) {
        fragment.showLoading()
        fragment.lifecycleScope.launch {
            flow {
                // The flow is wrapped by RetrofitFactory.transform() before collection, and the
                // collector reads isSuccess, result and message from what it emits.
                emit(RetrofitFactory.get().getAboutProjectInfo(orgID))
            }.let(RetrofitFactory.transform()).collect {
                fragment.hideLoading()
                if (it.isSuccess) {
                    if (it.result.isNotEmpty()) {
                        val optionPicker = OptionPickerDialog(activity)
                        // Labels keep the server order, so the picked index maps straight back to
                        // it.result[index].
                        val list = mutableListOf<String>()
                        it.result.forEach { protocol ->
                            list.add(protocol.name!!)
                        }
                        optionPicker.setOptions(list)
                        optionPicker.setOnOptionPickedListener { index, option ->
                            info?.info?.projectId = it.result[index].id!!
                            info?.info?.projectName = it.result[index].name
                            // The project's work types replace the stored map and the field text.
                            // When the chosen project has none, both keep their earlier values.
                            if (!it.result[index].workTypeMap.isNullOrEmpty()) {
                                info?.info?.workTypeMap = it.result[index].workTypeMap.toMutableMap()
                                val strBuilder = StringBuilder()
                                it.result[index].workTypeMap.forEach { fKey ->
                                    strBuilder.append(fKey.value)
                                    strBuilder.append("、")
                                }
                                // Every value is followed by a separator, and cutting the last
                                // character drops the trailing one, so values A and B show as
                                // "A、B".
                                viewBinding.downItem3.setContent(
                                    strBuilder.substring(
                                        0,
                                        strBuilder.length - 1
                                    ).toString()
                                )
                            }

                            // Runs whether or not the chosen project had work types.
                            view.setContent(option as String)
                        }
                        optionPicker.show()
                    }

                } else {
                    if (!it.message.isNullOrEmpty()) {
                        ToastUtil.show(it.message)
                    }
                }
            }
        }
    }

    /**
     * Loads the "work_type" options into a multi-choice dialog. A non-empty selection replaces
     * workTypeMap, keyed by each option id as a string, and also replaces the shown text; an empty
     * or null selection leaves both unchanged.
     */
    private fun getSelectList() {
        fragment.showLoading()
        fragment.lifecycleScope.launch {
            flow {
                emit(RetrofitFactory.get().getCommonSelectList("work_type"))
            }.let(RetrofitFactory.transform()).collect {
                fragment.hideLoading()
                if (it.isSuccess) {
                    if (it.result.isNotEmpty()) {
                        val dialog = CommonMultipleTypeDialog(activity)
                        dialog.setData(it.result) { list ->
                            if (!list.isNullOrEmpty()) {
                                val strBuilder = StringBuilder()
                                val map = mutableMapOf<String, String>()
                                list.forEach { info ->
                                    map[info.infoId.toString()] = info.infoName!!
                                    strBuilder.append(info.infoName)
                                    // A separator goes after every entry but the last, so A, B, C
                                    // show as "A、B、C".
                                    if (list.indexOf(info) != list.size - 1) {
                                        strBuilder.append("、")
                                    }
                                }
                                info?.info?.workTypeMap = map
                                viewBinding.downItem3.setContent(strBuilder.toString())
                            }
                        }
                        dialog.show()
                    }
                } else {
                    if (!it.message.isNullOrEmpty()) {
                        ToastUtil.show(it.message)
                    }
                }
            }
        }
    }

    /**
     * Inflates only on the first call, so later calls return the same root with its listeners and
     * content intact.
     */
    override fun getContent(inflater: LayoutInflater, parent: ViewGroup?): View {
        if (!this::viewBinding.isInitialized) {
            viewBinding =
                ViewLayoutPublishServiceProductBinding.inflate(inflater, parent, false)
        }
        return viewBinding.root
    }

    /**
     * The user's orgId is copied into info first so the project click can read it; info must
     * already be set when this runs.
     */
    override fun initView() {
        info?.info?.orgId = GlobalVars.userInfo?.orgId
        viewBinding.apply {
            iidProject.setOnClickListener {
                // The assertions make this click throw if info or info.info is null at that
                // moment.
                getProjectID(info!!.info!!.orgId.toLong(), viewBinding.iidProject)
            }
            selectContractTemplate.setOnClickListener {
            }
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                // Every edit overwrites term with the whole current text of the field.
                override fun afterTextChanged(p0: Editable?) {
                    info?.info?.term = p0.toString()
                }

            })
            iidSelectRegion.setOnClickListener {
                // A new area picker is made on each click, and its callback fills the region text
                // and map.
                val fragment = SerivicesAreaFragment()
                fragment.setSelectListener(object : SerivicesAreaFragment.IReturnSelectInfo {
                    override fun returnAreaList(listinfo: List<ServiceProductAreaInfo>) {
                        val map = mutableMapOf<String, String>()
                        val buffer = StringBuffer()
                        // An empty returned list keeps the earlier region text and map.
                        if (listinfo.size > 0) {
                            for (i in 0 until listinfo.size) {
                                buffer.append(listinfo[i].reginName)
                                if (listinfo.indexOf(listinfo[i]) != listinfo.size - 1) {
                                    buffer.append("、")
                                }
                                // The map is keyed by regionCode, so two areas with one code keep
                                // only the later name in the map, while the text lists both.
                                map[listinfo[i].regionCode] = listinfo[i].reginName
                            }
                            viewBinding.iidSelectRegion.setContent(buffer.toString())
                            info?.info?.regionCodeMap = map
                        }
                    }

                })
                // The qualified this is needed because the local val fragment hides the class
                // property here.
                this@SectionServiceProductItem.fragment.startFragment(fragment)
            }
            iieTitle.setOnValueChangeListener {
                info?.info?.name = it
            }
            iieWorkPrice.setOnValueChangeListener {
                info?.info?.price = it
            }
        }
        // Only these five views go into the base class's validCheckerList.
        validCheckerList.add(viewBinding.iieTitle)
        validCheckerList.add(viewBinding.iidProject)
        validCheckerList.add(viewBinding.selectContractTemplate)
        validCheckerList.add(viewBinding.iieWorkPrice)
        validCheckerList.add(viewBinding.iidSelectRegion)
    }

    /**
     * Stores a chosen contract file as a FileInfo with the contract-template flag and type 2, and
     * shows its name on the select view.
     */
    fun setFileInfo(path: String, name: String) {
        val fileInfo = FileInfo()
        fileInfo.flag = MediaFlagEnum.CONTRACT_TEMPLATE.code.toInt()
        fileInfo.url = path
        fileInfo.type = 2
        fileInfo.fileName = name
        // The list is created on first use, and each call replaces any earlier contract template
        // entry with the new one.
        if (info!!.mediaProtocolList == null) {
            info!!.mediaProtocolList = mutableListOf()
        }
        info?.mediaProtocolList?.removeAll { it.flag == fileInfo.flag }
        info?.mediaProtocolList?.add(fileInfo)
        viewBinding.apply {
            selectContractTemplate.setContent(name)

        }
    }

    /**
     * Text fields are filled only when info.name is non-empty, while the contract template and the
     * audit lock are handled either way.
     */
    override fun notifyDataUpdate(data: RefAgrialHallProtocol) {
        data.info?.let {
            if (!it.name.isNullOrEmpty()) {
                viewBinding.apply {
                    iieTitle.setContent(it.name)
                    iidProject.setContent(it.projectName)
                    iieWorkPrice.setContent(it.price)
                    editText.setText(it.term)
                    // Work types are joined as in getProjectID, with the trailing separator cut
                    // off.
                    val strBuilder = StringBuilder()
                    if (!it.workTypeMap.isNullOrEmpty()) {
                        it.workTypeMap.forEach { fKey ->
                            strBuilder.append(fKey.value)
                            strBuilder.append("、")
                        }
                        viewBinding.downItem3.setContent(
                            strBuilder.substring(
                                0,
                                strBuilder.length - 1
                            ).toString()
                        )
                    }
                    // Region names are joined the same way, so two regions R1 and R2 show as
                    // "R1、R2".
                    val strBuilder2 = StringBuilder()
                    if (!it.regionCodeMap.isNullOrEmpty()) {
                        it.regionCodeMap.forEach { fKey ->
                            strBuilder2.append(fKey.value)
                            strBuilder2.append("、")
                        }
                        viewBinding.iidSelectRegion.setContent(
                            strBuilder2.substring(
                                0,
                                strBuilder2.length - 1
                            ).toString()
                        )
                    }
                }
            }
        }
        data.mediaProtocolList?.let {
            if (!it.isNullOrEmpty()) {
                it.forEach { fileInfo ->
                    if (fileInfo.flag == MediaFlagEnum.CONTRACT_TEMPLATE.code?.toInt()) {
                        pdfUrl = fileInfo.url
                        pdfName = pdfUrl!!.substring(pdfUrl!!.lastIndexOf("/") + 1)
                        viewBinding.selectContractTemplate.setContent(pdfName)
                    }
                }
            }
        }
        // The lock reads the class's own info rather than data, and asserts it is non-null.
        if (info!!.info.auditStatus == 1) {
            viewBinding.apply {
                // Each input is disabled by passing false twice to setEnable, and the term field
                // is disabled directly.
                iieTitle.setEnable(false, false)
                iidProject.setEnable(false, false)
                iieWorkPrice.setEnable(false, false)
                selectContractTemplate.setEnable(false, false)
                downItem3.setEnable(false, false)
                iieWorkPrice.setEnable(false, false)
                iidSelectRegion.setEnable(false, false)
                editText.isEnabled = false
            }
            // The template view opens the PDF viewer only when a template URL was loaded;
            // otherwise its earlier click handler stays.
            if (pdfUrl != null) {
                viewBinding.selectContractTemplate.setOnClickListener {
                    fragment.startFragment(
                        PdfViewerFragment.newInstance(
                            pdfName!!,
                            pdfUrl!!
                        )
                    )
                }
            }
        }
    }
}
