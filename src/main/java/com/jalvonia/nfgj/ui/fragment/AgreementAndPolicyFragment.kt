/*
 * Shows either the user service agreement or the privacy policy, chosen by an integer: newInstance
 * stores it in the arguments under TAG_FROM, and onViewCreated reads it back to set the toolbar
 * title and wire the back button.
 */
package com.jalvonia.nfgj.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.garrevex.common.ui.base.BaseFragment
import com.jalvonia.nfgj.databinding.FragmentAgreeAndPolicyBinding

class AgreementAndPolicyFragment : BaseFragment<FragmentAgreeAndPolicyBinding>() {
    /**
     * Replaced from the arguments in onViewCreated, so the initial 1 only holds before the view is
     * created.
     */
    private var from = 1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        from = mArguments.getInt(TAG_FROM);

        // Only the value 1 gives the agreement title; every other value, including 0, falls
        // through to the privacy policy title.
        if (from == 1) {
            viewBinding.toolbar.titleText.text = "用户服务协议"
            viewBinding.toolbar.backBtn.setOnClickListener {
                stepBack()
            }
            if (!("".isEmpty())) {
                viewBinding.toolbar.tvRight.visibility = View.VISIBLE
                viewBinding.toolbar.tvRight.text = ""
            }
        } else {
            viewBinding.toolbar.titleText.text = "隐私政策"
            viewBinding.toolbar.backBtn.setOnClickListener {
                stepBack()
            }
            if (!("".isEmpty())) {
                viewBinding.toolbar.tvRight.visibility = View.VISIBLE
                viewBinding.toolbar.tvRight.text = ""
            }
        }
    }

    companion object {
        const val TAG_FROM = "tag_from"

        /**
         * Because the mode travels in the arguments bundle, the framework restores it when it
         * recreates the fragment.
         */
        fun newInstance(from: Int) = AgreementAndPolicyFragment().apply {
            arguments = bundleOf(
                TAG_FROM to from
            )
        }
    }
}
