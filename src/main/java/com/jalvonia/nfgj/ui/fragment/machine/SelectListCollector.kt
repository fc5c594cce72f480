/*
 * Shows a picker for one common option list, chosen by type, and applies the pick to the fragment.
 * Each item is an option's infoName; on a pick, type decides which info field receives that
 * option's infoId as an Int, and the picked text goes into the given view. An empty list shows
 * nothing, and a failed response toasts its message if there is one.
 */
package com.jalvonia.nfgj.ui.fragment.machine

import android.view.View
import com.jalvonia.nfgj.http.bean.CommonPopwuInfo
import com.jalvonia.nfgj.ui.bean.BaseResponse
import com.jalvonia.nfgj.ui.widget.InputItemDownView
import kotlinx.coroutines.flow.FlowCollector
import unnamed.OptionPickerDialog
import unnamed.ToastUtil

class SelectListCollector(private val fragment: VehicleAddFragment, private val type: String, private val view: InputItemDownView) : FlowCollector<BaseResponse<List<CommonPopwuInfo>>> {

    override suspend fun emit(value: BaseResponse<List<CommonPopwuInfo>>) {
        fragment.hideLoading()
        if (value.isSuccess) {
            if (value.result.isNotEmpty()) {
                val dialog = OptionPickerDialog(fragment.attachActivity)
                dialog.setItems(value.result.map { it.infoName!! }.toMutableList())
                dialog.setOnOptionPickedListener { position, option ->
                    when (type) {
                        "work_type" -> {
                            fragment.info.workType = value.result[position].infoId!!.toInt()
                        }

                        "machine_brand" -> {
                            fragment.info.brand = value.result[position].infoId!!.toInt()
                        }

                        "machine_type" -> {
                            // A flag of exactly 0 hides the three dependent inputs; a null flag or
                            // any other value, for example 1, shows them again.
                            if (value.result[position].flag != null && value.result[position].flag == 0) {
                                fragment.viewBinding.downItem4.visibility = View.GONE
                                fragment.viewBinding.editItem7.visibility = View.GONE
                                fragment.viewBinding.linearLayout4.visibility = View.GONE
                            } else {
                                fragment.viewBinding.downItem4.visibility = View.VISIBLE
                                fragment.viewBinding.editItem7.visibility = View.VISIBLE
                                fragment.viewBinding.linearLayout4.visibility = View.VISIBLE
                            }
                            fragment.info.machineType = value.result[position].infoId!!.toInt()
                            // The flag is stored as it is, null included, next to machineType.
                            fragment.info.machineTypeFlag = value.result[position].flag
                        }
                    }
                    view.setContent(option as String)
                }
                dialog.show()
            }
        } else {
            if (!value.message.isNullOrEmpty()) {
                ToastUtil.show(value.message)
            }
        }
    }
}
