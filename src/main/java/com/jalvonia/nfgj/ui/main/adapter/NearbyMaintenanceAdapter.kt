/*
 * Recycler adapter that inflates item_main_nearby_maintenance for each AppHostingServiceVo but
 * binds no data, so every row shows the layout as inflated.
 */
package com.jalvonia.nfgj.ui.main.adapter

import android.content.Context

import com.garrevex.common.ui.recyleview.CommonAdapter
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.ui.bean.AppHostingServiceVo

class NearbyMaintenanceAdapter(mDatas: List<AppHostingServiceVo?>, mContext: Context) :
    CommonAdapter<AppHostingServiceVo?>(mDatas) {
    var mContext: Context? = mContext

    override fun doBindViewHolder(position: Int, holder: CommonHolder) {
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_main_nearby_maintenance
    }
}
