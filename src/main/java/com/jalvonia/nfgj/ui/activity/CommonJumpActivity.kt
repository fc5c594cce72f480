/*
 * Shows one fragment in the R.id.container slot, falling back to HomeFragment when the launch
 * intent yields none. Callers go through the companion helper, and onCreate then gets the start
 * fragment from the intent.
 */
package com.jalvonia.nfgj.ui.activity

import android.content.ComponentName
import android.os.Bundle
import com.garrevex.common.databinding.CommonActivityRootBinding
import com.garrevex.common.ui.base.BaseActivity
import com.garrevex.common.ui.base.BaseFragment
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.ui.main.fragment.HomeFragment
import unnamed.AppContextHolder

class CommonJumpActivity : BaseActivity<CommonActivityRootBinding>() {

    companion object{
        /**
         * 常规跳转Activity
         */
        fun startFragment(fragment: BaseFragment<*>, destFragment: BaseFragment<*>) {
            // The target is this activity, built from the application context, so callers need no
            // activity context of their own.
            BaseActivity.startFragment(
                ComponentName(AppContextHolder.appContext, CommonJumpActivity::class.java),
                fragment,
                destFragment
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //防止重建造成 Fragment 叠加
        if (savedInstanceState == null) {
            val startFragment = getStartFragment(intent)
            // A null result means the intent named no start fragment, so HomeFragment becomes the
            // root instead.
            if (null == startFragment) {
                loadRootFragment(R.id.container, HomeFragment())
            } else {
                loadRootFragment(R.id.container, startFragment)
            }
        }
    }
}
