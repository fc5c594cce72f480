/*
 * Loads the current user's organisation or personal authentication record into authinfo on the IO
 * dispatcher, and later hands that record to AuthInfoUploadHelper for submission. getAuthInfo must
 * have posted a value before startUpload runs, because the upload reads authinfo.value with a
 * non-null assertion. A loading indicator is shown and hidden around both the fetch and the upload
 * callbacks. A finished upload closes the given activity.
 */
package com.jalvonia.nfgj.ui.viewModel

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.garrevex.common.ui.base.BaseFragment
import com.garrevex.common.ui.base.BaseViewModel
import com.garrevex.common.ui.base.SingleLiveData
import com.jalvonia.nfgj.GlobalVars
import com.jalvonia.nfgj.business.RequestManger
import com.jalvonia.nfgj.http.bean.AuthOrgProtocol
import com.jalvonia.nfgj.http.file.AuthInfoUploadHelper
import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ToastUtil
import unnamed.UploadCallback

class IdentityAuthViewModel: BaseViewModel() {

    var authinfo: SingleLiveData<AuthOrgProtocol> = SingleLiveData()

    fun getAuthInfo(isPersonal: Boolean){
        showLoading()
        viewModelScope.launch(Dispatchers.IO) {
            // With no user in GlobalVars the coroutine ends early and hides the loading indicator
            // it just showed, so the indicator does not stay on screen.
            val u = GlobalVars.userInfo?:run {
                hideLoading()
                return@launch
            }
            RetrofitFactory.transformShowError<AuthOrgProtocol>()(
                RequestManger.instance.getOrgOrPersionnalAuthInfo(isPersonal, u.id)
            )
                .collect {
                    hideLoading()
                    // postValue is needed because collection runs on the IO dispatcher, not the
                    // main thread.
                    authinfo.postValue(it.result)
                }
        }
    }

    fun startUpload(fragment: BaseFragment<*>, activity: Activity, isPersonal: Boolean, isUpdate: Boolean){

        AuthInfoUploadHelper(fragment,isPersonal,isUpdate).startUpload(authinfo.value!!,object : UploadCallback{
            // totalCount and failCount are not read here; the toast text depends only on isUpdate,
            // and the activity is finished in both cases.
            override fun onDataUploadOver(totalCount: Int, failCount: Int) {
                if(!isUpdate){
                    ToastUtil.show("认证信息提交成功，等待审核")
                }else{
                    ToastUtil.show("认证信息更新成功，等待审核")
                }

                activity.finish()
            }

            override fun showMessage(message: String?) {

            }

            override fun hideUploadLoading() {
                hideLoading()
            }

            override fun showUploadLoading(tip: String?) {
                showLoading()
            }
        })
    }
}
