/*
 * Hosts a single fragment in common_fragment_container: the one carried in the launch intent, or
 * MineFragment when there is none. The companion's startFragment opens this activity to show
 * destFragment, building the target from the application context so no Activity context is needed.
 */
package com.jalvonia.nfgj.ui.activity

import android.content.ComponentName
import android.os.Bundle
import com.garrevex.common.databinding.CommonActivityRootBinding
import com.garrevex.common.ui.base.BaseActivity
import com.garrevex.common.ui.base.BaseFragment
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.ui.main.fragment.MineFragment
import unnamed.AppContextHolder

class SettingActivity : BaseActivity<CommonActivityRootBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs only on a fresh start, because after recreation the fragment manager restores the
        // earlier fragment and it must not be loaded a second time.
        if (savedInstanceState == null) {
            var fragment = getStartFragment(intent)
            if (fragment == null) {
                fragment = MineFragment()
                loadRootFragment(R.id.common_fragment_container, fragment)
            } else {
                loadRootFragment(R.id.common_fragment_container, fragment)
            }
        }
    }

    companion object {
        fun startFragment(
            fragment: BaseFragment<*>,
            destFragment: BaseFragment<*>
        ) {
            BaseActivity.startFragment(
                ComponentName(AppContextHolder.appContext, SettingActivity::class.java),
                fragment,
                destFragment
            )
        }
    }
}
