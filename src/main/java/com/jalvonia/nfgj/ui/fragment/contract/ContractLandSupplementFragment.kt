/*
 * Shows the lands that can belong to one contract, lets the user tick or untick each one, and
 * submits the ticked set. newInstance stores the contract id, party and phone as arguments, and
 * onViewCreated reads them back before building the screen. initView creates the adapter over the
 * shared datas list, and initData then fills that list from the land query. Each tick writes
 * isBindContract into the entry in datas. The toolbar's right area gathers every entry flagged 1
 * into contractLandAdd and posts it.
 */
package com.jalvonia.nfgj.ui.fragment.contract

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrevex.common.ui.base.BaseFragment
import com.garrevex.common.ui.recyleview.CommonAdapter
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.business.RequestManger
import com.jalvonia.nfgj.databinding.FragmentContractLandSupplyBinding
import com.jalvonia.nfgj.http.bean.ContractLandsProtocol
import com.jalvonia.nfgj.http.bean.LandProtocol
import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import unnamed.ToastUtil

class ContractLandSupplementFragment : BaseFragment<FragmentContractLandSupplyBinding>(){

    companion object {
        const val TAG_CONTRACT_ID = "tag_contract_id"
        const val TAG_PARTY_A = "tag_party_a"
        const val TAG_PHONE = "tag_phone"

        /**
         * The keys used here must match the ones onViewCreated reads from mArguments. Otherwise
         * contractId falls back to 0 and the two strings to null.
         */
        fun newInstance(contractId:Long,partya:String,phone:String):ContractLandSupplementFragment{
            return ContractLandSupplementFragment().apply {
                arguments = bundleOf(
                    TAG_CONTRACT_ID to contractId,
                    TAG_PARTY_A to partya,
                    TAG_PHONE to phone
                )

            }
        }
    }

    var contractId = 0L
    var partya:String? = null
    var phone:String? = null
    lateinit var adapter:CommonAdapter<LandProtocol>
    /**
     * The adapter, the tick handlers and the submit handler all work on this one list. A tick
     * changes an entry here, and the submit handler later reads that entry.
     */
    var datas :MutableList<LandProtocol> = mutableListOf()
    /**
     * Rebuilt from an empty list on every submit, then set as contractLandAdd.landIdList.
     */
    var selectLands = mutableListOf<Long>()
    /**
     * One request object serves every submit. Its contractId and landIdList are overwritten each
     * time.
     */
    val contractLandAdd = ContractLandsProtocol()

    private fun initData(){
        showLoading()

        lifecycleScope.launch {
            flow {
                emit(RetrofitFactory.get().getContractLandsList(contractId))
            }.let(RetrofitFactory.transformShowError()).collect {
                // hideLoading runs for every result. A failed result and an empty or null list
                // both show textView5 and hide the list.
                hideLoading()
                if(it.isSuccess){
                    if(it.result!=null&&it.result.isNotEmpty()){
                        viewBinding.textView5.visibility = View.GONE
                        viewBinding.recyclerView.visibility = View.VISIBLE
                        // Clearing before adding keeps a repeated load from duplicating entries.
                        // The list object stays the same, so the adapter still points at it.
                        datas.clear()
                        datas.addAll(it.result)
                        adapter.setData(datas)
                    }else{
                        viewBinding.textView5.visibility = View.VISIBLE
                        viewBinding.recyclerView.visibility = View.GONE
                    }
                }else{
                    viewBinding.textView5.visibility = View.VISIBLE
                    viewBinding.recyclerView.visibility = View.GONE
                }
            }
        }


    }

    private fun initView(){

        viewBinding.toolbar.llRightToolbar.setOnClickListener {
            //添加
            contractLandAdd.contractId = contractId
            // Example: if datas holds lands 5, 8 and 9 and only 5 and 9 are flagged 1, the request
            // carries [5, 9]. Clearing first drops ids left over from an earlier tap.
            selectLands.clear()
            if(datas.isNotEmpty()){
                for ( data in datas){
                    if(data.isBindContract==1){
                        selectLands.add(data.id)
                    }
                }
            }
            contractLandAdd.landIdList = selectLands
            showLoading()
            lifecycleScope.launch {
                // The page closes only on success. On failure the loading indicator is hidden and
                // the user stays on the page with their ticks intact.
                RequestManger.instance.addContractLands(contractLandAdd).let(RetrofitFactory.transformShowError()).collect {
                    hideLoading()
                    if(it.isSuccess){
                        ToastUtil.show("添加成功")
                        pop()
                    }
                }
            }

        }

        viewBinding.textView2.text = partya
        viewBinding.textView3.text = phone
        adapter = object :CommonAdapter<LandProtocol>(datas){
            override fun getItemLayoutId(): Int {
                return R.layout.item_select_land
            }

            override fun doBindViewHolder(position: Int, holder: CommonHolder) {
                val data = datas[position]
                data?.let {
                    holder.findTextView(R.id.textView6).text=it.landName
                    holder.findTextView(R.id.textView9).text = "${it.referenceArea}亩"
                    holder.findTextView(R.id.textView20).text = "${it.serverArea}亩"
                    holder.findTextView(R.id.textView7).text = it.address
                    holder.findImageView(R.id.imageView3).isSelected = it.isBindContract==1
                    holder.findRelativeLayout(R.id.checkbg).setBackgroundResource(if(it.isBindContract==1) R.mipmap.bg_check_p else R.mipmap.bg_check)
                    holder.findImageView(R.id.imageView3).setOnClickListener {
                        // The handler uses the position captured when the row was bound and reads
                        // the flag at tap time. It flips the flag to 0 if it was 1, and to 1 for
                        // any other value.
                        val select = datas[position].isBindContract
                        if(select==1){
                            datas[position].isBindContract = 0
                            holder.findImageView(R.id.imageView3).isSelected = false
                            holder.findRelativeLayout(R.id.checkbg).setBackgroundResource(R.mipmap.bg_check)
                        }else{
                            datas[position].isBindContract = 1
                            holder.findImageView(R.id.imageView3).isSelected = true
                            holder.findRelativeLayout(R.id.checkbg).setBackgroundResource(R.mipmap.bg_check_p)
                        }

                        // Every row is rebound, so each row's icon and background are recomputed
                        // from the flags in datas.
                        adapter.notifyDataSetChanged()
                    }
                }

            }

        }
        val layout = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
        viewBinding.recyclerView.layoutManager = layout
        viewBinding.recyclerView.adapter = adapter
        // With no item animator, the full refresh after each tick redraws rows without change
        // animations.
        viewBinding.recyclerView.itemAnimator = null
        viewBinding.recyclerView.setItemViewCacheSize(6)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.toolbar.run {
            titleText.text = "地块补充"
            backBtn.setOnClickListener {
                stepBack()
            }
            if("提交".isNotEmpty()){
                tvRight.visibility = View.VISIBLE
                tvRight.text = "提交"
            }

        }

        // These are read before initView and initData run. initView shows partya and phone, and
        // initData queries by contractId.
        contractId = mArguments.getLong(TAG_CONTRACT_ID)
        partya = mArguments.getString(TAG_PARTY_A)
        phone = mArguments.getString(TAG_PHONE)
        // This order is required: initView assigns the lateinit adapter that initData's collector
        // calls setData on.
        initView()
        initData()

    }
}
