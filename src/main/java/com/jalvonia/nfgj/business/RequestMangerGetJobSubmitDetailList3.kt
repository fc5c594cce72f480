/*
 * Flattens a paged list of work types, each with lands and their work entries, into one paged list
 * of LandWorkProtocol rows, returned as a Flow that emits that single response. Rows are tagged by
 * localRcyType: 2 for a work type header, 3 for a land header; work entries are added unchanged.
 */
package com.jalvonia.nfgj.business

import com.jalvonia.nfgj.http.bean.CommonList
import com.jalvonia.nfgj.http.bean.LandWorkProtocol
import com.jalvonia.nfgj.http.bean.RefWorkTypeWithLandProcessRateProtocol
import com.jalvonia.nfgj.ui.bean.BaseResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RequestMangerGetJobSubmitDetailList3 {

    operator fun invoke(source: BaseResponse<CommonList<RefWorkTypeWithLandProcessRateProtocol>>): Flow<BaseResponse<CommonList<LandWorkProtocol>>> {

        val valueResponse = BaseResponse<CommonList<LandWorkProtocol>>()
        valueResponse.status = source.status
        valueResponse.message = source.message

        val sourceResult = source.result

        // Otherwise only status and message carry over and result keeps its default.
        if (source.isSuccess && sourceResult != null && sourceResult.records.isNotEmpty()) {

            val list = mutableListOf<LandWorkProtocol>()
            // The list is attached before filling, so rows added below appear in result.
            val result = CommonList<LandWorkProtocol>(list)

            valueResponse.result = result

            // totalRow still counts source records, not flattened rows.
            result.pageSize = sourceResult.pageSize
            result.pageNumber = sourceResult.pageNumber
            result.totalRow = sourceResult.totalRow
            result.totalPage = sourceResult.totalPage

            // Flatten: work type header, then each land header followed by its work entries
            for (item in sourceResult.records) {

                // Without dictInfo no header is added, though the record's lands still are; e.g.
                // one work type with two lands of two entries each gives 1 + 2 × (1 + 2) = 7 rows.
                item.dictInfo?.let { dictInfo ->

                    LandWorkProtocol().apply {
                        infoId = dictInfo.infoId
                        infoName = dictInfo.infoName
                        localRcyType = 2
                    }.let {
                        list.add(it)
                    }
                }

                item.refLandWithMachineWorkList?.let {

                    if (it.isNotEmpty()) {

                        for (item in it) {
                            // A land without landInfo gets no header row, but its entries are
                            // still added.
                            item.landInfo?.let { landInfo ->
                                LandWorkProtocol().apply {
                                    landName = landInfo.landName
                                    landId = landInfo.id
                                    reportedArea = landInfo.reportedArea
                                    contractArea = landInfo.contractArea
                                    contractId = landInfo.contractId
                                    localRcyType = 3
                                }.let { land ->
                                    list.add(land)
                                }
                            }

                            item.landWorkList?.let { landWorkList ->
                                if (landWorkList.isNotEmpty()) {
                                    list.addAll(landWorkList)
                                }
                            }
                        }
                    }
                }
            }
        }

        // The conversion already ran in invoke; this flow only emits the built response.
        return flow {
            emit(valueResponse)
        }
    }
}
