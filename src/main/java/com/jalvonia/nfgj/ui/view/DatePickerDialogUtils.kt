/*
 * Offers two picker dialogs. picDate opens the platform DatePickerDialog seeded from a yyyyMMdd
 * string and reports the choice through OnDateSelectListener as a zero-padded yyyy-MM-dd string.
 * showTimePickerDialog opens a DateTimePickerDialog wheel with date and time columns and Chinese
 * unit labels. Both are companion functions that need only an Activity, and picDate records
 * today's date in DEFAULT_DATE whenever it falls back to it.
 */
package com.jalvonia.nfgj.ui.view

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.text.TextUtils
import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout
import unnamed.DateTimeEntity
import unnamed.DateTimePickerDialog
import unnamed.DatimePickedListener
import unnamed.LogUtils
import java.text.SimpleDateFormat
import java.util.Date

class DatePickerDialogUtils {
    companion object {
        fun picDate(
            activity: Activity,
            curDate: String?,
            listener: OnDateSelectListener,
            isSetMaxDate: Boolean = false
        ) {
            // curDate is expected as yyyyMMdd; otherwise today is used
            var date: String? = curDate
            // Any null, empty or non-8-character input falls back to today; an 8-character string
            // containing non-digits still reaches toInt and throws NumberFormatException.
            if (TextUtils.isEmpty(date) || date!!.length != 8) {
                DEFAULT_DATE = SimpleDateFormat("yyyyMMdd").format(Date())
                date = DEFAULT_DATE
            }
            val y = date!!.substring(0, 4).toInt()
            // DatePicker months are zero-based, so "07" in positions 4 to 5 becomes 6.
            val m = date.substring(4, 6).toInt() - 1
            val d = date.substring(6, 8).toInt() + 0
            val datePickerDialog = DatePickerDialog(
                activity,
                AlertDialog.THEME_HOLO_LIGHT,
                { _, year, monthOfYear, dayOfMonth ->
                    LogUtils.log("info：年" + year + "月" + monthOfYear + "日" + dayOfMonth)
                    val retBuilder = StringBuilder()
                    retBuilder.append(year)
                    retBuilder.append("-")
                    // Converts back from zero-based months, so monthOfYear 2 and dayOfMonth 5 give
                    // "-03-05". The ten-character result is not in the yyyyMMdd form that picDate
                    // reads, so passing it back as curDate falls back to today.
                    val mon = monthOfYear + 1
                    if (mon < 10) {
                        retBuilder.append("0$mon")
                    } else {
                        retBuilder.append(mon)
                    }
                    retBuilder.append("-")
                    if (dayOfMonth < 10) {
                        retBuilder.append("0$dayOfMonth")
                    } else {
                        retBuilder.append(dayOfMonth)
                    }
                    listener.onSelect(retBuilder.toString())
                }, y, m, d
            )
            if (isSetMaxDate) {
                // Caps the selectable range at the current moment, so future days cannot be
                // chosen.
                datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
            }
            datePickerDialog.show()
        }

        fun showTimePickerDialog(activity: Activity, onDatimePickedListener: DatimePickedListener) {
            DateTimePickerDialog(
                activity
            ).apply {
                val layout: DatimeWheelLayout = getWheelLayout()
                setOnDatimePickedListener(onDatimePickedListener)
                layout.setDateMode(0)
                layout.setTimeMode(0)
                layout.setRange(DateTimeEntity.fromNow(-10), DateTimeEntity.fromNow(10))
                layout.setDefaultValue(DateTimeEntity.now())
                layout.setDateLabel("年", "月", "日")
                layout.setTimeLabel("时", "分", "秒")
                show()
            }
        }

        /**
         * Null until picDate first falls back to today; after that it keeps the last fallback date
         * string.
         */
        var DEFAULT_DATE: String? = null


    }

    interface OnDateSelectListener {
        fun onSelect(date: String?)
    }
}
