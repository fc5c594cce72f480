/*
 * Shows a bottom-style dialog where the user picks a region level by level, from province (level
 * 1) down to village (level 5), loading each level from the server once the level above is picked.
 * show() builds the views and the five list adapters, then initData loads either the first level
 * or the levels implied by curRegion's code. A row click goes through doItemClick, which records
 * the pick, clears every lower level and calls getRegion for the next level. getRegion cancels the
 * previous load and fills the matching adapter on the main thread. The confirm button reports to
 * OnAddressListener only once a region whose level is 5 has been picked.
 */
package com.jalvonia.nfgj.ui.widget

import android.annotation.SuppressLint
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
import com.jalvonia.nfgj.ui.bean.BaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import unnamed.ApiException
import unnamed.ColorResolver
import unnamed.StringUtils
import unnamed.ToastUtil

class CitySelectDialog(context: Context) : Dialog(context, R.style.jgw_dialog_bottom_popup) {

    /**
     * Bound in initView, so it can only be used after show(); reading it earlier throws because it
     * is lateinit.
     */
    lateinit var viewBinding: ViewCitySelectBinding
    /**
     * Builder.build sets these two flags before show(); the code here only stores them.
     */
    private var isOffline: Boolean = false
    private var isOfflineData: Boolean = false
    /**
     * Job of the latest getRegion load, kept so cancelRequest can stop it when a new level is
     * requested or the dialog closes.
     */
    private var lastRequest: Job? = null

    /**
     * Adapters for levels 1 to 5. The grade each one is built with is what it passes back on
     * click, and it is also how getRegion picks which adapter to fill.
     */
    private var provinceAdapter: CityAdapter? = null//省
    private var cityAdapter: CityAdapter? = null//市
    private var countyAdapter: CityAdapter? = null //县
    private var townsAdapter: CityAdapter? = null//镇
    private var villageAdapter: CityAdapter? = null//村

    /**
     * On confirm, this takes the code and name of the level-3 pick and is passed to the listener.
     */
    var districtRegion: AppProvincesVo = AppProvincesVo()
    /**
     * The region most recently clicked. When it is null, initData starts at level 1, and its level
     * field must be 5 for confirm to go on.
     */
    private var curRegion: AppProvincesVo? = null

    /**
     * Filled in place with the code and name of the level-4 pick; the listener receives this same
     * instance.
     */
    private var lastRegion: AppProvincesVo = AppProvincesVo()

    /**
     * Told of the result on confirm; if it is null, the confirm button neither reports nor closes
     * the dialog.
     */
    var mListener: OnAddressListener? = null

