/*
 * Hosts one fragment in common_fragment_container, preferring a fragment carried in the intent and
 * otherwise using FarmingMachineManageFragment. A non-empty "title" extra is passed to that
 * fragment through newInstance, while a null or empty title uses the no-argument constructor.
 */
package com.jalvonia.nfgj.ui.activity

import android.os.Bundle
import com.garrevex.common.databinding.CommonActivityRootBinding
import com.garrevex.common.ui.base.BaseActivity
import com.garrevex.common.ui.base.BaseFragment
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.ui.fragment.machine.FarmingMachineManageFragment

class VehicleManageActivity : BaseActivity<CommonActivityRootBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val title: String? = intent.getStringExtra("title")
        // Skipped on recreation, when the fragment manager has already restored the previous
        // fragment into the container.
        if (savedInstanceState == null) {
            val fragment: BaseFragment<*>? = getStartFragment(intent)
            if (fragment == null) {
                if (!title.isNullOrEmpty()) {
                    val farmingMachineManageFragment = FarmingMachineManageFragment.newInstance(title)
                    loadRootFragment(R.id.common_fragment_container, farmingMachineManageFragment)
                } else {
                    val farmingMachineManageFragment = FarmingMachineManageFragment()
                    loadRootFragment(R.id.common_fragment_container, farmingMachineManageFragment)
                }
            } else {
                loadRootFragment(R.id.common_fragment_container, fragment)
            }
        }
    }
}
