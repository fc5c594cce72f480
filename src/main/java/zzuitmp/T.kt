package zzuitmp
import android.app.Activity
import com.jalvonia.nfgj.utils.UiUtils
fun t(attachActivity: Activity) {
    UiUtils.selectRegion(attachActivity, false) { address, _, town, village ->
        if (town == null) return@selectRegion
        if (village!!.level < 4) return@selectRegion
        println(address + village.code + town.code)
    }
    UiUtils.selectRegion(attachActivity, false) { source, province, city, country -> println(province?.code) }
    UiUtils.selectFourLevelRegion(attachActivity, false) { address, codePath, provincesVo, townVo -> provincesVo ?: return@selectFourLevelRegion; println(townVo!!.code.toString()) }
    UiUtils.showPictureSource(attachActivity) { position -> when (position) { 0 -> println() } }
    UiUtils.showPicture(attachActivity, "x"); UiUtils.showPicture(attachActivity, ByteArray(1))
}