    init {
        // Android needs the title feature removed before content is set, and setContentView only
        // runs later, in initView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    /**
     * Stops the tracked load if it is still active; a null or already cancelled job is left alone.
     */
    private fun cancelRequest() {
        lastRequest?.run {
            if (!isCancelled) {
                cancel()
            }
        }
    }

    override fun show() {
        // The layout and adapters are built after super.show(), so each show inflates a fresh
        // layout before initData loads data for the current curRegion.
        super.show()
        initView()
        initData()
    }

    private fun initView() {
        // Returns early when there is no window, which leaves the binding and adapters unset.
        val mWindow = window ?: return
        // Fills the whole screen so the dimmed background covers everything behind the panel.
        mWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        //设置外部半透明
        mWindow.setBackgroundDrawableResource(2131231196)
        val view = LayoutInflater.from(context).inflate(R.layout.view_city_select, null)
        setContentView(view)

        viewBinding = ViewCitySelectBinding.bind(view)

        // 选择地址确定按钮
        viewBinding.secondButton.setOnClickListener {
            // Only a region whose level field is 5 lets confirm go on; any other pick, or no pick
            // at all, shows a prompt instead.
            if (curRegion?.level != 5) {
                ToastUtil.show("请继续选择")
                return@setOnClickListener
            }
            // Names come from each choice view's tag, not its text, so a "全部" pick (tag "") or a
            // view that was never set (null tag) adds nothing to the address.
            val provinceName = getTagStr(viewBinding.provinceChoice)
            val cityName = getTagStr(viewBinding.cityChoice)
            val countyName = getTagStr(viewBinding.countyChoice)
            // The county view's keyed code tag becomes districtRegion's code, so the listener gets
            // the level-3 code along with the full address.
            val cityCode = viewBinding.countyChoice.getTag(R.id.tag_dicregionCode_select).toString()
            districtRegion.code = cityCode
            districtRegion.name = countyName
            val townName = getTagStr(viewBinding.townsChoice)
            val villageName = getTagStr(viewBinding.villageChoice)
            mListener?.run {
                // The address is the five names joined with no separator, and the dialog closes
                // only after the listener returns.
                onAddress(provinceName + cityName + countyName + townName + villageName, districtRegion, lastRegion, curRegion)
                setHideView()
            }
        }

        // 隐藏地址选择窗口按钮
        viewBinding.firstButton.setOnClickListener {
            // Resetting curRegion makes the next show start again from the top-level list; only
            // the first three choice texts are blanked here.
            setHideView()
            curRegion = null
            viewBinding.provinceChoice.setText("")
            viewBinding.cityChoice.setText("")
            viewBinding.countyChoice.setText("")
        }

        //省
        provinceAdapter = CityAdapter(context, 1)
        // Each adapter's list view must match the one updateVisible shows or hides for the same
        // grade, for example grade 1 with thirdListView.
        viewBinding.thirdListView.setAdapter(provinceAdapter)
        //市
        cityAdapter = CityAdapter(context, 2)
        viewBinding.firstListView.setAdapter(cityAdapter)
        //县
        countyAdapter = CityAdapter(context, 3)
        viewBinding.secondListView.setAdapter(countyAdapter)
        //乡镇
        townsAdapter = CityAdapter(context, 4)
        viewBinding.fourthListView.setAdapter(townsAdapter)
        //村
        villageAdapter = CityAdapter(context, 5)
        viewBinding.fifthListView.setAdapter(villageAdapter)

        // All five adapters send clicks to doItemClick along with their own grade.
        provinceAdapter?.clickListener = object : ItemClickListener {
            override fun onItemClick(dicRegion: AppProvincesVo, grade: Int) {
                doItemClick(dicRegion, grade)
            }
        }
        cityAdapter?.clickListener = object : ItemClickListener {
            override fun onItemClick(dicRegion: AppProvincesVo, grade: Int) {
                doItemClick(dicRegion, grade)
            }
        }
        countyAdapter?.clickListener = object : ItemClickListener {
            override fun onItemClick(dicRegion: AppProvincesVo, grade: Int) {
                doItemClick(dicRegion, grade)
            }
        }
        townsAdapter?.clickListener = object : ItemClickListener {
            override fun onItemClick(dicRegion: AppProvincesVo, grade: Int) {
                doItemClick(dicRegion, grade)
            }
        }
        villageAdapter?.clickListener = object : ItemClickListener {
            override fun onItemClick(dicRegion: AppProvincesVo, grade: Int) {
                doItemClick(dicRegion, grade)
            }
        }
        viewBinding.contentLayout.visibility = View.VISIBLE
    }

    private fun initData() {
        // With no current region, the top level is loaded with no parent code.
        if (curRegion == null) {
            //直接显示（全国）数据
            getRegion(null, 1)
            return
        }
        //当前数据的级别
        val level: Int
        val mcode: String = curRegion!!.code
        // The level comes from where the code's runs of zeros start. Two zeros at index 0, 2 or 4
        // give levels 1 to 3, three zeros at index 6 or 9 give level 4 or 5, and anything else
        // gives level 6. For example, a code whose first zero pair sits at index 4 gives level 3.
        // A code too short for a checked range fails that test and falls through to the next.
        when {
            mcode.startsWith("00") -> level = 1
            mcode.startsWith("00", 2) -> level = 2
            mcode.startsWith("00", 4) -> level = 3
            mcode.startsWith("000", 6) -> level = 4
            mcode.startsWith("000", 9) -> level = 5
            else -> level = 6
        }
        // The region's name goes into the choice view one grade above its level. For level 1 that
        // is grade 0, which updateTitleValue maps to the province view.
        updateTitleValue(StringUtils.nullToEmpty(curRegion?.name), StringUtils.nullToEmpty(curRegion?.code), level - 1)
        // Grades above level-1 are hidden. For example, level 4 hides grades 1 and 2 and shows 3
        // to 5, while levels 1 and 2 show every grade.
        when (level) {
            6 -> {
                updateVisible(View.GONE, 1)
                updateVisible(View.GONE, 2)
                updateVisible(View.GONE, 3)
                updateVisible(View.GONE, 4)
                updateVisible(View.VISIBLE, 5)
            }
            5 -> {
                updateVisible(View.GONE, 1)
                updateVisible(View.GONE, 2)
                updateVisible(View.GONE, 3)
                updateVisible(View.VISIBLE, 4)
                updateVisible(View.VISIBLE, 5)
            }
            4 -> {
                updateVisible(View.GONE, 1)
                updateVisible(View.GONE, 2)
                updateVisible(View.VISIBLE, 3)
                updateVisible(View.VISIBLE, 4)
                updateVisible(View.VISIBLE, 5)
            }
            3 -> {
                updateVisible(View.GONE, 1)
                updateVisible(View.VISIBLE, 2)
                updateVisible(View.VISIBLE, 3)
                updateVisible(View.VISIBLE, 4)
                updateVisible(View.VISIBLE, 5)
            }
            else -> {
                updateVisible(View.VISIBLE, 1)
                updateVisible(View.VISIBLE, 2)
                updateVisible(View.VISIBLE, 3)
                updateVisible(View.VISIBLE, 4)
                updateVisible(View.VISIBLE, 5)
            }
        }
        // Nothing is loaded at level 6; for any other level, that level's list is requested with
        // curRegion's code as the parent.
        if (level < 6) {
            getRegion(curRegion, level)
        }

    }

    /**
     * A pick at one grade throws away every lower grade's text and list, since they came from the
     * old pick, and then asks for the next grade.
     */
    private fun doItemClick(dicRegion: AppProvincesVo, grade: Int) {
        updateTitleValue(dicRegion.name, dicRegion.code, grade)
        // Set before getRegion, so both the confirm check and the next load use this pick.
        curRegion = dicRegion
        when (grade) {
            1 -> {
                viewBinding.cityChoice.setText("")
                viewBinding.countyChoice.setText("")
                viewBinding.townsChoice.setText("")
                viewBinding.villageChoice.setText("")
                cityAdapter?.notifyDataChange(null, false)
                countyAdapter?.notifyDataChange(null, false)
                townsAdapter?.notifyDataChange(null, false)
                villageAdapter?.notifyDataChange(null, false)
            }
            2 -> {
                viewBinding.countyChoice.setText("")
                viewBinding.townsChoice.setText("")
                viewBinding.villageChoice.setText("")
                countyAdapter?.notifyDataChange(null, false)
                townsAdapter?.notifyDataChange(null, false)
                villageAdapter?.notifyDataChange(null, false)
            }
            3 -> {
                viewBinding.townsChoice.setText("")
                viewBinding.villageChoice.setText("")
                villageAdapter?.notifyDataChange(null, false)
                townsAdapter?.notifyDataChange(null, false)
            }
            4 -> {
                villageAdapter?.notifyDataChange(null, false)
                viewBinding.villageChoice.setText("")
                // The grade-4 pick is copied into lastRegion for the listener; picks at other
                // grades leave it unchanged.
                lastRegion.run {
                    code = curRegion?.code
                    name = curRegion?.name
                }
            }
            else -> return
        }
        // Grade 5 and unknown grades have already returned above, so this runs only for grades 1
        // to 4 and loads the grade below; for example, a grade-2 click loads grade 3.
        getRegion(curRegion, grade + 1)
    }

    /**
     * 获取地址
     */
    private fun getRegion(region: AppProvincesVo?, grade: Int) {
        // The previous load is cancelled first, so an earlier request for a replaced pick stops
        // before a new one starts.
        cancelRequest()
        // A null region asks for the top level with no parent code; the grade is sent as text.
        val ret = RequestManger.getInstance().getNextArea(if (region != null) region.code else null, grade.toString())
        // A failed response or a null result becomes an ApiException, so catch can show its
        // message. Other errors show a general load failure message.
        var flow = RetrofitFactory.transform<List<AppProvincesVo>>()(ret).flatMapConcat { response ->
            val body = response.result
            if (!response.isSuccess || body == null) {
                throw ApiException(-1, response.message)
            } else {
                flowOf(body)
            }
        }

        // The network part runs on IO through flowOn, while catch and collect run on the main
        // thread, where the toasts and adapters are used.
        lastRequest = GlobalScope.launch(Dispatchers.Main) {
            flow.flowOn(Dispatchers.IO)
                    .catch { exception ->
                        if (exception is ApiException) {
                            ToastUtil.show(exception.errorMessage)
                        } else {
                            ToastUtil.show("加载失败，请重试")
                        }
                        exception.printStackTrace()
                    }.collect {
                        // Each grade fills its own adapter with withAll false, so no "全部" row is
                        // added, and other grades are ignored. A failed load only shows a toast
                        // and leaves the list unchanged.
                        when (grade) {
                            1 -> provinceAdapter!!.notifyDataChange(it)
                            2 -> cityAdapter!!.notifyDataChange(it)
                            3 -> countyAdapter!!.notifyDataChange(it, false)
                            4 -> townsAdapter!!.notifyDataChange(it, false)
                            5 -> villageAdapter!!.notifyDataChange(it, false)
                        }
                    }
        }
    }

    /**
     * Writes a picked region into the choice view for its grade; grades outside 1 to 5 fall back
     * to the province view. The name goes into the plain tag that getTagStr reads, and the code
     * into the keyed tag that confirm reads.
     */
    private fun updateTitleValue(value: String?, dicregionCode: String?, grade: Int) {
        val view = when (grade) {
            1 -> viewBinding.provinceChoice
            2 -> viewBinding.cityChoice
            3 -> viewBinding.countyChoice
            4 -> viewBinding.townsChoice
            5 -> viewBinding.villageChoice
            else -> viewBinding.provinceChoice
        }
        view.text = value
        // The "全部" entry stores an empty name tag so it adds nothing to the address, and the
        // view's code tag keeps its earlier value.
        if (value == "全部") {
            view.tag = ""
        } else {
            view.tag = value
            view.setTag(R.id.tag_dicregionCode_select, dicregionCode)
        }
        view.setTextColor(ColorResolver.getColor(R.color.colorPrimary))
    }


    /**
     * Shows or hides one grade's choice view, label and list together; a grade outside 1 to 5
     * changes nothing.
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

    /**
     * 使view消失
     */
    fun setHideView() {
        // Cancels any pending load before dismissing, so it is not left running after the dialog
        // closes.
        cancelRequest()
        dismiss()
    }

    /**
     * Collects the options and the listener through chainable setters; build creates and shows a
     * new dialog and returns nothing, so the caller keeps no reference to it.
     */
    class Builder {
        var isOffline: Boolean = false
        var isOfflineData: Boolean = false
        var addressListener: OnAddressListener? = null

        fun build(context: Context) {
            val dialog = CitySelectDialog(context)
            dialog.isOffline = isOffline
            dialog.isOfflineData = isOfflineData
            dialog.mListener = addressListener
            dialog.show()
        }

        fun setOffline(isOffline: Boolean) = apply {
            this.isOffline = isOffline
        }

        fun setOfflineData(isOfflineData: Boolean) = apply {
            this.isOfflineData = isOfflineData
        }

        fun setAddressListener(addressListener: OnAddressListener) = apply {
            this.addressListener = addressListener
        }
    }

    interface OnAddressListener {

        /**
         * Receives the joined address, districtRegion holding the level-3 code and name,
         * lastRegion holding the level-4 pick, and curRegion as the level-5 pick.
         */
        fun onAddress(address: String?, districtRegion: AppProvincesVo?, region: AppProvincesVo?, region2: AppProvincesVo?)

    }

    interface ItemClickListener {
        fun onItemClick(dicRegion: AppProvincesVo, grade: Int)
    }

    /**
     * Holds one level's regions and highlights the row whose code equals selectcode.
     */
    inner class CityAdapter(val mContext: Context, val grade: Int) : BaseAdapter() {

        private val list: MutableList<AppProvincesVo> = mutableListOf()
        private var selectcode: String? = null
        var clickListener: ItemClickListener? = null

        /**
         * Replaces the whole list, and null or empty data leaves it empty, which is how
         * doItemClick clears the lower levels. With withAll set, a "全部" row with an empty code
         * goes first.
         */
        fun notifyDataChange(dataArrays: List<AppProvincesVo>?, withAll: Boolean = false) {
            list.clear()
            if (!dataArrays.isNullOrEmpty()) {
                list.addAll(dataArrays)
            }
            if (withAll) {
                val dicRegion = AppProvincesVo()
                dicRegion.code = ""
                dicRegion.name = "全部"
                list.add(0, dicRegion)
            }
            notifyDataSetChanged()
        }

        /**
         * A null or empty code is ignored, so the current highlight stays.
         */
        fun setSelectItem(code: String?) {
            if (TextUtils.isEmpty(code)) return
            selectcode = code
            notifyDataSetChanged()
        }

        override fun getCount(): Int {
            return list.size
        }

        override fun getItem(position: Int): AppProvincesVo {
            return list[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        @SuppressLint("InflateParams")
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
            val holder: ViewHolder
            val view: View
            // Rows are reused: a new row is inflated only when there is no convertView, and its
            // ViewHolder is kept in the row's tag.
            if (convertView == null) {
                view = LayoutInflater.from(mContext).inflate(R.layout.item_text, null)
                holder = ViewHolder()
                holder.mNameTxt = view.findViewById(R.id.tv_hint)
                view.tag = holder
            } else {
                view = convertView
                holder = view.tag as ViewHolder
            }
            val item = getItem(position)
            holder.mNameTxt!!.run {
                text = item.name
                if (item.code  == selectcode) {
                    setTextColor(ColorResolver.getColor(R.color.colorPrimary))
                } else {
                    setTextColor(ColorResolver.getColor(R.color.color_text_default))
                }
            }
            // The click handler is set again on every bind, so a reused row reports the item now
            // at its position. A click records the code for highlighting, tells the dialog, then
            // redraws this list.
            if (clickListener != null) {
                view.setOnClickListener {
                    selectcode = item.code
                    clickListener?.onItemClick(item, grade)
                    notifyDataSetChanged()
                }
            }
            return view
        }

        inner class ViewHolder {
            var mNameTxt: TextView? = null
        }
    }

    /**
     * Returns the tag cast to a string, or "" when no tag is set.
     */
    private fun getTagStr(v: View): String {
        return if (v.tag == null) {
            ""
        } else (v.tag as String)
    }
}
