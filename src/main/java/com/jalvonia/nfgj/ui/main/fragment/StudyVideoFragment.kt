/*
 * Declares a fragment on the FragmentMineBinding layout that adds only a newInstance factory.
 */
package com.jalvonia.nfgj.ui.main.fragment

import com.garrevex.common.ui.base.BaseFragment
import com.jalvonia.nfgj.databinding.FragmentMineBinding

class StudyVideoFragment : BaseFragment<FragmentMineBinding>() {

    companion object {
        fun newInstance(): StudyVideoFragment = StudyVideoFragment()
    }
}
