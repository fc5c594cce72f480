/*
 * Inserts a generated header record before each run of consecutive records that share a workType,
 * writes the new list back into the given response and emits it once.
 */
package com.jalvonia.nfgj.business

import com.jalvonia.nfgj.http.bean.CommonList
import com.jalvonia.nfgj.http.bean.LandWorkProtocol
import com.jalvonia.nfgj.ui.bean.BaseResponse
import kotlinx.coroutines.flow.flow

internal fun jobQueryDetailListFlow(response: BaseResponse<CommonList<LandWorkProtocol>>) = flow<BaseResponse<CommonList<LandWorkProtocol>>> {
    val newList = mutableListOf<LandWorkProtocol>()

    if (response.isSuccess() && response.result != null) {
        if (!response.result.records.isNullOrEmpty()) {
            // 按作业类型分组，每组前插入一条分类标题数据
            var preData: LandWorkProtocol? = null
            response.result.records.forEach {
                if (preData == null) {
                    // Each header copies the times and workTypeName of the first record in its run
                    // and carries localRcyType 2.
                    val jobDateClassify = LandWorkProtocol()
                    jobDateClassify.startTime = it.startTime
                    jobDateClassify.endTime = it.endTime
                    jobDateClassify.workTypeName = it.workTypeName
                    jobDateClassify.localRcyType = 2
                    newList.add(jobDateClassify)
                    newList.add(it)
                } else {
                    if (it.workType == preData?.workType) {
                        newList.add(it)
                    } else {
                        val jobDateClassify = LandWorkProtocol()
                        jobDateClassify.startTime = it.startTime
                        jobDateClassify.endTime = it.endTime
                        jobDateClassify.workTypeName = it.workTypeName
                        jobDateClassify.localRcyType = 2
                        newList.add(jobDateClassify)
                        newList.add(it)
                    }
                }
                preData = it
            }
        }
    }
    // This runs on every path, so a failed response that still has a result also ends up with an
    // empty records list.
    response.result?.records = newList

    emit(response)
}
