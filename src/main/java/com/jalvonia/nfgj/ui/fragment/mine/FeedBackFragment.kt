/*
 * Shows a feedback form that gathers typed text and up to nine photos into one
 * RefAgrialHallProtocol, then sends it through FarmingPublishUploadHelper and closes the screen
 * once the upload reports it is done. onViewCreated sets up photoListener and the views first,
 * then creates info and pushes its media list to the photo view. Photos picked later come back
 * through the IPhotoCallback methods. These append to info.mediaProtocolList and refresh the view.
 * info must exist before refreshData runs, because refreshData dereferences it with !!.
 */
package com.jalvonia.nfgj.ui.fragment.mine

import android.os.Bundle
import android.view.View
import com.garrevex.common.ui.base.BaseFragment
import com.jalvonia.nfgj.databinding.FragmentFeedbackBinding
import com.jalvonia.nfgj.http.bean.AgrialHallProtocol
import com.jalvonia.nfgj.http.bean.FileInfo
import com.jalvonia.nfgj.http.bean.MediaFlagEnum
import com.jalvonia.nfgj.http.bean.RefAgrialHallProtocol
import com.jalvonia.nfgj.http.file.FarmingPublishUploadHelper
import com.jalvonia.nfgj.ui.i.IPhotoCallback
import com.jalvonia.nfgj.ui.i.IPhotoListenerAdapter
import com.jalvonia.nfgj.ui.i.IPicPhotoListenerAdapter
import com.jalvonia.nfgj.utils.SelectPhotoUtils
import unnamed.ToastUtil
import unnamed.UploadCallback

class FeedBackFragment : BaseFragment<FragmentFeedbackBinding>(), IPhotoCallback<FileInfo> {
    /**
     * Holds the submission being built. It is null until onViewCreated assigns it, and the submit
     * handler and refreshData both assume it is non-null.
     */
    private var info: RefAgrialHallProtocol? = null
    /**
     * Set in initPhotoListener. It is read only when the photo view asks to select a photo, which
     * happens after initialisation.
     */
    lateinit var photoListener: IPhotoListenerAdapter<FileInfo>
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = viewBinding.toolbar
        toolbar.tvTitle.text = "意见反馈"
        toolbar.ivBack.setOnClickListener { stepBack() }
        // The right-hand toolbar text is only shown when it is not empty
        val rightText = ""
        if (rightText.isNotEmpty()) {
            toolbar.tvRight.visibility = View.VISIBLE
            toolbar.tvRight.text = rightText
        }
        initPhotoListener()
        initView()
        // Created after initView, which is fine because the handlers registered there only read
        // info when clicked. refreshData must stay after this line.
        info = RefAgrialHallProtocol()
        refreshData()
    }

    private fun initView() {
        // On submit, the edit text is copied into info.info, with an AgrialHallProtocol created
        // first if there is none. Null or empty content stops with a toast before any upload
        // starts.
        viewBinding.textView.setOnClickListener {
            info?.let {
                if (it.info == null) {
                    it.info = AgrialHallProtocol()
                }
                it.info.content = viewBinding.editText.text.toString()

            }
            val content=info!!.info.content
            if(content.isNullOrEmpty()){
                ToastUtil.show("请输入反馈意见")
                return@setOnClickListener
            }
            // When onDataUploadOver is called, the success toast is shown and the screen is popped
            // whatever failCount is. The loading callbacks map to the fragment's own loading UI,
            // and messages from the helper are dropped.
            FarmingPublishUploadHelper(this).startUpload(info!!,"",false,2,object:
                UploadCallback{
                override fun onDataUploadOver(totalCount: Int, failCount: Int) {
                    ToastUtil.show("上传成功")
                    pop()
                }

                override fun hideUploadLoading() {
                    hideLoading()
                }

                override fun showMessage(message: String?) {

                }

                override fun showUploadLoading(tip: String?) {
                    showLoading()
                }
            })
        }
        // The photo view takes both its file type name and code from this one enum entry, and the
        // code is also stored as the view's tag.
        val tag = MediaFlagEnum.FEEDBACK_IMAGE
        viewBinding.addPhotosView.apply {
            setFileTypeName(tag.name)
            setTextTip("照片上传")
            setFileTypeCode(tag.code.toString())
            setMaxCount(9)
            setPhotoListener(object : IPicPhotoListenerAdapter() {
                // The file is marked through setDelete rather than removed from mediaProtocolList,
                // and the same list is then handed back to the view.
                override fun onPhotoDelete(position: Int, file: FileInfo) {
                    file.setDelete()
                    refreshData()
                }

                override fun onSelectPhoto(
                    isCamera: Boolean,
                    UploadFileTypeCode: String,
                    UploadFileTypeName: String,
                    maxCount: Int
                ) {
                    // Passing this fragment as the callback routes the picked files back into
                    // notifyDataAdd.
                    photoListener.onSelectPhoto(
                        this@FeedBackFragment,
                        isCamera,
                        UploadFileTypeCode,
                        UploadFileTypeName,
                        maxCount
                    )
                }

            })
            setTag(tag.code)
        }
    }

    /**
     * Creates the list on first use. If info is null, the file is silently not added.
     */
    override fun notifyDataAdd(file: FileInfo) {
        if (info?.mediaProtocolList == null) {
            info?.let {
                it.mediaProtocolList = ArrayList()
            }
        }
        info?.mediaProtocolList?.add(file)

        refreshData()
    }

    /**
     * Bulk form of the single-file add. An empty list still triggers a refresh.
     */
    override fun notifyDataAdd(files: List<FileInfo>) {
        if (info?.mediaProtocolList == null) {
            info?.let {
                it.mediaProtocolList = ArrayList()
            }
        }
        info?.mediaProtocolList?.addAll(files)

        refreshData()
    }

    private fun initPhotoListener() {
        photoListener =SelectPhotoUtils.getPhotoListenerAdapter(this)


    }

    /**
     * Passes the list itself, which may be null if no photo has been added yet. This throws if
     * info has not been created.
     */
    override fun refreshData() {
        viewBinding.addPhotosView.setFileDatas(info!!.mediaProtocolList)

    }

}
