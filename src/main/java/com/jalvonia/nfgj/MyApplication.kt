/*
 * Application class that publishes itself as the global context once its base context is attached.
 */
package com.jalvonia.nfgj

import android.content.Context
import com.garrevex.common.ui.base.BaseApplication
import unnamed.AppContextHolder
import unnamed.AppGlobals

/**
 * 应用 Application
 */
class MyApplication : BaseApplication() {

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Set after super, so the stored context already has its base; getAppContext returns this
        // value.
        AppContextHolder.appContext = this
        AppGlobals.context = this
    }

    companion object {
        @JvmStatic
        fun getAppContext(): Context = AppContextHolder.appContext
    }
}
