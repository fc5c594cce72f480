/*
 * Shows a full-screen dialog for picking an administrative region through five nested grades, from
 * province down to village, or stopping at the fourth grade when four-level mode is set. Each
 * grade has its own CityAdapter list. Clicking an item makes it the current region, clears every
 * deeper title and list, and fetches that item's children for the next grade. Only one fetch is
 * live at a time, because each new one cancels the previous job, and each result goes to the
 * adapter for the grade that was requested. The confirm button checks how deep the pick went,
 * joins the title tags into one address and passes it to the listener.
 */
package com.jalvonia.nfgj.ui.widget

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.BaseAdapter
import android.widget.TextView
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.business.RequestManger
import com.jalvonia.nfgj.databinding.ViewCitySelectBinding
import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import com.jalvonia.nfgj.ui.bean.AppProvincesVo
import unnamed.ApiException
import unnamed.ColorResolver
import unnamed.StringUtils
import unnamed.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn

class CitySelectFourLevelDialog(context: Context) : Dialog(context, R.style.DialogWithoutTitle) {
    private var isOffline = false
    private var isOfflineData = false
    private var isFourLevel = false
    var mListener: OnAddressListener? = null
    lateinit var viewBinding: ViewCitySelectBinding
    /**
     * The item clicked last at any grade. The confirm button checks its level, and initData uses
     * it to pick a starting grade.
     */
    private var curRegion: AppProvincesVo? = null
    /**
     * The coroutine of the newest region fetch, kept so that getRegion and setHideView can cancel
     * it.
     */
    private var lastRequest: Job? = null
    /**
     * A single instance that is changed in place on each confirm. It receives the county title's
     * code and tag text.
     */
    var districtRegion: AppProvincesVo = AppProvincesVo()
    /**
     * Also changed in place. It gets the code and name of the last grade-4 (town) item clicked and
     * is passed to the listener as its third argument.
     */
    private var lastRegion: AppProvincesVo = AppProvincesVo()

    var provinceAdapter: CityAdapter? = null
    var cityAdapter: CityAdapter? = null
    var countyAdapter: CityAdapter? = null
    var townsAdapter: CityAdapter? = null
    var villageAdapter: CityAdapter? = null

