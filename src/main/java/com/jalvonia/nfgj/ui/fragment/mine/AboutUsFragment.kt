/*
 * Shows the about page, with a titled toolbar and the app version. Its rows open the company
 * introduction, start an update check, or open web pages for the user agreement and privacy
 * policy. Each row only launches another screen or the upgrade flow, and nothing here keeps state.
 */
package com.jalvonia.nfgj.ui.fragment.mine

import android.os.Bundle
import android.view.View
import com.garrevex.common.ui.base.BaseFragment
import com.jalvonia.nfgj.databinding.FragmentAboutUsBinding
import com.jalvonia.nfgj.ui.activity.CommonWebActivity
import com.jalvonia.nfgj.upgrade.UpgradeManager
import unnamed.AppUtil
import unnamed.FileUrlHelper

class AboutUsFragment : BaseFragment<FragmentAboutUsBinding>() {


    private fun initView() {
        viewBinding.firstLayout.setOnClickListener{
            startFragment(CompanyControduceFragment())
        }

        // The version text is the name AppUtil returns with a V in front, so 1.2.0 shows as
        // V1.2.0.
        viewBinding.textView.setText("V" + AppUtil.getVersionName(attachActivity))

        viewBinding.fourthLayout.setOnClickListener{
            // Gives the shared manager this activity before the update check starts.
            UpgradeManager.getInstance().setCurActivity(attachActivity)
            UpgradeManager.getInstance().checkUpdate()
        }

        viewBinding.thirdLayout.setOnClickListener{
            CommonWebActivity.startActivity(attachActivity, "用户协议", FileUrlHelper.userAgreementUrl)
        }

        viewBinding.secondLayout.setOnClickListener{
            CommonWebActivity.startActivity(attachActivity, "隐私政策", FileUrlHelper.privacyPolicyUrl)
        }

        viewBinding.firstLayout.setOnClickListener{
            startFragment(CompanyIntroduceFragment())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.toolbar.let {
            it.titleText.text = "关于我们"
            it.backBtn.setOnClickListener { stepBack() }

            val rightTitle = ""
            // The right toolbar text appears only for a non-empty title, so with the empty title
            // here it keeps its layout setting.
            val needShowRight = rightTitle.isNotEmpty()
            if (needShowRight) {
                it.tvRight.visibility = View.VISIBLE
                it.tvRight.text = rightTitle
            }
        }

        initView()

    }


}
