/*
 * Fetches home-page data: six service-hall entries, six recommended service products and an e-sign
 * address. Each request runs in viewModelScope and passes its Flow through
 * RetrofitFactory.transformShowError. Each then posts a successful result to its own
 * SingleLiveData. Both list requests share refreshFinished and set it true on any response,
 * successful or not, so it first fires on whichever reply arrives first.
 */
package com.jalvonia.nfgj.ui.viewModel

import androidx.lifecycle.viewModelScope
import com.garrevex.common.ui.base.BaseViewModel
import com.garrevex.common.ui.base.SingleLiveData
import com.jalvonia.nfgj.business.RequestManger
import com.jalvonia.nfgj.http.bean.CommonList
import com.jalvonia.nfgj.http.bean.RefAgrialHallProtocol
import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import com.jalvonia.nfgj.ui.bean.BaseResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import unnamed.ProductSortField

class HomeViewModel  : BaseViewModel() {
    var productList: SingleLiveData<List<RefAgrialHallProtocol?>?> = SingleLiveData<List<RefAgrialHallProtocol?>?>()
    var serviceHallList: SingleLiveData<List<RefAgrialHallProtocol?>?> = SingleLiveData<List<RefAgrialHallProtocol?>?>()
    val eSignAddress = SingleLiveData<String?>()
    /**
     * Starts false and is set true by list responses, but this class never resets it.
     */
    var refreshFinished = SingleLiveData<Boolean?>(false)

    /** 首页拉取农事服务与服务产品 */
    fun loadServiceHallList() {
        // The two requests start as independent coroutines, with no order between their results.
        getServiceHallList()
        getProductListInfo()
    }

    fun getServiceHallList() {
        viewModelScope.launch {
            // Uses the same 1, 6 and 2 arguments as getProductListInfo, with both middle arguments
            // null.
            val flow : Flow<BaseResponse<CommonList<RefAgrialHallProtocol>>> = RequestManger.instance.getServiceHallList (1,6,null,null,2);
            RetrofitFactory.transformShowError<CommonList<RefAgrialHallProtocol>>().invoke(flow)
                .collect { response ->
                    refreshFinished.postValue(true)
                    // A failed, missing or empty record list posts nothing, so observers keep the
                    // previous list instead of being cleared.
                    if (response.isSuccess && response.result?.records?.isNotEmpty() ?: false)  {
                        serviceHallList.postValue(response.result?.records)
                    }
                }
        }
    }


    fun getEsignAddress() {
        viewModelScope.launch {
            // Wraps the single suspending call in a cold flow, so it goes through the same error
            // transform as the list requests.
            val flow: Flow<BaseResponse<String>> = flow {
                emit(
                    RetrofitFactory.get().getEsignAddress()
                )
            }
            RetrofitFactory.transformShowError<String>()
                .invoke(flow)
                .collect { response ->
                    if (response.isSuccess) {
                        // The result is posted as returned, even if it is null on a successful
                        // response.
                        eSignAddress.postValue(response.result)
                    }
                }
        }
    }

    fun getProductListInfo() {
        viewModelScope.launch {
            var flow: Flow<BaseResponse<CommonList<RefAgrialHallProtocol>>> = RequestManger.instance.getServiceProductList(
                1, 6, ProductSortField.RECOMMEND.value, true, 2
            )
            RetrofitFactory.transformShowError<CommonList<RefAgrialHallProtocol>>().invoke(flow).collect {

                refreshFinished.postValue(true)
                it.let {
                    // A null result or null records makes the safe-call chain null, and ?: false
                    // then treats it as not loaded.
                    if (it.isSuccess && it.result?.records?.isNotEmpty()?: false) {
                        productList.postValue(it.result?.records)
                    }
                }
            }
        }
    }
}
