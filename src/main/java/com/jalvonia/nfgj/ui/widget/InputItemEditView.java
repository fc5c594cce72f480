/*
 * A labelled form row whose value is typed into an EditText, built on BaseItemView. initOther
 * finds the input and read-only text views in the inflated layout, applies styled attributes, and
 * wires text and focus listeners. Typed text may be cut to two decimals and is then passed to
 * OnValueChangeListener, while checkValue builds an error message from emptiness rules and an
 * optional ValidCheckListener. Enabled state links the two: disabling clears the text by default
 * and also turns off validation. Methods that touch editText need initOther to have found it
 * first.
 */
package com.jalvonia.nfgj.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.jalvonia.nfgj.R;

import java.util.Locale;

import unnamed.DensityUtils2;
import unnamed.StringUtils;

public class InputItemEditView extends BaseItemView implements InputValueChecker {


    /**
     * When true, an empty value is an error even if showStartRed is false.
     */
    public boolean forceCheck = false;
    /**
     * When true, afterTextChanged keeps at most two digits after the decimal point, but only while
     * a value listener is set.
     */
    public boolean doubleDecimal = false;
    public EditText editText;
    /**
     * Read-only text view shown in place of editText by setContentOnlySee.
     */
    public TextView conteStartEndTimeTonlyView;
    public OnValueChangeListener valueChangeListener;
    public InputValueChecker.ValidCheckListener validCheckListener;
    public String tips;

    public OnLostFocusListener lostFocusListener;

    public InputItemEditView(Context context) {
        super(context);
    }

    public InputItemEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InputItemEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Left-aligns the text while the field has focus so typing starts at the edge, and
     * right-aligns it otherwise; the lost-focus listener is told before the gravity changes.
     */
    private void onFocusChanged(View v, boolean hasFocus) {
        if (!hasFocus) {
            if (lostFocusListener != null) {
                lostFocusListener.onLostFocus();
            }
            editText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        } else {
            editText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        }

    }

    @Override
    public String checkValue() {
        // Disabled fields report no error, and setEnable(false) also clears them by default.
        if (!needCheck()) {
            return "";
        }

        String message = "";
        // Emptiness is tested on the untrimmed text, so spaces alone count as content here even
        // though getTextStr would return an empty string.
        boolean isNullContent = TextUtils.isEmpty(editText.getText().toString());
        String hit = editText.getHint() == null ? "" : editText.getHint().toString();
        // For a required empty field the hint becomes the message; with no hint, full-width colons
        // and spaces are removed from the label text and a fixed "cannot be empty" suffix is
        // added, so a label "Name：" gives "Name" plus the suffix.
        if ((this.showStartRed || forceCheck) && isNullContent) {
            if (StringUtils.isNotEmpty(hit)) {
                message = hit;
            } else {
                message = mTip.getText().toString()
                        .replace("：","")
                        .replace(" ","")
                 + "不能为空";
            }

        }

        // The custom validator runs only when the empty check found nothing, so at most one
        // message is returned.
        if (TextUtils.isEmpty(message)) {
            if (validCheckListener != null) {
                message = validCheckListener.getErrorMessage();
            }
        }

        // The base view is told whether the row passed, which is true exactly when the message is
        // empty.
        changeErrorState(TextUtils.isEmpty(message));
        return message;
    }

