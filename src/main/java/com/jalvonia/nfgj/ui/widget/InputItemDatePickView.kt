/*
 * A form row that shows a picked date in a TextView and checks that a date was chosen. Tapping the
 * row opens a date picker through UiUtils.bindDatePick, seeded with the current text. A non-empty
 * pick notifies the value listener and then writes the text. checkValue applies the required-field
 * rule first, then falls back to the optional validation listener, and sets the error state from
 * the result. mTextView and mCalendar are assigned in initOther, so every member that dereferences
 * them with !! depends on initOther having run.
 */
package com.jalvonia.nfgj.ui.widget

import android.content.Context
import android.content.res.TypedArray
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.utils.UiUtils

/**
 * 日期选择
 */
class InputItemDatePickView : BaseItemView, InputValueChecker {

    var mCalendar: ImageView? = null
    var mTextView: TextView? = null

    private var onValidCheckListener: InputValueChecker.ValidCheckListener? = null
    private var onValueChangeListener: OnValueChangeListener? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun checkValue(): String? {
        // A disabled text view skips validation and returns an empty message, which callers read
        // as valid.
        if (!needCheck()) return ""

        val isEmpty = TextUtils.isEmpty(mTextView!!.text.toString())
        var tips: String? = ""
        if (showStartRed && isEmpty) {
            // Builds the prompt from the label text, with its full-width colon replaced by a
            // space.
            tips = "请选择" + mTip.text.toString().replace("：", " ")
        }
        // The listener is consulted only when the required check produced no message, so a missing
        // date takes precedence.
        if (TextUtils.isEmpty(tips) && onValidCheckListener != null) tips =
            onValidCheckListener!!.getErrorMessage()
        // An empty tips string means valid, so changeErrorState receives true when no error was
        // found.
        changeErrorState(TextUtils.isEmpty(tips))
        return tips
    }

    fun setOnValueChangeListener(onValueChangeListener: OnValueChangeListener?) {
        this.onValueChangeListener = onValueChangeListener
    }

    fun setOnValidCheckListener(onValidCheckListener: InputValueChecker.ValidCheckListener?) {
        this.onValidCheckListener = onValidCheckListener
    }

    override fun initOther(array: TypedArray) {
        super.initOther(array)

        mCalendar = mView.findViewById(R.id.iv_calendar)
        mTextView = mView.findViewById<View>(R.id.tv_content) as TextView
        // Index 3 of the styled attributes is read as the hint.
        val hint = array.getString(3)
        if (!TextUtils.isEmpty(hint)) {
            mTextView!!.hint = hint
            mTextView!!.setHintTextColor(ContextCompat.getColor(context, 2131099981))
        }
        mView.setOnClickListener {
            UiUtils.bindDatePick(this@InputItemDatePickView, textStr) {
                // An empty result from the picker leaves both the current text and the listener
                // untouched.
                if(it.isNotEmpty()){
                    onValueChangeListener?.onChange(it)
                    setContent(it)
                }
            }
        }
    }

    fun setContent(str: String?) {
        if (TextUtils.isEmpty(str)) mTextView!!.text = ""
        else mTextView!!.text = str
    }

    override fun setEnable(enable: Boolean) {
        setEnable(enable, false)
    }
    fun setEnable(enable: Boolean, clearTxt: Boolean) {
        super.setEnable(enable)
        mTextView!!.isEnabled = enable
        isClickable = enable
        // Text is cleared only while disabling, and the listener is then told that the value
        // became empty.
        if (clearTxt && !enable){
            mTextView!!.text = ""
            onValueChangeListener?.onChange("")
        }
    }

    override fun getLayoutId(): Int {
        return 2131493212
    }

    val textStr: String?
        get() = mTextView!!.text.toString().trim()

    val textView: TextView?
        get() = mTextView

    /**
     * The enabled state of the text view, set through setEnable, decides whether checkValue
     * validates.
     */
    fun needCheck(): Boolean {
        return mTextView!!.isEnabled
    }

    fun resetValid() {
        changeErrorState(true)
    }

    fun setCalendarImgVisible(isShow: Boolean) {
        mCalendar!!.visibility = if (isShow) VISIBLE else GONE
    }

    fun interface OnValueChangeListener {
        fun onChange(value: String?)
    }
}
