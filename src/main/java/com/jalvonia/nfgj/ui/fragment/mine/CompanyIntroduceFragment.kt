/*
 * Shows the company introduction page. The toolbar gets a title and a back button that steps back,
 * and then four text views are filled in code with fixed paragraphs that describe the company.
 */
package com.jalvonia.nfgj.ui.fragment.mine

import android.os.Bundle
import android.view.View
import com.garrevex.common.ui.base.BaseFragment
import com.jalvonia.nfgj.databinding.FragmentCompanyIntroduceBinding

class CompanyIntroduceFragment : BaseFragment<FragmentCompanyIntroduceBinding>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.toolbar.let {
            it.titleText.text = "公司简介"
            it.backBtn.setOnClickListener { stepBack() }

            val rightTitle = ""
            // Only a non-empty rightTitle would show tvRight, so here it stays as the layout sets
            // it.
            val needShowRight = rightTitle.isNotEmpty()
            if (needShowRight) {
                it.tvRight.visibility = View.VISIBLE
                it.tvRight.text = rightTitle
            }
        }

        // The four paragraphs are set in order, one per text view, and replace any text the layout
        // holds.
        viewBinding.textView1.setText("示例科技集团，作为致力于服务政务领域的专业软件服务及信息系统提供商，以其卓越的技术实力和行业专业知识，为广大政府部门提供着全面而深入的支持。公司自成立以来，一直秉承创新驱动的理念，不断追求卓越，不仅在行业解决方案设计方面积累了丰富的经验，同时还在自主软件产品研发领域保持着持续的领先地位。")

        viewBinding.textView2.setText("通过深入了解政务领域的需求和挑战，公司致力于为政府部门提供量身定制的专业软件系统，从而帮助各级政府更高效地管理和运营。在专项配套设备产品方面，公司不仅关注软件系统本身，还注重为政府部门提供完整的解决方案，从硬件设备到软件系统的有机结合，为政府的工作提供全方位的支持。")

        viewBinding.textView3.setText("近年来，公司在政务领域的影响力和声誉不断提升，成为政府部门信赖的合作伙伴。公司以优异的研发能力，不断创新的技术解决方案，以及及时周到的技术支持和培训服务，帮助政府部门实现数字化转型，提升服务水平，推动政务工作的现代化进程。")

        viewBinding.textView4.setText("作为行业的佼佼者，公司将继续致力于技术创新和卓越服务，不断拓展业务领域，为政府部门提供更多元化、更具前瞻性的解决方案。无论是面对现有的挑战还是未来的机遇，示例科技集团都将与时俱进，秉持合作共赢的理念，为构建更加现代化、智能化的政务体系贡献自己的力量。")

    }

}
