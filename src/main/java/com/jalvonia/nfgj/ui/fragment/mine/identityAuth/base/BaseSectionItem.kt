/*
 * Base for a titled form section that holds one data value of type T and draws it into a view
 * built on demand. getRoot builds the view once, then setData, onBindViewHolder and refresh push
 * the stored value through notifyDataUpdate, but only after the view exists. Changes go out two
 * ways: straight to onDataChangeListener, or as a CardDataChangeEvent on the default EventBus that
 * carries the card indices registered with addObservableCards. validCheck runs the registered
 * InputValueChecker list to validate the section.
 */
package com.jalvonia.nfgj.ui.fragment.mine.identityAuth.base

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.jalvonia.nfgj.http.bean.FileInfo
import com.jalvonia.nfgj.ui.widget.InputValueChecker
import org.greenrobot.eventbus.EventBus
import unnamed.AddressPickListener
import unnamed.AddressPicker
import unnamed.AddressPickerConfig
import unnamed.AppLogger
import unnamed.GlideHelper

abstract class BaseSectionItem<T>(val title: String) {
    var observableCards: MutableList<Int>? = null
    var validCheckerList = mutableListOf<InputValueChecker>()
    var root: View? = null
    var info: T? = null

    var onDataChangeListener: OnDataChangeListener<T>? = null

    fun onBindViewHolder() {
        if (info != null)
            notifyDataUpdate(info!!)
    }

    @Synchronized
    open fun addObservableCards(itemIndex: Int) {
        // The list is created on first use and duplicates are skipped, so adding index 2 twice
        // leaves [2].
        observableCards = observableCards ?: mutableListOf()
        observableCards?.run {
            if (!contains(itemIndex)) add(itemIndex)
        }
    }

    /**
     * Matches are collected first and removed afterwards, because removing inside forEach would
     * change the list while it is being iterated. With flags [1, 2, 1] and a new flag of 1, the
     * result is [2, 1].
     */
    fun fiterImage(newFileInfo: FileInfo, files: MutableList<FileInfo>) {
        val feterList = arrayListOf<FileInfo>()
        files.forEach {
            if (it.flag == newFileInfo.flag) {
                feterList.add(it)
            }
        }
        files.removeAll(feterList)
        files.add(newFileInfo)
    }

    @Synchronized
    open fun notifyObservableChange() {
        AppLogger.debug("CardView", "notifyObservableChange =" + this)
        val count = if (observableCards == null) 0 else observableCards!!.size
        // A null or empty index list posts nothing.
        if (count == 0) return
        EventBus.getDefault().post(CardDataChangeEvent(observableCards!!))
    }

    open fun notifyDataChange() {
        AppLogger.debug("CardView", "notifyDataChange =" + this)
        // info must already be set, or the !! throws.
        onDataChangeListener?.onChange(info!!)
    }

    open fun showTitleArrow() = true

    open fun getCustomTitleRightView(): View? = null

    open fun setData(data: T) {
        info = data
        // Before getRoot has built the view, the data is only stored; onBindViewHolder or refresh
        // can apply it later.
        if (root == null)
            return
        notifyDataUpdate(data)
    }

    fun refresh() {
        info?.let {
            notifyDataUpdate(it)
        }
    }

    abstract fun notifyDataUpdate(data: T)

    /**
     * Returns the first non-empty message in list order, or an empty string when every checker
     * passes, so callers should test for emptiness rather than null.
     */
    open fun validCheck(): String? {
        for (checker in validCheckerList) {
            val errorMessage = checker.checkValue()
            if (!TextUtils.isEmpty(errorMessage))
                return errorMessage
        }
        return ""
    }

    abstract fun getContent(inflater: LayoutInflater, parent: ViewGroup?): View

    abstract fun initView()

    open fun getRoot(inflater: LayoutInflater, parent: ViewGroup?): View {
        // getContent runs before initView, so initView can rely on the content view existing;
        // later calls return the cached view.
        if (root == null) {
            root = getContent(inflater, parent)
            initView()
        }
        return root!!
    }

    open fun onProvinceCityCounty(
        activity: Activity,
        onAddressPickedListener: AddressPickListener
    ) {
        val picker = AddressPicker(activity)
        // Each level of the JSON is read with the same code and name keys, and children keys link
        // province to city and city to county.
        picker.loadData(
            "city_data.json", 0,
            AddressPickerConfig.Builder().setProvinceCodeKey("code").setProvinceNameKey("name")
                .setProvinceChildrenKey("children").setCityCodeKey("code")
                .setCityNameKey("name").setCityChildrenKey("children").setCountyCodeKey("code")
                .setCountyNameKey("name").build()
        )
        picker.setOnAddressPickedListener(onAddressPickedListener)
        // Shows the currently selected province, city and county as one text
        picker.linkageWheel.setOnLinkageSelectedListener { p, c, a ->
            picker.resultView.text = String.format(
                "%s%s%s", picker.provinceWheel.getItemText(p),
                picker.cityWheel.getItemText(c), picker.countyWheel.getItemText(a)
            )
        }
        picker.show()
    }

    /**
     * Each file whose flag equals imageCode is loaded rounded into iv, and the take-photo icon and
     * its text are hidden; with no match, nothing changes.
     */
    fun showImage(iv: ImageView, imageCode: Int, files: List<FileInfo>,ivTakePhoto:ImageView,tvPhotoDes:TextView) {
        files.forEach {
            if (it.flag == imageCode){
                GlideHelper.loadRounded(iv.context,it.url,iv)
                ivTakePhoto.visibility = View.GONE
                tvPhotoDes.visibility = View.GONE
            }
        }
    }

    /**
     * The event carries the item's own index list, not a copy.
     */
    class CardDataChangeEvent(val observables: MutableList<Int>)
    interface OnDataChangeListener<T> {
        fun onChange(data: T)
    }
}
