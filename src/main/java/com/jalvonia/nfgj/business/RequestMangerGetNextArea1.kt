/*
 * Asks the service for the administrative areas below the one identified by pCode at the given
 * level and emits the response to the collector unchanged.
 */
package com.jalvonia.nfgj.business

import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import com.jalvonia.nfgj.ui.bean.AppProvincesVo
import com.jalvonia.nfgj.ui.bean.BaseResponse

import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取下级行政区域地址
 *
 * @property level String 当前需要获取的等级
 */
class RequestMangerGetNextArea1(
    private val pCode: String,
    private val level: String,
) {

    suspend operator fun invoke(collector: FlowCollector<BaseResponse<List<AppProvincesVo>>>) {

        val service = RetrofitFactory.get()

        val response = service.getLevelArea(pCode,level)

        collector.emit(response)
    }
}
