/*
 * Shows the details of one service product, passed in as a serialized ProductProtocol argument,
 * and routes clicks to the contract lookup or the signing flow. newInstance stores the product in
 * the arguments, and onViewCreated reads it back. initView then wires the click listeners, and
 * initBaseInfo fills the tag row and text fields from the product. Optional text fields keep their
 * layout text when the product value is null or empty.
 */
package com.jalvonia.nfgj.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import com.garrevex.common.ui.base.BaseFragment
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.databinding.FragmentServicesOrderDetailBinding
import com.jalvonia.nfgj.http.bean.ProductProtocol
import com.jalvonia.nfgj.ui.adapter.ServicesProductCommentAdapter
import com.jalvonia.nfgj.ui.fragment.contract.ServiceOrderSigningFragment
import com.jalvonia.nfgj.utils.LoginUtils
import unnamed.ColorResolver
import unnamed.DimenUtils

class ServicesOrderDetailFragment : BaseFragment<FragmentServicesOrderDetailBinding>(),
    View.OnClickListener {

    /**
     * These are the background shapes for the work-type tags, reused in a cycle.
     */
    private var bgList = mutableListOf(
        R.drawable.shape_comm_tag_1,
        R.drawable.shape_comm_tag_2,
        R.drawable.shape_comm_tag_3,
        R.drawable.shape_comm_tag_4,
        R.drawable.shape_comm_tag_5
    )

    private var productInfo = ProductProtocol()


    /**
     * 基础服务信息
     */
    private fun initBaseInfo() {
        val workTypeMap = productInfo.workTypeMap
        if (!workTypeMap.isNullOrEmpty()) {
            // The index starts at -1 because it is incremented before use, so the first tag gets
            // index 0.
            var index = -1
            // Only the map's values are shown, one TextView tag each, in the map's iteration
            // order.
            workTypeMap.forEach { (_, value) ->
                index++
                val tv1 = TextView(context)
                tv1.text = value
                tv1.textSize = 10f
                tv1.setTextColor(ColorResolver.getColor(R.color.white))
                // Backgrounds cycle by modulo. With five shapes, the sixth tag (index 5) gets
                // shape_comm_tag_1 again.
                tv1.setBackgroundResource(bgList[index % bgList.size])
                tv1.setPadding(
                    DimenUtils.dp2px(context, 8f), DimenUtils.dp2px(context, 4f),
                    DimenUtils.dp2px(context, 8f), DimenUtils.dp2px(context, 4f)
                )

                viewBinding.middleLayoutCompat.addView(tv1)
                // The view is added first so that the parent assigns its layout params. The margin
                // is then changed on those params and set back on the view.
                val layoutParams = tv1.layoutParams as LinearLayout.LayoutParams
                layoutParams.rightMargin = DimenUtils.dp2px(context, 8f)
                tv1.layoutParams = layoutParams
            }

        }

        val projectName = productInfo.projectName
        if (!projectName.isNullOrEmpty()) {
            viewBinding.textView2.text = productInfo.projectName
        }

        viewBinding.textView12.text = "${productInfo.smallFarmerArea}亩"
        viewBinding.textView3.text = "${productInfo.bigFarmerArea}亩"

        if (!productInfo.orgName.isNullOrEmpty()) {
            viewBinding.textView10.text = productInfo.orgName
        }

        if (!productInfo.serviceObjName.isNullOrEmpty()) {
            viewBinding.textView8.text = productInfo.serviceObjName
        }

        if (!productInfo.serviceRegionName.isNullOrEmpty()) {
            viewBinding.textView6.text = productInfo.serviceRegionName
        }

    }

    private fun initView() {
        viewBinding.textCheckContract.setOnClickListener(this)
        viewBinding.textView22.setOnClickListener(this)
        viewBinding.textView0.setOnClickListener(this)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast requires the product stored by newInstance. Without it, the cast throws.
        productInfo = mArguments.getSerializable(TAG_PRODUCT_INFO) as ProductProtocol

        val toolbar = viewBinding.toolbar
        toolbar.titleText.text = "服务订单详情"
        toolbar.backBtn.setOnClickListener { stepBack() }
        val titleRight = ""
        if (titleRight.isNotEmpty()) {
            toolbar.tvRight.visibility = View.VISIBLE
            toolbar.tvRight.text = titleRight
        }
        initView()
        // productInfo is assigned above before initBaseInfo reads it. Until then it holds an empty
        // ProductProtocol.
        initBaseInfo()

    }

    private fun getContractAddress(fileId: String) {
    }

    lateinit var mAdapter: ServicesProductCommentAdapter


    companion object {
        const val TAG_PRODUCT_INFO = "tag_product_INFO"
        fun newInstance(productInfo: ProductProtocol): ServicesOrderDetailFragment {
            val fragment = ServicesOrderDetailFragment()
            // ProductProtocol goes into the bundle as a Serializable, matching the getSerializable
            // call in onViewCreated.
            fragment.arguments = bundleOf(TAG_PRODUCT_INFO to productInfo)
            return fragment
        }
    }

    override fun onClick(v: View?) {
        val id = v?.id
        when (id) {
            R.id.text_check_contract -> {
                // The product's contract template id is passed on as the file id.
                val contractTemplateId = productInfo.contractTemplateId
                getContractAddress(contractTemplateId)
            }

            R.id.textView22 -> {
                // Signing is reached through LoginUtils.jumpWithLoginAndAuth, with a
                // ServiceOrderSigningFragment built for this product.
                LoginUtils.jumpWithLoginAndAuth(
                    this,
                    ServiceOrderSigningFragment.newInstance(productInfo, 0)
                )
            }
        }
    }
}
