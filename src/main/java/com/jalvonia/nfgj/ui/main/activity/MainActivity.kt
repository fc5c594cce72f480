/*
 * Hosts the app's main screen: on creation it places a MainFragment into the main container and
 * registers an UpgradeImpl with the UpgradeManager singleton.
 */
package com.jalvonia.nfgj.ui.main.activity

import android.os.Bundle

import com.garrevex.common.databinding.CommonActivityRootBinding
import com.garrevex.common.ui.base.BaseActivity
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.ui.main.fragment.MainFragment
import com.jalvonia.nfgj.upgrade.UpgradeImpl
import com.jalvonia.nfgj.upgrade.UpgradeManager

class MainActivity : BaseActivity<CommonActivityRootBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added only on a fresh start, so a recreated activity does not add a
        // second copy over the one its saved state restores.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.main_container, MainFragment())
        }
        UpgradeManager.getInstance().setUpdateImpl(UpgradeImpl())
    }

}
