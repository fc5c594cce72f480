package com.jalvonia.nfgj.work

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalvonia.nfgj.AppTestSupport

object WorkKit {
    /** The texts of a list's rows, laid out on a phone-sized area (the list's own parent may give it no height here). */
    fun rows(rv: RecyclerView): List<String> {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
        return AppTestSupport.texts(rv)
    }
}
