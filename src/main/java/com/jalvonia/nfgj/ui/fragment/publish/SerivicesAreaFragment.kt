/*
 * Lets the user build a list of service regions and return the ones they mark as selected. The
 * list starts with the region from the logged-in user's organization protocol, if there is one.
 * All rows live in the shared datas list, which the adapter displays. Adding or editing a row
 * opens a province/city/county picker that writes into that list. Toggling a row's icon flips its
 * isSelect flag. Tapping the toolbar's right area sends the selected rows to the listener and then
 * pops the fragment.
 */
package com.jalvonia.nfgj.ui.fragment.publish

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrevex.common.ui.base.BaseFragment
import com.garrevex.common.ui.recyleview.CommonAdapter
import com.garrevex.common.ui.recyleview.CommonItemDecoration
import com.jalvonia.nfgj.GlobalVars
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.databinding.FragmentServicesAreaBinding
import com.jalvonia.nfgj.ui.bean.ServiceProductAreaInfo
import com.jalvonia.nfgj.ui.fragment.mine.identityAuth.SmoothLinearLayoutManager
import unnamed.AddressConfig
import unnamed.AddressPickListener
import unnamed.AddressPicker
import unnamed.City
import unnamed.County
import unnamed.ItemClickListener
import unnamed.Province

//服务区域 选择页面
class SerivicesAreaFragment : BaseFragment<FragmentServicesAreaBinding>() {
    /**
     * Backing list for the adapter; every add, edit, delete and toggle changes it in place and
     * then refreshes the adapter.
     */
    var datas = mutableListOf<ServiceProductAreaInfo>()
    lateinit var adapter: CommonAdapter<ServiceProductAreaInfo>
    /**
     * Receives the selected regions on confirm; when null, confirming only closes the page.
     */
    var listener:IReturnSelectInfo? = null
    /**
     * Keeps only rows whose isSelect is true, in list order; for example, three rows with only the
     * second selected give a one-element list, and an empty datas gives an empty list.
     */
    private fun getSelectList():List<ServiceProductAreaInfo>{
        var listinfo = mutableListOf<ServiceProductAreaInfo>()
        if (datas.isNullOrEmpty().not()){
            datas.forEach {
                if (it.isSelect){
                    listinfo.add(it)
                }
            }
        }
        return listinfo
    }
    /**
     * Appends at most one row, only when both the user info and the protocol info exist; the row
     * starts unselected.
     */
    private fun initData() {

        //用机构协议中的区域初始化服务区域
        var userinfo = GlobalVars.userInfo
        if (userinfo != null) {
            userinfo.refOrganizationProtocol?.info?.let {
                var info = ServiceProductAreaInfo()
                info.regionCode = it.regionCode
                // Dots are stripped from the name, so "A.B.C" becomes "ABC", the same unseparated
                // form that picker-built rows get by joining province, city and county names.
                info.reginName = it.regionName.replace(".","")
                info.isSelect = false
                datas.add(info)
            }
        }
    }

