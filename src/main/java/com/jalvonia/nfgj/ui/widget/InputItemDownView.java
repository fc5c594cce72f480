/*
 * A selection row built on BaseItemView: a TextView shows the chosen value beside an arrow image,
 * and InputValueChecker validation runs through checkValue. initOther finds both views and applies
 * the hint attribute. setEnable, setContentOnlySee and setArrowVisible switch between the active
 * look and the read-only look. checkValue returns a required-field message or the listener's
 * message, and recolours the row through changeErrorState.
 */
package com.jalvonia.nfgj.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalvonia.nfgj.R;

public class InputItemDownView extends BaseItemView implements InputValueChecker {

    //checker
    public ValidCheckListener validCheckListener;
    //content listener
    public ValueChangeListener valueChangeListener;

    public TextView textView;

    public ImageView arrow;


    public InputItemDownView(Context context) {
        super(context);
    }

    @Override
    public void initOther(TypedArray a) {
        super.initOther(a);
        arrow = mView.findViewById(R.id.iv_item_to_next);
        textView = mView.findViewById(R.id.et_item_content);
        final String hint = a.getString(3);
        if (!TextUtils.isEmpty(hint)) {
            textView.setHint(hint);
            textView.setHintTextColor(ContextCompat.getColor(getContext(), 2131099981));
        }
    }

    @Override
    public int getLayoutId() {
        return 2131493213;
    }

    @Override
    public void setEnable(boolean enable) {
        // The one-argument form never clears the text.
        setEnable(enable, false);
    }

    /**
     * Disabling hides the arrow, but enabling does not show it again; setArrowVisible does that.
     * With isClean the text is cleared and valueChangeListener is called directly, because nothing
     * else here watches textView for changes.
     */
    public void setEnable(boolean enable, boolean isClean) {
        super.setEnable(enable);
        textView.setEnabled(enable);
        if (!enable){
            arrow.setVisibility(GONE);
        }
        setClickable(enable);
        if (isClean && !enable) {
            getTextView().setText("");
            if (valueChangeListener != null) {
                valueChangeListener.onChange("");
            }
        }
    }

    /**
     * Disabled rows are left out of validation.
     */
    public boolean needCheck() {
        return textView.isEnabled();
    }

    @Override
    public String checkValue() {
        if (!needCheck()) return "";
        String res = "";
        // The text is not trimmed here, so a value of only spaces counts as filled.
        boolean isEmpty = TextUtils.isEmpty(textView.getText().toString());
        if (showStartRed && isEmpty) {
            res = "请选择" + mTip.getText().toString().replace("：", " ");
        }

        if (TextUtils.isEmpty(res) && validCheckListener != null) {
            res = validCheckListener.getErrorMessage();
        }
        changeErrorState(TextUtils.isEmpty(res));
        return res;
    }

    public String getTextStr() {
        return textView.getText().toString().trim();
    }

    public TextView getTextView() {
        return textView;
    }

    /**
     * Puts the row in read-only display: disabled, not clickable, with no arrow. null shows as
     * empty.
     */
    public void setContentOnlySee(String content) {
        if (TextUtils.isEmpty(content)) {
            textView.setText("");
        } else {
            textView.setText(content);
        }
        getTextView().setEnabled(false);
        setClickable(false);
        setArrowVisible(false);

    }

    public void setContent(String content) {
        if (TextUtils.isEmpty(content)) {
            textView.setText("");
        } else {
            textView.setText(content);
        }
    }

    public void setArrowVisible(boolean visible) {
        arrow.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setOnValidCheckListener(ValidCheckListener validCheckListener) {
        this.validCheckListener = validCheckListener;
    }

    public void setOnValueChangeListener(ValueChangeListener valueChangeListener) {
        this.valueChangeListener = valueChangeListener;
    }

    public interface ValueChangeListener {
        void onChange(String value);
    }

    public InputItemDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InputItemDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
