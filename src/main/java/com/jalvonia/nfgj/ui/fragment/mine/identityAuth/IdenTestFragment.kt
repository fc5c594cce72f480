/*
 * Test screen in which each text view triggers one scenario. One scenario writes sample local
 * ID-card fields and opens the upload screen, and the others show a ConfirmDialog in one of three
 * configurations. initView attaches all the listeners and is called from onViewCreated after the
 * super call.
 */
package com.jalvonia.nfgj.ui.fragment.mine.identityAuth

import android.os.Bundle
import android.view.View
import com.garrevex.common.ui.base.BaseFragment
import com.jalvonia.nfgj.GlobalVars
import com.jalvonia.nfgj.databinding.FragmentIdenTestBinding
import unnamed.ConfirmDialog
import unnamed.ConfirmDialogCallback
import unnamed.NoticeDialogCallback

class IdenTestFragment : BaseFragment<FragmentIdenTestBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    fun initView() {
        viewBinding.fifthText.setOnClickListener {
            // The sample image path, ID number and name are written through ?., so nothing is set
            // when GlobalVars.userInfo is null, yet the navigation below still runs.
            GlobalVars.userInfo?.localIDCardImageUrl = "/storage/emulated/0/com.jalvonia.nfgj/meida/1688954143392_crop.jpg"
            GlobalVars.userInfo?.localIDCard = "110101199001010000"
            GlobalVars.userInfo?.localRealName = "王小明"
            startFragmentWithPop(IdentityAuthInfoUploadFragment.newInstance("组织", 3, "0"))
        }
        viewBinding.firstText.setOnClickListener {
            ConfirmDialog.Builder(attachActivity).apply {
                // Dialog that cannot be cancelled, whose only handler is a notice callback that
                // returns false from onConfirm.
                setCancelable(false)
                setTitle("温馨提示")
                setMessage("服务产品下单成功，等待服务组织上传合同之后，请前往【我的合同】模块确认，有问题及时联系服务组织")
                setNoticeCallback(object : NoticeDialogCallback{
                    override fun onConfirm(): Boolean {
                        return false
                    }
                })
            }.build().show()
        }
        viewBinding.secondText.setOnClickListener {
            ConfirmDialog.Builder(attachActivity).apply {
                // Dialog that cannot be cancelled, with explicit confirm button text; its confirm
                // callback does nothing.
                setCancelable(false)
                setPositiveButtonText("确定")
                setTitle("温馨提示")
                setMessage("当前订单不支持发布者以及下属员工下订单，请选择其他产品下单！")
                setConfirmCallback(object : ConfirmDialogCallback {
                    override fun onConfirm() {

                    }
                })
            }.build().show()
        }
        viewBinding.thirdText.setOnClickListener {
            ConfirmDialog.Builder(attachActivity).apply {
                setTitle("温馨提示")
                setMessage("当前订单不支持发布者以及下属员工下订单，请选择其他产品下单！")
                // Closes by itself after 3000 ms and can also be cancelled by the back button or a
                // touch outside, and it sets no button callback.
                setAutoDismissDelay(3000)
                setCancelable(true)
                setCanceledOnTouchOutside(true)
            }.build().show()
        }
        viewBinding.fourthText.setOnClickListener {
        }
    }
}
