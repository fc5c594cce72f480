/*
 * Hosts a single root fragment in R.id.container: the one getStartFragment builds from the
 * launching intent, or a LoginFragment when that call returns null.
 */
package com.jalvonia.nfgj.ui.fragment.login

import android.content.ComponentName
import android.os.Bundle

import com.garrevex.common.databinding.CommonActivityRootBinding
import com.garrevex.common.ui.base.BaseActivity
import com.garrevex.common.ui.base.BaseFragment
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.ui.activity.SettingActivity

import unnamed.AppContextHolder

class LoginActivity : BaseActivity<CommonActivityRootBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loads the root only on a fresh start; after recreation the fragment manager restores the
        // earlier fragments, so the root is not loaded again here.
        if (savedInstanceState == null){
            val fragment = getStartFragment(intent)
            if (fragment == null) {
                loadRootFragment(
                    R.id.container,
                    LoginFragment()
                )
            }else{
                loadRootFragment(
                    R.id.container,
                    fragment
                )
            }

        }
    }

    companion object {

        /**
         * Builds a component for SettingActivity from the application context and passes it,
         * together with both fragments, to the startFragment overload that takes a ComponentName.
         */
        fun startFragment(
            fragment: BaseFragment<*>,
            destFragment: BaseFragment<*>
        ) {
            startFragment(
                ComponentName(AppContextHolder.appContext, SettingActivity::class.java),
                fragment,
                destFragment
            )
        }
    }
}
