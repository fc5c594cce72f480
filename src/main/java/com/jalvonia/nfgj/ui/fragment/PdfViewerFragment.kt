/*
 * Shows a PDF in the page's pdfView, picking one of three sources from the fragment arguments: a
 * plain URL download, a contract file fetched by id, or a contract preview built from order info.
 * Each source checks for a matching file in the download directory where it can, and otherwise
 * shows loading, runs the request on the IO dispatcher through transformShowError, then switches
 * to Main to hide loading, store the path and load the file. The path field is shared state: it is
 * set only after a file is found or downloaded, and the toolbar's right button reads it.
 * onViewCreated must read the arguments before any loader runs, because the loaders build names
 * from title and url.
 */
package com.jalvonia.nfgj.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.garrevex.common.ui.base.BaseFragment
import com.jalvonia.nfgj.business.RequestManger
import com.jalvonia.nfgj.databinding.FragmentPdfViewerBinding
import com.jalvonia.nfgj.http.bean.ContractOrderProtocol
import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.FileUtil
import unnamed.ToastUtil

class PdfViewerFragment : BaseFragment<FragmentPdfViewerBinding>() {
    companion object {
        const val TAG_TITLE: String = "tag_title"
        const val TAG_URL: String = "tag_url"
        const val TAG_FIELDID: String = "tag_file_id"
        const val TAG_TYPE: String = "tag_type"
        const val TAG_ORDER_INFO: String = "tag_order_info"

        /**
         * A null type is stored as null, and Bundle.getInt then returns its default 0, so the
         * plain URL path is chosen.
         */
        fun newInstance(
            title: String,
            url: String,
            fileid:String?=null,
            type:Int?=null,
            info:ContractOrderProtocol?=null
        ): PdfViewerFragment {
            val fragment = PdfViewerFragment()
            fragment.arguments = bundleOf(
                TAG_TITLE to title,
                TAG_URL to url,
                TAG_FIELDID to fileid,
                TAG_TYPE to type,
                TAG_ORDER_INFO to info
            )
            return fragment
        }
    }

    var title: String? = null
    var url: String? = null
    var fileid: String? = null

    /**
     * pdf类型 0 普通
     * pdf类型 1 合同文件
     * pdf类型 2 合同预览
     */
    var pdfType: Int = 0

    /**
     * Stays null until a file is found or a request succeeds; initView uses it to decide between
     * downloading and showing the saved location.
     */
    var path: String? = null
    var info: ContractOrderProtocol? = null

    //合同文件
    private fun initContractPDf(fileId: String) {
        // The cache key is title plus id: for example, title "A" and id "7" give "A7.pdf", which
        // is reused without a request.
        val fileName = "$title$fileId.pdf"
        val filePath = FileUtil.getDownloadDir().absolutePath + File.separator + fileName
        val file = File(filePath)
        if (file.exists()) {
            path = filePath
            viewBinding.pdfView.fromFile(file).enableSwipe(true).load()
        } else {
            showLoading()
            lifecycleScope.launch(Dispatchers.IO) {
                // transformShowError returns a function that is applied to the request flow, and
                // each emitted result is collected here on IO.
                RetrofitFactory.transformShowError<String>()(
                    RequestManger.instance.pdfFileDownload(fileId, filePath)
                ).collect {
                    // The view and loading calls must run on the main thread, so each result is
                    // handled inside Main.
                    withContext(Dispatchers.Main) {
                    hideLoading()
                    if (it.isSuccess) {
                        path = it.result
                        // Success is taken to mean result holds the saved file path.
                        viewBinding.pdfView.fromFile(File(it.result!!)).enableSwipe(true).load()
                    }
                    }
                }
            }
        }
    }

    //合同预览
    private fun initContractPreviewPdf(contractInfo: ContractOrderProtocol) {
        // The millisecond timestamp gives each preview a new file name, so there is no cache check
        // and every open makes a request.
        val fileName = "合同${System.currentTimeMillis()}.pdf"
        val filePath = FileUtil.getDownloadDir().absolutePath + File.separator + fileName
        showLoading()
        lifecycleScope.launch(Dispatchers.IO) {
            RetrofitFactory.transformShowError<String>()(
                RequestManger.instance.contractTemplatePreView(contractInfo, filePath)
            ).collect {
                withContext(Dispatchers.Main) {
                hideLoading()
                if (it.isSuccess) {
                    path = it.result
                    viewBinding.pdfView.fromFile(File(it.result!!)).enableSwipe(true).load()
                }
                }
            }
        }
    }

    //普通
    private fun initData() {
        // With a null url nothing happens: no loading and no request.
        url?.let { downloadUrl ->
            val fileName = downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1)
            // The name is the text after the last slash, so ".../docs/a.pdf" gives "a.pdf"; a URL
            // ending in "/" falls back to a timestamp, which never matches a cached file on a
            // later open.
            val filePath = FileUtil.getDownloadDir().absolutePath + File.separator + (fileName.takeIf { it.isNotEmpty() }?:System.currentTimeMillis().toString())
            val file = File(filePath)
            if (file.exists()) {
                path = filePath
                viewBinding.pdfView.fromFile(file).enableSwipe(true).load()
            } else {
                showLoading()
                lifecycleScope.launch(Dispatchers.IO) {
                    RetrofitFactory.transformShowError<String>()(
                        RequestManger.instance.fileDownload(downloadUrl, filePath)
                    ).collect {
                        withContext(Dispatchers.Main) {
                        hideLoading()
                        if (it.isSuccess) {
                            path = it.result
                            viewBinding.pdfView.fromFile(File(it.result!!)).enableSwipe(true).load()
                        }
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        title = mArguments.getString(TAG_TITLE)
        url = mArguments.getString(TAG_URL)
        fileid = mArguments.getString(TAG_FIELDID)
        // A missing type reads as 0, the plain download.
        pdfType = mArguments.getInt(TAG_TYPE)
        viewBinding.toolbar.run {
            titleText.text = title!!
            backBtn.setOnClickListener() {
                stepBack()
            }
            "下载".takeIf { it.isNotEmpty() }?.let {
                tvRight.visibility = View.VISIBLE
                tvRight.text = "下载"
            }
        }
        initView()
        // Any type other than 0, 1 or 2 loads nothing.
        when (pdfType) {
            0 -> {
                initData()
            }

            1 -> {
                initContractPDf(fileid!!)
            }

            2 -> {
                // Order info is read only for type 2; if it is absent, no preview is requested.
                info = mArguments.getSerializable(TAG_ORDER_INFO) as ContractOrderProtocol?
                info?.let {
                    initContractPreviewPdf(it)
                }
            }
        }
    }

    private fun initView() {
        viewBinding.toolbar.llRightToolbar.setOnClickListener {
            // With no saved path, this always re-runs the URL download, whatever pdfType was
            // chosen.
            if (path.isNullOrEmpty()) {
                initData()
            } else {
                ToastUtil.show("已下载:路径-${path}")
            }
        }
    }
}
