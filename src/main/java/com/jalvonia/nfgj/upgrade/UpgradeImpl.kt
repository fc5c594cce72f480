/*
 * Asks the server for the latest app version and passes the result to the caller's callback as a
 * single VersionInfoBean. A flow fetches the version record, turns it into a bean, and turns any
 * thrown error into a bean with code 2. The callback runs once per call, from a coroutine started
 * on the main scope.
 */
package com.jalvonia.nfgj.upgrade

import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import com.jalvonia.nfgj.utils.UiUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import unnamed.AppLogger
import unnamed.Callback
import unnamed.VersionUtils

class UpgradeImpl : IUpdate {
    override fun checkUpdate(action: Callback<VersionInfoBean>) {
        MainScope().launch {
            flow {
                val appVersion = RetrofitFactory.get().getAppVersion()
                emit(appVersion)
            }.flatMapConcat {
                if (it.isSuccess) {
                    val data = it.result
                    AppLogger.info("UpgradeImpl", "data：$data")
                    if (data != null) {
                        val localVersionCode = VersionUtils.localVersionCode()
                        // No server version code means no update
                        val haUpdate = data.versionCode?.let { code -> localVersionCode < code.toInt() } ?: false
                        // Only upgradeType 1 forces the upgrade; any other value, null included,
                        // gives an optional one.
                        val forceUpgrade = data.upgradeType == 1
                        AppLogger.info("UpgradeImpl",
                                "haUpdate：$haUpdate-localVersionCode：$localVersionCode,forceUpgrade=$forceUpgrade")
                        val version = VersionInfoBean()
                        if (haUpdate) {
                            version.version = data.versionName
                            version.url = data.url
                            version.versionDesc = data.description
                            version.isForceUpdate = forceUpgrade
                        } else {
                            // Code 1 means the app is already up to date; the update fields stay
                            // unset.
                            version.code = 1
                            version.message = "您使用的版本已是最新的了"
                        }
                        flowOf(version)
                    } else {
                        val version = VersionInfoBean()
                        version.code = 1
                        version.message = "您使用的版本已是最新的了"
                        flowOf(version)
                    }
                } else {
                    val version = VersionInfoBean()
                    // Code 2 means failure, and it carries the server's message.
                    version.code = 2
                    version.message = it.message
                    flowOf(version)
                }
            }.catch {
                val entity = VersionInfoBean()
                entity.code = 2
                entity.message = UiUtils.getErrorMessage(it)
                emit(entity)
            }.flowOn(Dispatchers.IO)
                    .collect {
                        action.call(it)
                    }

        }
    }
}