    init {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    /**
     * Collects the options and then applies them to a new dialog. The build method also shows the
     * dialog and does not return it, so the caller gets no handle on it.
     */
    class Builder {
        var addressListener: OnAddressListener? = null
        var isOffline: Boolean = false
        var isOfflineData: Boolean = false
        var isFourLevel: Boolean = false

        fun setOffline(isOffline: Boolean): Builder {
            this.isOffline = isOffline
            return this
        }

        fun setOfflineData(isOfflineData: Boolean): Builder {
            this.isOfflineData = isOfflineData
            return this
        }

        fun setAddressListener(addressListener: OnAddressListener): Builder {
            this.addressListener = addressListener
            return this
        }

        fun setLevel(boolean: Boolean): Builder {
            this.isFourLevel = boolean
            return this
        }

        fun build(context: Context) {
            val dialog = CitySelectFourLevelDialog(context)
            dialog.isOffline = isOffline
            dialog.isOfflineData = isOfflineData
            dialog.mListener = addressListener
            dialog.isFourLevel = isFourLevel
            dialog.show()
        }
    }

    fun setHideView() {
        cancelRequest()
        dismiss()
    }

    /**
     * super.show() runs first so the window exists. After that, initView inflates and binds a new
     * layout and re-creates all adapters on every call. This happens before initData can fill
     * them.
     */
    override fun show() {
        super.show()
        initView()
        initData()
    }

    private fun initView() {
        // If the dialog has no window, the method returns early. In that case nothing is inflated
        // and viewBinding stays uninitialised.
        val window: Window? = window ?: return

        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window!!.setBackgroundDrawableResource(R.drawable.transparent)
        val view = LayoutInflater.from(context).inflate(R.layout.view_city_select, null)
        setContentView(view)
        viewBinding = ViewCitySelectBinding.bind(view)
        // Confirm button. It requires the current selection to be at level 4 in four-level mode,
        // or level 5 otherwise. If not, it shows a toast and keeps the dialog open.
        viewBinding.secondButton.setOnClickListener {
            if (isFourLevel) {
                if (curRegion == null || curRegion!!.level != 4) {
                    ToastUtil.showToast("请继续选择")
                    return@setOnClickListener
                }
            } else {
                if (curRegion == null || curRegion!!.level != 5) {
                    ToastUtil.showToast("请继续选择")
                    return@setOnClickListener
                }
            }
            // Each part comes from the title's tag, not its text. A "全部" title has an empty tag,
            // so it adds nothing to the joined address.
            var proItem =
                getTagStr(viewBinding.provinceChoice)
            var cityItem =
                getTagStr(viewBinding.cityChoice)
            var countyItem =
                getTagStr(viewBinding.countyChoice)
            // The county title's code tag is stored in the shared districtRegion before it is
            // handed to the listener.
            districtRegion.code = viewBinding.countyChoice.getTag(R.id.city_code).toString()
            districtRegion.name = countyItem
            var streetItem =
                getTagStr(viewBinding.townsChoice)
            var committeeItem: String = ""
            if (isFourLevel) {
                // The dialog closes only when a listener is set. With no listener, confirming does
                // nothing visible.
                if (mListener != null) {
                    mListener!!.onAddress(
                        proItem + cityItem + countyItem + streetItem,
                        districtRegion,
                        lastRegion,
                        curRegion
                    )
                    setHideView()
                }
            } else {
                committeeItem =
                    getTagStr(viewBinding.villageChoice)
                if (mListener != null) {
                    mListener!!.onAddress(
                        proItem + cityItem + countyItem + streetItem + committeeItem,
                        districtRegion,
                        lastRegion,
                        curRegion
                    )
                    setHideView()
                }

            }
        }
        // Cancel button. It dismisses the dialog and cancels any fetch, then clears the current
        // region and the first three titles.
        viewBinding.firstButton.setOnClickListener {
            setHideView()
            curRegion = null
            viewBinding.provinceChoice.text = ""
            viewBinding.cityChoice.text = ""
            viewBinding.countyChoice.text = ""
        }


        // The adapter's grade number does not follow the ListView names. For example, grade 1
        // (province) sits in thirdListView and grade 2 (city) in firstListView. updateVisible uses
        // the same pairing.
        provinceAdapter = CityAdapter(context, 1)
        viewBinding.thirdListView.adapter = provinceAdapter
        cityAdapter = CityAdapter(context, 2)
        viewBinding.firstListView.adapter = cityAdapter
        countyAdapter = CityAdapter(context, 3)
        viewBinding.secondListView.adapter = countyAdapter
        townsAdapter = CityAdapter(context, 4)
        viewBinding.fourthListView.adapter = townsAdapter
        villageAdapter = CityAdapter(context, 5)
        viewBinding.fifthListView.adapter = villageAdapter
        // One shared click listener serves all five adapters. The grade passed back by the adapter
        // tells doItemClick which level was tapped.
        var itemClick =
            object : ItemClickListener {
                override fun onItemClick(dicRegion: AppProvincesVo, grade: Int) {
                    doItemClick(dicRegion, grade)
                }
            }
        provinceAdapter?.clickListener = itemClick
        cityAdapter?.clickListener = itemClick
        countyAdapter?.clickListener = itemClick
        townsAdapter?.clickListener = itemClick
        villageAdapter?.clickListener = itemClick
        viewBinding.contentLayout.setVisibility(View.VISIBLE)

        // In four-level mode the village header, title and list are hidden for good, so no
        // fifth-grade pick can be made.
        if (isFourLevel) {
            viewBinding.tenthTextView.setVisibility(View.GONE)
            viewBinding.villageChoice.setVisibility(View.GONE)
            viewBinding.fifthListView.setVisibility(View.GONE)
        }

    }

    /**
     * Handles a click at any grade. It writes the title and records the region, then clears every
     * deeper title and list so stale children from an earlier pick never remain. Last, it fetches
     * grade + 1 under the clicked region. A grade-5 click hits the else branch and returns, so no
     * sixth-grade request is made.
     */
    private fun doItemClick(dicRegion: AppProvincesVo, grade: Int) {
        updateTitleValue(dicRegion.name, dicRegion.code, grade)
        curRegion = dicRegion
        when (grade) {
            1 -> {
                viewBinding.cityChoice.setText("")
                viewBinding.countyChoice.setText("")
                viewBinding.townsChoice.setText("")
                viewBinding.villageChoice.setText("")
                cityAdapter?.notifyDataChange(null)
                countyAdapter?.notifyDataChange(null)
                townsAdapter?.notifyDataChange(null)
                villageAdapter?.notifyDataChange(null)
            }
            2 -> {
                viewBinding.countyChoice.setText("")
                viewBinding.townsChoice.setText("")
                viewBinding.villageChoice.setText("")
                countyAdapter?.notifyDataChange(null)
                townsAdapter?.notifyDataChange(null)
                villageAdapter?.notifyDataChange(null)
            }
            3 -> {
                viewBinding.townsChoice.setText("")
                viewBinding.villageChoice.setText("")
                townsAdapter?.notifyDataChange(null)
                villageAdapter?.notifyDataChange(null)
            }
            4 -> {
                villageAdapter?.notifyDataChange(null)
                viewBinding.villageChoice.setText("")
                // The town pick is copied into lastRegion here. Only grade-4 clicks update it.
                lastRegion.code = (curRegion?.code)
                lastRegion.name = (curRegion?.name)
            }
            else -> return
        }
        getRegion(curRegion, grade + 1)
    }

    /**
     * Returns the view's String tag, or an empty string when the tag is null.
     */
    private fun getTagStr(v: View): String = v.tag as String? ?: ""


    /**
     * With no current region, the dialog starts by loading the province list. Otherwise the
     * starting grade comes from the zero runs in the region's code. For example, "110100000000"
     * has "11" at positions 0 to 1 and "01" at 2 to 3, but "00" at positions 4 to 5. That gives
     * grade 3, so the city title (grade 2) is filled and the county list is fetched.
     */
    private fun initData() {
        if (curRegion == null) {
            getRegion(null, 1)
        } else {

            val curRegionCode = curRegion!!.code
            var defcurGrage = 6
            if (curRegionCode.startsWith("00")) {  //省级
                defcurGrage = 1
            } else if (curRegionCode.startsWith("00", 2)) { //市级
                defcurGrage = 2
            } else if (curRegionCode.startsWith("00", 4)) {  //区/县级
                defcurGrage = 3
            } else if (curRegionCode.startsWith("000", 6)) {  //乡/镇级
                defcurGrage = 4
            } else if (curRegionCode.startsWith("000", 9)) { //村级
                defcurGrage = 5
            } else {
                defcurGrage = 6
            }
            // Passing defcurGrage - 1 fills the title of the region's own level. A province code
            // gives 0, which falls through to the province title in updateTitleValue.
            updateTitleValue(StringUtils.nullToEmpty(curRegion!!.name), StringUtils.nullToEmpty(curRegion!!.code), defcurGrage - 1)
            // Grades above the start are hidden and the rest are shown. The village column is
            // shown only outside four-level mode. Grades 1 and 2 take the else branch and show all
            // five columns.
            when (defcurGrage) {
                3 -> {
                    updateVisible(View.GONE, 1)
                    updateVisible(View.VISIBLE, 2)
                    updateVisible(View.VISIBLE, 3)
                    updateVisible(View.VISIBLE, 4)
                    if (isFourLevel) {
                        updateVisible(View.GONE, 5)
                    } else {
                        updateVisible(View.VISIBLE, 5)
                    }
                }
                4 -> {
                    updateVisible(View.GONE, 1)
                    updateVisible(View.GONE, 2)
                    updateVisible(View.VISIBLE, 3)
                    updateVisible(View.VISIBLE, 4)
                    if (isFourLevel) {
                        updateVisible(View.GONE, 5)
                    } else {
                        updateVisible(View.VISIBLE, 5)
                    }
                }
                5 -> {
                    updateVisible(View.GONE, 1)
                    updateVisible(View.GONE, 2)
                    updateVisible(View.GONE, 3)
                    updateVisible(View.VISIBLE, 4)
                    if (isFourLevel) {
                        updateVisible(View.GONE, 5)
                    } else {
                        updateVisible(View.VISIBLE, 5)
                    }
                }
                6 -> {
                    updateVisible(View.GONE, 1)
                    updateVisible(View.GONE, 2)
                    updateVisible(View.GONE, 3)
                    updateVisible(View.GONE, 4)
                    if (isFourLevel) {
                        updateVisible(View.GONE, 5)
                    } else {
                        updateVisible(View.VISIBLE, 5)
                    }
                }
                else -> {
                    updateVisible(View.VISIBLE, 1)
                    updateVisible(View.VISIBLE, 2)
                    updateVisible(View.VISIBLE, 3)
                    updateVisible(View.VISIBLE, 4)
                    updateVisible(View.VISIBLE, 5)
                }
            }

            // A code with no matching zero run gives grade 6. Nothing is fetched in that case,
            // since there is no deeper list to load.
            if (defcurGrage < 6) {
                getRegion(curRegion, defcurGrage)
            }
        }
    }

    /**
     * A null job gives a null isCancelled, which is not false, so nothing is done. A job that is
     * already cancelled is also left alone.
     */
    private fun cancelRequest() {
        if (lastRequest?.isCancelled == false) {
            lastRequest?.cancel()
        }
    }

    /**
     * Cancelling first means a slower reply for an earlier level cannot overwrite the lists after
     * a newer click. The request and mapping run on IO, while collection and adapter updates run
     * on Main.
     */
    private fun getRegion(region: AppProvincesVo?, grade: Int) {
        cancelRequest()
        val rxRequest =
            RequestManger.getInstance().getNextArea(region?.code, grade.toString())
        // The flow either unwraps a successful, non-null result into one list or throws an
        // ApiException with code -1 and the server message. The catch below turns that exception
        // into a toast.
        val flow = RetrofitFactory.transform<List<AppProvincesVo>>().invoke(rxRequest).flatMapConcat {
            if (it.isSuccess && it.result != null) {
                flowOf<List<AppProvincesVo>>(it.result)
            } else {
                throw ApiException(-1, it.message)
            }
        }
        lastRequest = GlobalScope.launch(Dispatchers.Main) {
            // Any error only shows a toast (for an ApiException) and prints the stack trace. The
            // target adapter keeps whatever it showed before.
            flow.flowOn(Dispatchers.IO).catch {
                if (it is ApiException) {
                    ToastUtil.showToast(it.getErrorMsg())
                }
                it.printStackTrace()
            }.collect {
                // Results for a grade outside 1 to 5 are dropped.
                when (grade) {
                    1 -> provinceAdapter!!.notifyDataChange(it)
                    2 -> cityAdapter!!.notifyDataChange(it)
                    3 -> countyAdapter!!.notifyDataChange(it)
                    4 -> townsAdapter!!.notifyDataChange(it)
                    5 -> villageAdapter!!.notifyDataChange(it)
                }
            }
        }
    }


    /**
     * Writes a picked region into the title for its grade, and any other grade falls back to the
     * province title. The plain tag holds the name used for the address. The R.id.city_code tag
     * holds the code, and it is set only when the value is not "全部".
     */
    private fun updateTitleValue(value: String?, dicregionCode: String?, grade: Int) {
        var item: TextView
        when (grade) {
            1 -> {
                item = viewBinding.provinceChoice
            }
            2 -> {
                item = viewBinding.cityChoice
            }
            3 -> {
                item = viewBinding.countyChoice
            }
            4 -> {
                item = viewBinding.townsChoice
            }
            5 -> {
                item = viewBinding.villageChoice
            }
            else -> {
                item = viewBinding.provinceChoice
            }
        }
        item.text = value
        // For "全部" the tag is set to an empty string and the earlier code tag is left unchanged.
        if (value == "全部") {
            item.tag = ""
        } else {
            item.tag = value
            item.setTag(R.id.city_code, dicregionCode)
        }
        item.setTextColor(ColorResolver.getColor(R.color.color_e93f3b))
    }

    /**
     * Shows or hides one grade's title, header and list together. A grade outside 1 to 5 changes
     * nothing.
     */
    private fun updateVisible(visible: Int, grade: Int) {
        when (grade) {
            1 -> {
                viewBinding.provinceChoice.visibility = visible
                viewBinding.fifthTextView.visibility = visible
                viewBinding.thirdListView.visibility = visible

            }
            2 -> {
                viewBinding.cityChoice.visibility = visible
                viewBinding.firstTextView.visibility = visible
                viewBinding.firstListView.visibility = visible
            }
            3 -> {
                viewBinding.countyChoice.visibility = visible
                viewBinding.thirdTextView.visibility = visible
                viewBinding.secondListView.visibility = visible
            }
            4 -> {
                viewBinding.townsChoice.visibility = visible
                viewBinding.eighthTextView.visibility = visible
                viewBinding.fourthListView.visibility = visible
            }
            5 -> {
                viewBinding.villageChoice.visibility = visible
                viewBinding.tenthTextView.visibility = visible
                viewBinding.fifthListView.visibility = visible
            }
        }
    }


    interface OnAddressListener {
        /**
         * address is the joined title tags. districtRegion is the county. region is the last town
         * clicked, and region2 is the final selection.
         */
        fun onAddress(address: String?, districtRegion: AppProvincesVo?, region: AppProvincesVo?, region2: AppProvincesVo?)
    }

    interface ItemClickListener {
        fun onItemClick(dicRegion: AppProvincesVo, grade: Int)
    }

    /**
     * Holds one grade's regions and the code of the item to highlight. A tap records that code,
     * reports the item and its grade, and then redraws so the colours move to the new choice.
     */
    inner class CityAdapter(val mContext: Context, val grade: Int) : BaseAdapter() {
        private val list = mutableListOf<AppProvincesVo>()
        var clickListener: ItemClickListener? = null
        private var selectcode: String? = null

        override fun getCount(): Int = list.size

        override fun getItem(position: Int): AppProvincesVo = list[position]

        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
            var convertView = convertView
            var holder: ViewHolder

            // Rows are inflated only when no recycled view is given. A recycled view already
            // carries its ViewHolder as its tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_city_select_layout, null)

                holder = ViewHolder()
                holder.mNameTxt = convertView!!.findViewById(R.id.nameTxt)
                convertView.tag = holder

            } else {
                holder = convertView.tag as ViewHolder
            }
            var item = getItem(position)
            holder!!.mNameTxt!!.setText(item.name)

            // The row whose code matches the last tapped or set code is drawn in the highlight
            // colour, and all other rows in the normal colour.
            if (item.code == selectcode) {
                holder!!.mNameTxt!!.setTextColor(ColorResolver.getColor(R.color.color_e93f3b))
            } else {
                holder!!.mNameTxt!!.setTextColor(ColorResolver.getColor(R.color.color_333333))

            }
            // The click handler captures this row's item. It is reset on every bind, so a recycled
            // row always reports the item it now shows.
            if (clickListener != null) {
                convertView!!.setOnClickListener {
                    selectcode = item.code
                    clickListener?.onItemClick(item, grade)
                    notifyDataSetChanged()
                }
            }
            return convertView
        }

        /**
         * Replaces the whole list, and null or empty input leaves it empty. With withAll, a "全部"
         * entry with an empty code is put first. The selected code is kept, so a matching item in
         * new data is highlighted again.
         */
        fun notifyDataChange(dataArrays: List<AppProvincesVo>?, withAll: Boolean = false) {
            this.list.clear()
            if (dataArrays != null && dataArrays.isNotEmpty()) {

                this.list.addAll(dataArrays)
            }
            if (withAll) {
                val region = AppProvincesVo().apply {
                    code = ""
                    name = "全部"
                }
                list.add(0, region)
            }
            notifyDataSetChanged()
        }

        inner class ViewHolder {
            var mNameTxt: TextView? = null
        }

        /**
         * An empty or null code is ignored, so any current highlight stays as it is.
         */
        fun setSelectItem(code: String?) {
            if (TextUtils.isEmpty(code)) return
            this.selectcode = code
            notifyDataSetChanged()
        }
    }
}
