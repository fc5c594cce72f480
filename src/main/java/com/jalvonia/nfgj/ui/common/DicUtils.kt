/*
 * Keeps a cache of dictionary entries, a list of DicCode for each dictionary type name. It uses
 * the cache to turn stored codes into labels on form item views, to order yes/no radio options, to
 * find entries by label and to open pickers when a view is tapped. Every lookup reads dicCodeMap
 * at call time, so a view bound while its type is absent shows empty text or gets no options.
 * initDic empties the cache. Click bindings look up the list only when the view is tapped.
 */
package com.jalvonia.nfgj.ui.common

import android.view.View
import com.jalvonia.nfgj.ui.bean.DicCode
import com.jalvonia.nfgj.ui.widget.BaseItemView
import com.jalvonia.nfgj.ui.widget.InputItemContentView
import com.jalvonia.nfgj.ui.widget.InputItemDownView
import com.jalvonia.nfgj.ui.widget.InputItemRadioView
import unnamed.AppContextHolder
import unnamed.DicPickerHelper

object DicUtils {
    /**
     * Keyed by dictionary type name; each value is that type's full entry list, in order.
     */
    private val dicCodeMap: MutableMap<String, List<DicCode>> = mutableMapOf()

    fun initDic() {
        dicCodeMap.clear()
    }

    fun loadDic(dicType: String) {
    }


    /**
     * 根据字典的值设置初始值, 需要提前初始化字典
     */
    fun bindDicByCode(view: BaseItemView, dicType: String, curCode: String?) {
        // Stays empty when curCode is null or empty or when no entry matches, so the view is
        // cleared rather than keeping its old text.
        var name = ""
        if (!curCode.isNullOrEmpty()) {
            dicCodeMap[dicType]?.forEach {
                try {
                    // Matches on an equal string or an equal number. For example, curCode "01"
                    // matches value "1" because both parse to 1. A non-numeric pair throws, is
                    // caught, and that entry is skipped. The loop does not stop at a match, so the
                    // last matching entry wins.
                    if (it.value == curCode || Integer.parseInt(curCode) == Integer.parseInt(it.value)) {
                        name = it.label
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }


        }
        // Views of any other type are left untouched.
        when (view) {
            is InputItemDownView -> {
                view.setContent(name)
            }
            is InputItemContentView -> {
                view.setContent(name)
            }

        }

    }

    /**
     * 根据字典的值设置初始值, 需要提前初始化字典
     */
    fun bindDicRadioByCode(view: InputItemRadioView, dicType: String, curCode: String?) {
        val dicList = dicCodeMap[dicType]
        // Only a type with exactly two entries is treated as a radio pair; in every other case the
        // view is not bound.
        if (dicList == null || dicList.size != 2) {
            return
        }
        val firstDic: DicCode = dicList[0]
        val secondDic: DicCode = dicList[1]
        // The entry with value "0" or label "否" is passed first. For [{1,是},{0,否}], the first
        // check fails, so bindOptions receives ({0,否},{1,是}). If neither entry matches, the second
        // entry goes first.
        if (firstDic.value == "0" || "否" == firstDic.label) {
            view.bindOptions(firstDic, secondDic, curCode)
        } else {
            view.bindOptions(secondDic, firstDic, curCode)
        }

    }


    /**
     * 根据字典的标签获取字典项, 需要提前初始化字典
     */
    fun getDicByLabel(dicType: String, label: String): DicCode? {
        dicCodeMap[dicType]?.forEach {
            try {
                // Returns the first entry whose label is exactly equal; null when the type is
                // absent or no label matches.
                if (it.label == label) {
                    return it
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return null
    }

    /**
     * 绑定点击事件
     * view: 容器
     * containAll:第一层级是否包含所有选项
     * hasIndent: 是否包含缩进
     * fistCateSelectAble:第一层级是否可选择
     * block:提供字典列表
     */
    fun bindDicClick(
        view: InputItemDownView,
        containAll: Boolean = false,
        hasIndent: Boolean = false,
        fistCateSelectAble: Boolean = true,
        block: () -> List<DicCode>,
        dicListener: DicPickerHelper.OnDicSelectListener?
    ) {
        // The block runs on every tap, so the list shown reflects its state at tap time.
        view.setOnClickListener {
            DicPickerHelper.showDicPicker(
                AppContextHolder.currentActivity(),
                block.invoke(),
                view,
                containAll,
                hasIndent,
                fistCateSelectAble,
                dicListener
            )
        }
    }


    /**
     * 绑定点击事件
     * view: 容器
     * containAll:第一层级是否包含所有选项
     * hasIndent: 是否包含缩进
     * dicType:字典分组名称
     * fistCateSelectAble:第一层级是否可选择
     */
    fun bindDicClick(
        view: InputItemDownView,
        dicType: String,
        containAll: Boolean = false,
        hasIndent: Boolean = false,
        fistCateSelectAble: Boolean = true,
        dicListener: DicPickerHelper.OnDicSelectListener?
    ) {
        view.setOnClickListener {
            DicPickerHelper.showDicPicker(
                AppContextHolder.currentActivity(),
                getDics(dicType),
                view,
                containAll,
                hasIndent,
                fistCateSelectAble,
                dicListener
            )
        }
    }

    /**
     * 绑定点击事件
     * view: 容器
     * containAll:第一层级是否包含所有选项
     * dicType:字典分组名称
     */
    fun bindDicDialogClick(
        view: View,
        dicType: String,
        containAll: Boolean = false,
        hasIndent: Boolean = false,
        fistCateSelectAble: Boolean = true,
        dicListener: DicPickerHelper.OnDicSelectListener?
    ) {
        // This passes the cached list itself, which is null when the type is absent, while the
        // picker variant passes a copy from getDics.
        view.setOnClickListener {
            DicPickerHelper.showDicDialog(
                AppContextHolder.currentActivity(),
                dicCodeMap[dicType],
                view,
                containAll,
                hasIndent,
                fistCateSelectAble,
                dicListener
            )
        }
    }


    fun getDics(dicType: String): List<DicCode> {
        // Returns a copy, so callers that change the list do not touch the cache; an absent type
        // gives an empty list.
        return dicCodeMap[dicType]?.toList() ?: emptyList()
    }

    /** 格式化SCP值 */
    fun getFormatScpValue(dic: DicCode?): String? {
        // Value "0000" counts as no selection and yields null.
        return if (dic == null || dic.value == "0000") {
            null
        } else {
            if (dic.isFirstCate) {
                // First-level entries drop the last two characters, for example "1200" becomes
                // "12"; the value needs at least two characters.
                dic.value.substring(0, dic.value.length - 2)
            } else {
                dic.value
            }
        }
    }

}
