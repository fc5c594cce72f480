/*
 * Loads a bundled city-data JSON asset on an IO coroutine, flattens its province, city and area
 * tree into one list of area entries, sorts it and posts it to observers. The loading state is
 * shown before the coroutine starts and hidden when it ends. The asset is read only while the
 * bound list is null or empty, so later calls after a successful load just show and then hide
 * loading.
 */
package com.jalvonia.nfgj.ui.viewModel

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.garrevex.common.ui.base.BaseViewModel
import com.garrevex.common.ui.base.SingleLiveData
import com.jalvonia.nfgj.ui.bean.AppAreasVo
import com.jalvonia.nfgj.ui.bean.AppCitiesVo
import com.jalvonia.nfgj.ui.bean.AppProvincesVo
import com.jalvonia.nfgj.ui.bean.CityDataBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.AssetUtils
import unnamed.JsonUtils

class CityViewModel : BaseViewModel() {
    /**
     * 绑定的数据变量
     */
    var mData = SingleLiveData<MutableList<CityDataBean?>?>()

    /**
     * 查询数据
     */
    fun getData(context: Context) {

        AppLogger.error("systime", "" + System.currentTimeMillis() + "//start")

        showLoading()
        // Filled on the IO thread, which is why the result reaches mData through postValue rather
        // than by setting value.
        val cityListInfo: MutableList<CityDataBean?> = ArrayList<CityDataBean?>()
        viewModelScope.launch(Dispatchers.IO) {
            // Skips reparsing once a non-empty list has been posted.
            if (mData.value == null || mData.value!!.isEmpty()) {
                val cityJson: String = AssetUtils.readAssetText("city_data.json", context)

                AppLogger.error("systime", "" + System.currentTimeMillis() + "//json")

                val wholeCityInfo: MutableList<AppProvincesVo> =
                    JsonUtils.fromJson<MutableList<AppProvincesVo>>(cityJson, CityInfoType().getType())!!
                for (province in wholeCityInfo) {
                    // Each province must carry a children list, because the !! assertion requires
                    // it.
                    for (city in province.children!!) {
                        // A city with no areas adds no entry, and only its name is logged.
                        if (city.children == null || city.children.isEmpty()) {
                            AppLogger.error("cityview", city.name)
                        } else {
                            for (area in city.children) {
                                // Null area elements are skipped.
                                area?.let {
                                    // One entry per area holds the area name, city name, province
                                    // name and the area code as text.
                                    val cInfo: CityDataBean = CityDataBean(
                                        it.name,
                                        city.name,
                                        province.name,
                                        it.code.toString()
                                    )
                                    cityListInfo.add(cInfo)
                                }
                            }
                        }
                    }
                }
                AppLogger.error("systime", "" + System.currentTimeMillis() + "//list")
                "${cityListInfo.size}dd"
                // Sorts only by the first pinyin letter, and sortBy is stable, so "beijing" and
                // "baoding" both sort under "b" and keep their JSON order.
                cityListInfo.sortBy { it!!.pinyin.substring(0, 1) }

                AppLogger.error("systime", System.currentTimeMillis().toString() + "//sort")

                mData.postValue(cityListInfo)
            }

            // Runs after the post, and also when loading was skipped.
            hideLoading()
        }

    }
}
