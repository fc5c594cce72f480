/*
 * Fetches the option list for one vehicle form field and stores it on that field's dropdown view;
 * it must run inside a coroutine.
 */
package com.jalvonia.nfgj.ui.fragment.machine

import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import com.jalvonia.nfgj.ui.widget.InputItemDownView
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import unnamed.ToastUtil

internal suspend fun collectSelectList(
    fragment: VehicleAddFragment,
    type: String,
    itemDown: InputItemDownView
) {
    val selectFlow = flow {
        // Defers the request until the transform below collects it.
        emitAll(fragment.selectListFlow(type))
    }
    // The HTTP transform shows a loading indicator while the request runs
    RetrofitFactory.transform<List<com.jalvonia.nfgj.http.bean.CommonPopwuInfo>>().invoke(selectFlow).collect {
        if (it.isSuccess && it.result != null) {
            it.result.mapIndexed { index, response ->
                response.copy(infoId = (index + 1).toLong())
            }
            itemDown.tag = it.result
        } else {
            ToastUtil.show(it.message)
            // A failed call still overwrites the tag, possibly with null.
            itemDown.tag = it.result
        }
    }
}
