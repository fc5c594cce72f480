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
        emitAll(mashPresenter.typeManager(type).toFlow())
    }
    // The HTTP transform shows a loading indicator while the request runs
    RetrofitFactory.transform(showLoading = true).invoke(selectFlow).collect {
        if (it.success && it.body != null) {
            // Overwrites each item's id with its 1-based position, replacing whatever came from
            // the server. For example, the third item gets id "3".
            it.body.mapIndexed { index, response ->
                response.id = "${index + 1}"
            }
            itemDown.setData(it.body)
        } else {
            ToastUtil.g(it.mErrorMsg)
            // A failed request still passes its body to the list after the error toast.
            itemDown.setData(it.body)
        }
    }
}