    //初始化recyleview
    private fun initRcy(){
        // Each click handler reads datas by the position captured at bind time, and
        // notifyDataSetChanged rebinds every row, so handlers get fresh positions after a removal.
        adapter = object : CommonAdapter<ServiceProductAreaInfo>(datas){
            override fun getItemLayoutId(): Int {
                return R.layout.rcy_item_paltroom_saddress
            }

            override fun doBindViewHolder(position: Int, holder: CommonHolder) {
                holder.findTextView(R.id.tv_name).text = getDatas()[position].reginName
                holder.findImageView(R.id.img_del).setOnClickListener {
                    datas.removeAt(position)
                    notifyDataSetChanged()
                }
                var ivSelect = holder.findImageView(R.id.iv_select)
                // Tapping flips the row's flag and the icon together, so a selected row becomes
                // unselected and the reverse.
                ivSelect.setOnClickListener {
                    //切换选中状态
                    if (datas[position].isSelect){
                        ivSelect.isSelected = false
                        datas[position].isSelect = false
                    }else{
                        ivSelect.isSelected = true
                        datas[position].isSelect = true
                    }
                    notifyDataSetChanged()
                }
                var im_xiugai = holder.findImageView(R.id.im_xiugai)
                // Editing opens the picker preset to the row's stored province, city and county
                // names. The chosen county code becomes the region code, and the row is reset to
                // unselected, so it must be selected again before confirming.
                im_xiugai.setOnClickListener {
                    onProvinceCityCounty(attachActivity,
                        isSetDefault = true,
                        first = datas.get(position).province,
                        second = datas.get(position).city,
                        third = datas.get(position).county,
                        onAddressPickedListener = object : AddressPickListener {
                            override fun onAddressPicked(province: Province?, city: City?, county: County?) {
                                datas[position].run {
                                    regionCode = county?.code
                                    reginName = "${province?.name}${city?.name}${county?.name}"
                                    this.province = province?.name
                                    this.city = city?.name
                                    this.county = county?.name
                                    this.isSelect = false
                                }
                                adapter.setData(datas)
                            }
                        })
                }

            }

        }

        // Item taps do nothing, and long presses return false, so the press is not consumed; only
        // the icons inside a row react.
        adapter.setItemClickListener(object : ItemClickListener {
            override fun onItemClick(position: Int) {
            }

            override fun onItemLongClick(position: Int): Boolean {
                return false
            }

        })
        val mLayoutManager = SmoothLinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
        viewBinding.recyclerView.layoutManager = mLayoutManager
        viewBinding.recyclerView.addItemDecoration(CommonItemDecoration())
        viewBinding.recyclerView.adapter = adapter
        // The animator is removed so the frequent full refreshes redraw rows without change
        // animations.
        viewBinding.recyclerView.itemAnimator = null
        viewBinding.recyclerView.setItemViewCacheSize(6)
    }
    private fun initView() {
        initRcy()

        //    添加服务区域

        viewBinding.containerLayout.setOnClickListener {
            // Each pick appends a new unselected row built from the picked names and the county
            // code, then refreshes the list.
            onProvinceCityCounty(attachActivity, onAddressPickedListener = object : AddressPickListener {
                override fun onAddressPicked(province: Province?, city: City?, county: County?) {
                    datas?.add(ServiceProductAreaInfo().apply {
                        regionCode = county?.code
                        reginName = "${province?.name}${city?.name}${county?.name}"
                        this.province = province?.name
                        this.city = city?.name
                        this.county = county?.name
                        this.isSelect = false
                    })
                    adapter.setData(datas)
                }
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding.toolbar){
            titleText.text = "服务区域"
            backBtn.setOnClickListener {
                stepBack()
            }
            "完成".run {
                if (this.isNotEmpty()){
                    tvRight.visibility = View.VISIBLE
                    tvRight.text = this
                }
            }
        }

        // Confirm sends only the currently selected rows, then leaves the page.
        viewBinding.toolbar.llRightToolbar.setOnClickListener {
            listener?.returnAreaList(getSelectList())
            pop()
        }


        // initView runs first because it assigns the lateinit adapter through initRcy, and the
        // adapter must exist before any click handler or refresh uses it.
        initView()
        initData()

    }


    /**
     * 获取省市县
     *
     * @param isSetDefault 是否显示默认
     * @param first        默认省
     * @param second       默认市
     * @param third        默认县
     */
    fun onProvinceCityCounty(activity:Activity,
        isSetDefault: Boolean = false, first: String = "", second: String = "", third: String = "",
        onAddressPickedListener: AddressPickListener
    ) {
        // The picker reads its three-level data from city_data.json, using the same code, name and
        // children keys at each level; the county level has no children key.
        val picker = AddressPicker(activity)
        picker.setDataSource(
            "city_data.json", 0, AddressConfig.Builder()
                .provinceCodeKey("code")
                .provinceNameKey("name")
                .provinceChildrenKey("children")
                .cityCodeKey("code")
                .cityNameKey("name")
                .cityChildrenKey("children")
                .countyCodeKey("code")
                .countyNameKey("name")
                .build()
        )
        // Default selections are applied only when editing an existing row; adding a row starts
        // from the picker's own initial position.
        if (isSetDefault)
            picker.setDefaultSelected(first, second, third)
        picker.setOnAddressPickedListener(onAddressPickedListener)
        // While the wheels move, the title shows the current province, city and county texts
        // joined together.
        picker.linkageView.setOnLinkageSelectedListener { provinceIndex, cityIndex, countyIndex ->
            picker.titleView.text = String.format(
                "%s%s%s",
                picker.provinceWheel.getItemText(provinceIndex),
                picker.cityWheel.getItemText(cityIndex),
                picker.countyWheel.getItemText(countyIndex)
            )
        }
        picker.show()
    }


    /**
     * Sets the same listener field that returnAreaList is later called on.
     */
    fun setSelectListener(listener:IReturnSelectInfo) {
        this.listener = listener
    }

    /**
     * Callback that receives the selected regions when the user confirms.
     */
    interface IReturnSelectInfo{
        fun returnAreaList(listinfo: List<ServiceProductAreaInfo>)
    }
}
