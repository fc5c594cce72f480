package com.jalvonia.nfgj.ui.widget
import android.content.Context
import com.jalvonia.nfgj.ui.bean.AppProvincesVo
class CitySelectDialog {
    interface OnAddressListener { fun onAddress(address: String?, districtRegion: AppProvincesVo?, region: AppProvincesVo?, region2: AppProvincesVo?) }
    class Builder { fun build(context: Context) {}; fun setOffline(isOffline: Boolean) = apply { }; fun setAddressListener(addressListener: OnAddressListener) = apply { } }
}
class CitySelectFourLevelDialog {
    interface OnAddressListener { fun onAddress(address: String?, districtRegion: AppProvincesVo?, region: AppProvincesVo?, region2: AppProvincesVo?) }
    class Builder { fun setOffline(isOffline: Boolean): Builder = this; fun setAddressListener(a: OnAddressListener): Builder = this; fun setLevel(b: Boolean): Builder = this; fun build(context: Context) {} }
}
