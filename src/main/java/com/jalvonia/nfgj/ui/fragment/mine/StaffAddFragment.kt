/*
 * Builds a new employee record from the add-staff form and submits it. Each input listener writes
 * straight into the shared staff object, the role row fetches the employee_role options and stores
 * the picked id, and the submit text view checks the fields before addStaff sends the request. On
 * a successful response the fragment shows a toast and pops itself; loading is shown before each
 * request and hidden when its result arrives.
 */
package com.jalvonia.nfgj.ui.fragment.mine

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.garrevex.common.ui.base.BaseFragment
import com.jalvonia.nfgj.business.RequestManger
import com.jalvonia.nfgj.databinding.FragmentAddStaffBinding
import com.jalvonia.nfgj.http.bean.CommonPopwuInfo
import com.jalvonia.nfgj.http.bean.EmployeeProtocol
import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import unnamed.OptionPickerDialog
import unnamed.ToastUtil

/**
 * 添加员工
 */
class StaffAddFragment : BaseFragment<FragmentAddStaffBinding>() {
    /**
     * Shared by the listeners and the request, it holds only what the user has typed or picked so
     * far, so fields left untouched keep their initial values.
     */
    val staff = EmployeeProtocol()
    fun addStaff() {
        showLoading()
        lifecycleScope.launch {
            RetrofitFactory.transformShowError<Any>()
                .invoke(RequestManger.getInstance().addStaff(staff)).collect {
                    // Hidden before the success check so the spinner also clears when the request
                    // fails.
                    hideLoading()
                    if (it.isSuccess) {
                        ToastUtil.show("添加成功")
                        pop()
                    }
                }
        }
    }

    /**
     * Wires listeners only; it needs the binding to exist, which is why onViewCreated calls it
     * last.
     */
    fun initView() {
        viewBinding.run {
            secondInputItem.setOnValueChangeListener {
                staff.name = it
            }
            fourthInputItem.setOnValueChangeListener {
                staff.phone = it
            }
            firstInputItem.setOnValueChangeListener {
                staff.accountName = it
            }
            thirdInputItem.setOnValueChangeListener {
                staff.password = it
            }
            downInputItem.setOnClickListener {
                showLoading()
                lifecycleScope.launch {
                    RetrofitFactory.transform<MutableList<CommonPopwuInfo>>(showErrorMessage = true).invoke(flow {
                        emit(RetrofitFactory.get().getCommonSelectList("employee_role"))
                    }).collect {
                        hideLoading()
                        if (it.isSuccess) {
                            // An empty or null option list leaves the row unchanged and shows no
                            // dialog.
                            if (!it.result.isNullOrEmpty()) {
                                val picker = OptionPickerDialog(attachActivity)
                                val list = ArrayList<String>()
                                it.result?.forEach { info -> list.add(info.infoName!!) }
                                picker.setOptions(list)
                                picker.setOnOptionPickedListener { position, item ->
                                    downInputItem.setContent(item as String)
                                    // The labels were added in result order, so the picked
                                    // position indexes the same entry; for example, picking the
                                    // second label stores result[1].infoId converted to an Int.
                                    staff.role = it.result!![position].infoId?.toInt()
                                }
                                picker.show()
                            }
                        }
                    }
                }

            }
            textView.setOnClickListener {
                if (staff.name.isNullOrEmpty()) {
                    ToastUtil.show("请输入员工姓名")
                    return@setOnClickListener
                }
                if (staff.phone.isNullOrEmpty()) {
                    ToastUtil.show("请输入联系方式")
                    return@setOnClickListener
                }
                // Phone must be exactly 11 characters; a 10-character entry such as 1380013800 is
                // rejected here.
                if (staff.phone.length != 11) {
                    ToastUtil.show("请输入正确的联系方式")
                    return@setOnClickListener
                }
                // A role of 0 counts as not chosen; the role is only set through the picker.
                if (staff.role == 0) {
                    ToastUtil.show("请选择员工角色")
                    return@setOnClickListener
                }
                if (staff.accountName.isNullOrEmpty()) {
                    ToastUtil.show("请输入账号")
                    return@setOnClickListener
                }
                if (staff.password.isNullOrEmpty()) {
                    ToastUtil.show("请输入登录密码")
                    return@setOnClickListener
                }
                // Reached only when every check above passes, in the order they are written.
                addStaff()
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = viewBinding.toolbar
        toolbar.tvTitle.text = "添加员工"
        toolbar.ivBack.setOnClickListener {
            stepBack()
        }
        val rightText = ""
        if (rightText.isNotEmpty()) {
            toolbar.tvRight.visibility = View.VISIBLE
            toolbar.tvRight.text = rightText
        }
        initView()
    }
}
