/*
 * Gson type token that captures List<AppProvincesVo> for deserializing province lists.
 */
package com.jalvonia.nfgj.ui.viewModel

import com.google.gson.reflect.TypeToken
import com.jalvonia.nfgj.ui.bean.AppProvincesVo

class CityInfoType : TypeToken<List<AppProvincesVo>>()
