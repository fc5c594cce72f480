/*
 * Shows a swipeable full-screen gallery of images that were passed in as a list along with a
 * starting index. onViewCreated first reads both values from the arguments, then runs initView to
 * wire the back button, then initData to build the pager. The adapter loads each item's url into a
 * PhotoView. It is attached only when the list has entries, and the pager then jumps to the
 * starting index.
 */
package com.jalvonia.nfgj.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.luck.picture.lib.photoview.PhotoView
import com.garrevex.common.ui.base.BaseFragment
import com.garrevex.common.ui.recyleview.CommonAdapter
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.databinding.FragmentPreviewImageBinding
import com.jalvonia.nfgj.http.bean.FileInfo
import unnamed.GlideHelper

class PreviewImageFragment : BaseFragment<FragmentPreviewImageBinding>() {


    var imgLists: List<FileInfo>? = null
    var cur: Int = 0

    companion object {
        const val TAG_INFO = "tag_info"
        const val TAG_CUR_POSITION = "tag_cur_position"
        /**
         * bundleOf stores the list as a Serializable, which is the form onViewCreated reads back
         * with getSerializable.
         */
        fun newInstance(imgList: List<FileInfo>, curPosition:Int): PreviewImageFragment {
            val fragment = PreviewImageFragment()
            fragment.arguments = bundleOf(TAG_INFO to imgList, TAG_CUR_POSITION to curPosition)
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast is unchecked, so the element type is not verified here; a wrong element type
        // only fails later, when an item is read.
        @Suppress("UNCHECKED_CAST")
        imgLists = mArguments.getSerializable(TAG_INFO) as List<FileInfo>
        // getInt returns 0 when the key is absent, so the first image is shown by default.
        cur = mArguments.getInt(TAG_CUR_POSITION)
        initView()
        initData()
    }

    override fun customFitSysWindow(): Boolean {
        return false
    }

    fun initView(){
        viewBinding.backBtn.setOnClickListener {
            stepBack()
        }

    }

    fun initData(){

        val adapter = object : CommonAdapter<FileInfo>(imgLists){
            override fun getItemLayoutId(): Int {
                return R.layout.layout_preview_image_item
            }
            // Each page binds by position into the adapter's datas and fades the image in through
            // GlideHelper.
            override fun doBindViewHolder(position: Int, holder: CommonHolder?) {
                // layout_preview_image_item
                if (holder != null) {
                    val view = holder.findView<PhotoView>(R.id.iv_image)
                    GlideHelper.loadWithFade(datas[position].url, view)
                }
            }
        }
        // For a null or empty list no adapter is set, so the pager stays blank and cur is not
        // used.
        if(!imgLists.isNullOrEmpty()){
            adapter.setData(imgLists!!)
            viewBinding.viewPager.adapter = adapter
            viewBinding.viewPager.currentItem = cur
        }
    }
}
