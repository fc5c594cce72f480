/*
 * Shows a company introduction page where only the toolbar is set up: a title and a back button
 * that steps back.
 */
package com.jalvonia.nfgj.ui.fragment.mine

import android.os.Bundle
import android.view.View
import com.garrevex.common.ui.base.BaseFragment
import com.jalvonia.nfgj.databinding.FragmentCompanyControduceBinding

class CompanyControduceFragment : BaseFragment<FragmentCompanyControduceBinding>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.toolbar.let {
            it.titleText.text = "公司简介"
            it.backBtn.setOnClickListener { stepBack() }

            val rightTitle = ""
            // With rightTitle empty, tvRight keeps whatever visibility the layout gives it.
            val needShowRight = rightTitle.isNotEmpty()
            if (needShowRight) {
                it.tvRight.visibility = View.VISIBLE
                it.tvRight.text = rightTitle
            }
        }

        initView()
    }

    private fun initView() {

    }

}
