/*
 * A two-option form row backed by a RadioGroup whose buttons carry dictionary codes in their tags.
 * bindOptions labels and tags the buttons and picks the initial one. After that, every check
 * change reads the checked button's tag and passes it through setCode, which stores the code and
 * forwards it to the value listener. getCode returns the last code set, whether from a check or
 * from a direct setCode call.
 */
package com.jalvonia.nfgj.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.RequiresApi;

import com.jalvonia.nfgj.R;
import com.jalvonia.nfgj.ui.bean.DicCode;

public class InputItemRadioView extends BaseItemView {

    public RadioButton firstRadio;
    public RadioButton secondRadio;
    public RadioGroup radioGroup;
    public String code;
    public RadioValueChangeListener valueChangeListener;

    public InputItemRadioView(Context context) {
        super(context);
    }

    public InputItemRadioView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public InputItemRadioView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public InputItemRadioView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return 2131493209;
    }

    @Override
    public void initOther(TypedArray typedArray) {
        super.initOther(typedArray);
        // The three views must exist in the layout from getLayoutId, since they are used here and
        // in bindOptions without null checks.
        radioGroup = mView.findViewById(R.id.raido_group);
        firstRadio = mView.findViewById(R.id.first_radio);
        secondRadio = mView.findViewById(R.id.second_radio);

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Looks up the group's checked button rather than using checkedId; its tag holds
                // the dictionary value set by bindOptions.
                RadioButton radioButton = findViewById(radioGroup.getCheckedRadioButtonId());
                String code = (String) radioButton.getTag();
                setCode(code);
            }
        });
    }

    public void setCode(String code) {
        this.code = code;
        if (valueChangeListener != null) {
            valueChangeListener.onChange(code);
        }
    }

    public String getCode() {
        return code;
    }

    public void bindOptions(DicCode code1, DicCode code2, String value) {
        // The first button shows code2 and the second code1, so the buttons list the arguments in
        // reverse order.
        firstRadio.setText(code2.getLabel());
        firstRadio.setTag(code2.getValue());
        secondRadio.setText(code1.getLabel());
        secondRadio.setTag(code1.getValue());
        // A value matching neither code, including null, selects the second button, code1.
        // Example: with code1 "A", code2 "B" and value "B", the first button is checked.
        if (TextUtils.equals(code2.getValue(), value)) {
            firstRadio.setChecked(true);
            // setChecked fires the group listener only when the checked state changes, so setCode
            // is called directly to report the code even when the button was already checked; on a
            // change the listener receives the code twice.
            setCode((String) firstRadio.getTag());
        } else {
            secondRadio.setChecked(true);
            setCode((String) secondRadio.getTag());
        }
    }

    @Override
    public void setEnable(boolean enable) {
        super.setEnable(enable);
        radioGroup.setEnabled(enable);
        setClickable(enable);
    }

    public void setOnValueChangeListener(RadioValueChangeListener valueChangeListener) {
        this.valueChangeListener = valueChangeListener;
    }

    public interface RadioValueChangeListener {
        void onChange(String text);
    }
}