    //只能输入数字和英文
    public  void restrictToAlphanumeric(){
        // setFilters replaces every earlier filter, including any length limit from the
        // attributes, with a fixed limit of 18 characters.
        editText.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(18)});
        // The Locale constructor of DigitsKeyListener exists only on newer API levels; catching
        // Throwable lets older devices fall back to the no-argument constructor with the same
        // accepted characters.
        try{
            editText.setKeyListener(new DigitsKeyListener(Locale.ENGLISH) {
                @Override
                public char[] getAcceptedChars() {
                    return "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890".toCharArray();
                }

                @Override
                public int getInputType() {
                    // Reports a password variation to the input method instead of the numeric type
                    // a digits listener would otherwise report.
                    return InputType.TYPE_TEXT_VARIATION_PASSWORD;
                }
            });
        }catch(Throwable throwable){
            editText.setKeyListener(new DigitsKeyListener() {
                @Override
                public char[] getAcceptedChars() {
                    return "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890".toCharArray();
                }

                @Override
                public int getInputType() {
                    return InputType.TYPE_TEXT_VARIATION_PASSWORD;
                }
            });
        }

    }

    @Override
    public int getLayoutId() {
        return 2131493208;
    }

    @Override
    public void initOther(TypedArray typedArray) {
        super.initOther(typedArray);
        editText = mView.findViewById(R.id.input_content);
        conteStartEndTimeTonlyView = mView.findViewById(R.id.content_only);
        // If the layout lacks the input view, setup stops here and none of the attributes or
        // listeners below are applied.
        if (editText == null) return;

        CharSequence hint = typedArray.getString(3);
        boolean isInputNum = typedArray.getBoolean(6, false);
        boolean needContentOccupyWidth = typedArray.getBoolean(7, false);
        boolean needEditTextSingleLine = typedArray.getBoolean(5, false);

        if (needContentOccupyWidth) {
            DensityUtils2.applyOccupyWidth(editText);
        }

        if (isInputNum) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        // A positive length attribute replaces all filters with one LengthFilter; zero, the
        // default, leaves them untouched.
        int maxLenght = typedArray.getInt(1, 0);
        if (maxLenght > 0) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLenght)});
        }
        if (!TextUtils.isEmpty(hint)) {
            editText.setHint(hint);
            editText.setHintTextColor(ContextCompat.getColor(getContext(), 2131099981));
        }

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String value = editable.toString();
                if (valueChangeListener != null) {
                    // Example: "12.345" has its dot at index 2 and 6 - 1 - 2 = 3 decimals, so it
                    // is cut to substring(0, 5), "12.34". setText runs this watcher again; that
                    // pass sees two decimals and reports "12.34", and this pass then reports it
                    // once more.
                    if (doubleDecimal) {
                        if (editable.toString().contains(".")) {
                            if (editable.length() - 1 - editable.toString().indexOf(".") > 2) {
                                value = editable.toString().subSequence(0, editable.toString().indexOf(".") + 3).toString();
                                editText.setText(value);
                                // Moves the cursor to the end, since setText would otherwise leave
                                // it at the start.
                                editText.setSelection(value.length());
                            }
                        }
                    }
                    valueChangeListener.onChange(value);
                }

            }
        });

        editText.setOnFocusChangeListener((v, hasFocus) -> {
            onFocusChanged(v, hasFocus);
        });

        // The layout preview stops here, so single-line mode and the 300 dp height cap apply only
        // on a device.
        if (isInEditMode()) return;
        if (needEditTextSingleLine) {
            DensityUtils2.applySingleLine(editText);
        }
        editText.setMaxHeight(DensityUtils2.dp2px(300.0F));
    }

    /**
     * 获取内容
     */
    public String getTextStr() {
        // Example: " a " gives "a".
        return editText.getText().toString().trim();
    }

    /**
     * 设置editTxt的tips的内容
     *
     * @param tips
     */

    public void setEditTips(String tips) {
        // Stored even when empty, but the hint and its colour change only for non-empty text, so
        // an empty value keeps the old hint.
        this.tips = tips;
        if (!TextUtils.isEmpty(tips)) {
            editText.setHint(tips);
            editText.setHintTextColor(ContextCompat.getColor(getContext(), 2131099981));
        }
    }

    /**
     * 设置内容
     *
     * @param content
     */
    public void setContent(String content) {
        if (TextUtils.isEmpty(content)) {
            editText.setText("");
        } else {
            editText.setText(content);
        }
    }

    /**
     * A null Long leaves the current text as it is, whereas setContent(String) clears the text for
     * null.
     */
    public void setContent(Long content) {
        if (content != null) {
            editText.setText(String.valueOf(content));
        }
    }

    /**
     * 当内容只作为查看
     *
     * @param content
     */
    public void setContentOnlySee(String content) {
        // editText still receives the value, so getTextStr and checkValue see it while only the
        // read-only view is visible.
        editText.setVisibility(GONE);
        conteStartEndTimeTonlyView.setVisibility(VISIBLE);
        editText.setText(content);
        if (TextUtils.isEmpty(content)) {
            conteStartEndTimeTonlyView.setText("");
        } else {
            conteStartEndTimeTonlyView.setText(content);
        }
    }

    /**
     * 设置内容
     *
     * @param text
     */
    public void setContentTxt(String text) {
        if (TextUtils.isEmpty(text)) {
            editText.setText("");
        } else {
            editText.setText(text);
        }
    }

    /**
     * 设置hit
     *
     * @param content
     */
    public void setHitTxt(String content) {
        // Unlike setEditTips, this keeps the current hint colour and does not store the text in
        // tips.
        if (!TextUtils.isEmpty(content)) {
            editText.setHint(content);
        }
    }

    /**
     * 姓名输入框
     * @param maxLenght
     */
    public void setNameInput(int maxLenght) {
        // Appends a LengthFilter to the existing filters instead of replacing them; with several
        // length filters the shortest limit wins, so an attribute limit of 20 followed by
        // setNameInput(10) allows 10 characters. A non-positive limit just reinstalls a copy of
        // the old filters.
        InputFilter[] oldFilters = editText.getFilters();
        int oldLength = null == oldFilters ? 0 : oldFilters.length;
        int newLength = maxLenght > 0 ? 1 : 0;

        InputFilter[] newFilters = new InputFilter[oldLength + newLength];

        if (oldLength > 0) {
            System.arraycopy(oldFilters, 0, newFilters, 0, oldLength);
        }

        if (maxLenght > 0) {
            newFilters[oldLength] = new InputFilter.LengthFilter(maxLenght);
        }

        editText.setFilters(newFilters);
    }

    /**
     * 设置输入框是否可用
     *
     * @param isEnable
     */
    public void setEditViewEnable(boolean isEnable) {
        if (editText != null) {
            editText.setEnabled(isEnable);
        }
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        super.setOnClickListener(l);
        //内容区也响应
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
        editText.setOnClickListener(l);
    }

    public void setOnValidCheckListener(InputValueChecker.ValidCheckListener listener) {
        this.validCheckListener = listener;
    }

    @Override
    public void setEnable(boolean enable) {
        // Disabling through this overload also clears the text.
        setEnable(enable, true);
    }

    public void setEnable(boolean enable, boolean isForceClear) {
        super.setEnable(enable);
        editText.setEnabled(enable);
        // Text is cleared only when disabling with isForceClear set; enabling never restores it.
        if (!enable && isForceClear) {
            editText.setText("");
        }
    }

    public boolean needCheck() {
        // Validation follows editText's enabled flag, not the row's.
        return editText.isEnabled();
    }

    public void setOnValueChangeListener(OnValueChangeListener valueChangeListener) {
        this.valueChangeListener = valueChangeListener;
    }

    public void setForceCheck(boolean forceCheck) {
        this.forceCheck = forceCheck;
    }

    public void setDoubleDecimal(boolean doubleDecimal) {
        this.doubleDecimal = doubleDecimal;
    }

    public void setOnLostFocusListener(OnLostFocusListener lostFocusListener) {
        this.lostFocusListener = lostFocusListener;
    }

    public interface OnValueChangeListener {
        void onChange(String val);
    }

    public interface OnLostFocusListener {
        void onLostFocus();
    }
}
