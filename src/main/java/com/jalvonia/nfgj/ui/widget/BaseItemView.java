/*
 * Builds a labelled form row on a RelativeLayout. init inflates the row layout from
 * getBaseLayoutId and reads the BaseItemCustom styled attributes to set the title, the required
 * star, the background and the split line. It then inflates the subclass layout from getLayoutId
 * into the view found by the content id, and lets the subclass read its own attributes in
 * initOther before the TypedArray is recycled. Title text is cleaned by preDealTxt, justified when
 * it is short, and its container width is chosen from its length. changeErrorState recolours the
 * title and the split line to show a validation result.
 */
package com.jalvonia.nfgj.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.jalvonia.nfgj.R;

import unnamed.DensityUtils;
import unnamed.DisplayUtils;
import unnamed.LoginSession;

public class BaseItemView extends RelativeLayout {

    /**
     * Title view from the base layout; setTextTip does nothing while it is null.
     */
    public TextView mTip;
    public View mView;
    /**
     * Read from attribute index 14, default 5, and changed by setSpanCount; nothing in this class
     * reads it.
     */
    public int spanCount;
    /**
     * showStartRed sets the star's visibility and is passed to the justify step; isTipWrapContent
     * is read only when setTextTip runs, so changing it later does not resize a title that is
     * already set.
     */
    public boolean showStartRed, isTipWrapContent;
    public View tipParent, tipStar, splitLine;

    /**
     * In dp; subclasses convert it to pixels as a height cap for their content.
     */
    public static final int MAX_CONTENT_HEIGHT = 300;

    public BaseItemView(Context context) {
        super(context);
        init(null, 0);
    }

    /**
     * Runs inside the constructor, so an initOther override runs before the subclass's own field
     * initializers, and any field with an explicit initializer would be reset afterwards.
     */
    private void init(AttributeSet attrs, int defStyle) {

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the parent with attach false gives mView RelativeLayout params; it
        // becomes the only child at the addView call.
        mView = inflater.inflate(getBaseLayoutId(), this, false);
        mTip = mView.findViewById(R.id.tv_item_title);
        mTip.setPadding(0, 0, 10, 0);
        splitLine = mView.findViewById(R.id.v_item_split);

        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.BaseItemCustom, defStyle, 0);
        addView(mView);

        // Attributes are read by position in the BaseItemCustom array, so these indexes must
        // follow the order declared in that styleable.
        final String tip = a.getString(9);
        showStartRed = a.getBoolean(15, false);

        final boolean isShowSplitLine = a.getBoolean(13, true);
        final Drawable background = a.getDrawable(8);
        spanCount = a.getInt(14, 5);
        isTipWrapContent = a.getBoolean(10, false);
        // 0 puts a 15dp margin on both sides, 1 only on the left, 2 only on the right; any other
        // value keeps the margins from the layout.
        int splitLinePosition = a.getInt(11,0);

        if (background != null) {
            mView.setBackground(background);
        }
        if (splitLine != null) {
            splitLine.setVisibility(isShowSplitLine ? VISIBLE : GONE);
            // The cast requires the split line's parent to be a ConstraintLayout, or it throws
            // ClassCastException.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) splitLine.getLayoutParams();
            if (splitLinePosition==0){
                params.setMargins(DensityUtils.dp2px(getContext(),15),0,DensityUtils.dp2px(getContext(),15),0);
            }else if (splitLinePosition==1){
                params.setMargins(DensityUtils.dp2px(getContext(),15),0,0,0);
            }else if (splitLinePosition==2){
                params.setMargins(0,0,DensityUtils.dp2px(getContext(),15),0);
            }
            splitLine.setLayoutParams(params);
        }

        tipParent = mView.findViewById(R.id.ll_item_tip);
        tipStar = mView.findViewById(R.id.iv_item_star);
        // Must come after tipParent is found, because setTextTip changes tipParent's layout
        // params.
        setTextTip(tip);
        setTipStar(showStartRed);
        // Subclasses must override getLayoutId with a real layout, which is attached inside the
        // content container of the base layout.
        inflater.inflate(getLayoutId(), (ViewGroup) findViewById(com.facebook.stetho.R.id.content), true);
        // initOther gets the TypedArray before recycle; it must not keep the array after
        // returning.
        initOther(a);
        a.recycle();
    }

    /**
     * Any replacement layout must still contain the ids that init looks up.
     */
    public int getBaseLayoutId() {
        return 2131493210;
    }

    public int getLayoutId() {
        return -1;
    }

    /**
     * Hook for subclasses to read their extra attributes.
     */
    public void initOther(TypedArray a) {

    }

    public void setEnable(boolean enable) {
        mView.setEnabled(enable);
    }

    /**
     * check true means valid, and the title and the line each get their normal colour; false puts
     * both on the same colour resource.
     */
    public void changeErrorState(boolean check) {
        mTip.setTextColor(check ? ContextCompat.getColor(getContext(), 2131099710) :
                ContextCompat.getColor(getContext(), 2131099987));
        final int resId = check ? 2131099731 : 2131099987;
        splitLine.setBackgroundColor(ContextCompat.getColor(getContext(), resId));
    }

    /**
     * value must not be null. For example "长度（m）：" becomes "长度(m)". The colon is trimmed before
     * tabs and newlines are removed, so "名称:\n" keeps its colon.
     */
    public String preDealTxt(String value) {
        if (value.endsWith(":") || value.endsWith("：")) {
            value = value.substring(0, value.length() - 1);
        }
        value = value.replace("（", "(");
        value = value.replace("）", ")");
        return value.replaceAll("[\t\n\r]", "");
    }

    /**
     * A null or empty value leaves the current text and width unchanged.
     */
    public void setTextTip(String value) {
        if (mTip == null) {
            return;
        }
        if (!TextUtils.isEmpty(value)) {
            value = preDealTxt(value);
            final CharSequence spannableString;
            // The length is taken after cleaning, so brackets and stripped characters are already
            // gone.
            int length = value.length();
            if (length <= 4 && justifyTxt()) {
                spannableString = LoginSession.justifyText(value, showStartRed);

            } else {
                spannableString = value;
            }
            // The width rule is: with the wrap flag, wrap content; otherwise more than 8
            // characters wraps, 5 to 8 characters gets 150dp, and 4 or fewer keeps the layout
            // width. For example, a 7-character title gets 150dp.
            if (isTipWrapContent) {
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) tipParent.getLayoutParams();
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                tipParent.setLayoutParams(params);
            } else {
                if (length > 8) {
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) tipParent.getLayoutParams();
                    params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    tipParent.setLayoutParams(params);
                } else if (length > 4) {
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) tipParent.getLayoutParams();
                    params.width = DisplayUtils.dp2px(150);
                    tipParent.setLayoutParams(params);
                }
            }

            mTip.setText(spannableString);
        }
    }

    //是否对短标题两端对齐
    public boolean justifyTxt() {
        return true;
    }

    public void setTipStar(boolean showStart) {
        if (tipStar == null) return;
        // INVISIBLE rather than GONE keeps the star's space, so titles line up whether or not the
        // row is required.
        tipStar.setVisibility(showStart ? VISIBLE : INVISIBLE);
    }

    public View getTipParent() {
        return tipParent;
    }

    public void setTipWrapContent(boolean tipWrapContent) {
        isTipWrapContent = tipWrapContent;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public BaseItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public BaseItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)

    public BaseItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr);
    }
}
