/*
 * Groups one-shot UI helpers, each of which builds and shows its own dialog and returns its result
 * through a callback. These helpers cover choosing a picture source, picking regions at five or
 * four levels, picking a date, viewing an image full screen, and mapping network and parsing
 * exceptions to user-facing Chinese messages. The date and image helpers need an Activity; they
 * return without showing anything when none can be found.
 */
package com.jalvonia.nfgj.utils

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.google.gson.JsonParseException
import com.jalvonia.nfgj.ui.bean.AppProvincesVo
import com.jalvonia.nfgj.ui.widget.CitySelectDialog
import com.jalvonia.nfgj.ui.widget.CitySelectFourLevelDialog
import com.jalvonia.nfgj.ui.widget.InputItemDatePickView
import retrofit2.HttpException
import unnamed.DateEntity
import unnamed.DateFormatter
import unnamed.DatePickerDialog2
import unnamed.OnDatePickedListener
import unnamed.PictureSourceCallback
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Calendar
import java.util.Locale

/**
 * 界面工具：图片来源选择、区划选择、日期选择、看大图、错误文案。
 */
object UiUtils {

    /**
     * 选择图片来源。回调值：0 拍照，1 相册，2 签名（needSign），3 录像（needVideo）。
     */
    fun showPictureSource(
        context: Context,
        needSign: Boolean = false,
        needVideo: Boolean = false,
        callback: PictureSourceCallback<Int>
    ) {
        // Each row's code is the first element of its pair, not its row index, so optional rows
        // keep codes 2 and 3 regardless of which rows are shown. With needVideo alone, the third
        // row reports 3.
        val actions = mutableListOf(0 to "拍照", 1 to "从相册选择")
        if (needSign) actions.add(2 to "签名")
        if (needVideo) actions.add(3 to "录像")
        AlertDialog.Builder(context)
            .setItems(actions.map { it.second }.toTypedArray()) { _, which -> callback.onAction(actions[which].first) }
            .setNegativeButton("取消", null)
            .show()
    }

    /** 五级区划选择（到村）。回调：地址、区县、乡镇、村。 */
    fun selectRegion(
        activity: Activity,
        isOffline: Boolean,
        callback: (address: String, district: AppProvincesVo?, town: AppProvincesVo?, village: AppProvincesVo?) -> Unit
    ) {
        CitySelectDialog.Builder().setOffline(isOffline)
            .setAddressListener(object : CitySelectDialog.OnAddressListener {
                override fun onAddress(address: String?, districtRegion: AppProvincesVo?, region: AppProvincesVo?, region2: AppProvincesVo?) {
                    // A null address becomes an empty string; the region objects are passed
                    // through and may be null.
                    callback(address ?: "", districtRegion, region, region2)
                }
            }).build(activity)
    }

    /** 四级区划选择（到乡镇）。回调：地址、区县、上一级、乡镇。 */
    fun selectFourLevelRegion(
        activity: Activity,
        isOffline: Boolean,
        callback: (address: String, district: AppProvincesVo?, region: AppProvincesVo?, town: AppProvincesVo?) -> Unit
    ) {
        CitySelectFourLevelDialog.Builder().setOffline(isOffline).setLevel(true)
            .setAddressListener(object : CitySelectFourLevelDialog.OnAddressListener {
                override fun onAddress(address: String?, districtRegion: AppProvincesVo?, region: AppProvincesVo?, region2: AppProvincesVo?) {
                    // Passes the same values, in the same order, as the five-level variant.
                    callback(address ?: "", districtRegion, region, region2)
                }
            }).build(activity)
    }

    /** 日期选择（年月日），默认值取 text（yyyy-MM-dd），回调 yyyy-MM-dd。 */
    fun bindDatePick(view: InputItemDatePickView, text: String?, callback: (String) -> Unit) {
        // A non-Activity context, such as the application context, returns without showing the
        // picker.
        val activity = view.context as? Activity ?: return
        val today = Calendar.getInstance()
        // Non-numeric parts are dropped, so text with a bad part yields fewer than three numbers
        // and the default falls back to today.
        val parts = text?.split("-")?.mapNotNull { it.trim().toIntOrNull() }
        val default = if (parts != null && parts.size == 3) DateEntity.target(parts[0], parts[1], parts[2])
        else DateEntity.target(today[Calendar.YEAR], today[Calendar.MONTH] + 1, today[Calendar.DAY_OF_MONTH])
        val picker = DatePickerDialog2(activity)
        picker.setTitle("请选择日期")
        picker.getDateWheelLayout().apply {
            setDateMode(0)
            setDateFormatter(DateFormatter())
            // The selectable range runs from 1 January fifty years before the current year to 31
            // December twenty years after it.
            setRange(DateEntity.target(today[Calendar.YEAR] - 50, 1, 1), DateEntity.target(today[Calendar.YEAR] + 20, 12, 31), default)
        }
        picker.setOnDatePickedListener(object : OnDatePickedListener {
            override fun onDatePicked(year: Int, month: Int, day: Int) {
                // Locale.ROOT keeps ASCII digits on any device locale, and zero padding gives a
                // fixed yyyy-MM-dd shape, such as month 3 becoming "03".
                callback(String.format(Locale.ROOT, "%04d-%02d-%02d", year, month, day))
            }
        })
        picker.show()
    }

    /** 全屏看图（点击关闭）。 */
    fun showPicture(context: Context, url: String?) = showImage(context, url)

    fun showPicture(context: Context, data: ByteArray?) = showImage(context, data)

    // 全屏看图: 对话框需要界面所在的 Activity
    private fun showImage(context: Context, model: Any?) {
        // Falls back to AppContextHolder's current activity when the given context is not an
        // Activity; with neither available, nothing is shown.
        val activity = context as? Activity ?: unnamed.AppContextHolder.getCurrentActivity() ?: return
        val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val imageView = ImageView(activity).apply {
            setBackgroundColor(Color.BLACK)
            scaleType = ImageView.ScaleType.FIT_CENTER
            // Tapping anywhere on the image closes the dialog.
            setOnClickListener { dialog.dismiss() }
        }
        dialog.setContentView(imageView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // The model is either a String URL or path, or a byte array, and Glide resolves each type
        // with its own loader; the request is bound to the activity's lifecycle.
        Glide.with(activity).load(model).into(imageView)
        dialog.show()
    }

    /**
     * Cases are checked in order. An HttpException includes its status code, so a 500 shows
     * "服务器异常（500）". Other errors use their own message, or the fixed fallback when that message is
     * null.
     */
    fun getErrorMessage(throwable: Throwable): String = when (throwable) {
        is UnknownHostException, is ConnectException -> "网络连接失败，请检查网络"
        is SocketTimeoutException -> "网络连接超时，请稍后重试"
        is HttpException -> "服务器异常（${throwable.code()}）"
        is JsonParseException -> "数据解析错误"
        else -> throwable.message ?: "未知错误"
    }
}
