/*
 * A text-entry row built on BaseItemView. Its content layout supplies an EditText, which initOther
 * sets up from the styled attributes (hint, length limit, editable flag) and connects to a
 * listener that reports the full text after each change. getContent and setContent read and write
 * the text, and setEnable also clears the text when disabling. setOnClickListener turns the whole
 * row into a tap target by making the field unfocusable.
 */
package com.jalvonia.nfgj.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.jalvonia.nfgj.R;

import unnamed.DisplayUtils;

public class InputItemContentView extends BaseItemView {

    /**
     * Gets the whole text after every change, including setContent and the clearing done by
     * setEnable(false).
     */
    public ContentChangeListener changeListener;

    public EditText editText;

    public InputItemContentView(Context context) {
        super(context);
    }

    @Override
    public void initOther(TypedArray a) {
        super.initOther(a);
        editText = mView.findViewById(R.id.et_item_content);
        // Without this id, setup stops here and editText stays null; the methods below assume it
        // is present.
        if (editText == null) {
            return;
        }
        final String hint = a.getString(3);

        if (!TextUtils.isEmpty(hint)) {
            editText.setHint(hint);
            editText.setHintTextColor(ContextCompat.getColor(getContext(), 2131099981));
        }
        // 0 or a negative value adds no filter. A positive limit replaces any filters set in the
        // layout.
        final int limit = a.getInt(1, 0);

        if (limit > 0) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(limit)});
        }

        // Only disables the field; true leaves the layout's state as it is.
        final boolean isEditable = a.getBoolean(0, true);
        if (!isEditable) {
            editText.setEnabled(false);
        }

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (changeListener != null) {
                    changeListener.onChange(s.toString());
                }
            }
        });

        // The layout editor preview skips the height cap.
        if (isInEditMode()) {
            return;
        }
        editText.setMaxHeight(DisplayUtils.dp2px(MAX_CONTENT_HEIGHT));
    }

    @Override
    public int getLayoutId() {
        return 2131493207;
    }

    @Override
    public void setEnable(boolean enable) {
        super.setEnable(enable);
        editText.setEnabled(enable);
        if (!enable) {
            editText.setText("");
        }
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener l) {
        super.setOnClickListener(l);
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);//不获取焦点
        editText.setOnClickListener(l);
    }


    /**
     * Surrounding whitespace is trimmed.
     */
    public String getContent() {
        return editText.getText().toString().trim();
    }

    /**
     * null keeps the current text; an empty string clears it.
     */
    public void setContent(String value) {
        if (value == null) return;
        editText.setText(value);
    }

    public interface ContentChangeListener {
        void onChange(String value);
    }

    public void setOnValueChangeListener(ContentChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public InputItemContentView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public InputItemContentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
