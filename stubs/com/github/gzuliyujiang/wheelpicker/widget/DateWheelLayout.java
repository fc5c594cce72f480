// Stand-in for AndroidPicker WheelPicker's DateWheelLayout: year/month/day wheels on plain NumberPickers.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.util.Calendar;

/**
 * Built on platform NumberPickers: the library's wheel styling setters and its date-selected
 * listener are absent, so changes are only read through the getSelected methods.
 */
public class DateWheelLayout extends LinearLayout {
    /** dateMode: -1 none, 0 year-month-day, 1 year-month, 2 month-day */
    private final NumberPicker yearWheel;
    private final NumberPicker monthWheel;
    private final NumberPicker dayWheel;
    private final TextView yearLabel;
    private final TextView monthLabel;
    private final TextView dayLabel;
    private DateFormatter formatter;
    private DateEntity startValue;
    private DateEntity endValue;
    private boolean resetWhenLinkage = true;
    private boolean curtainEnabled;
    private final Paint curtainPaint = new Paint();

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setWillNotDraw(false);
        curtainPaint.setColor(0x1A000000);
        yearWheel = newWheel();
        yearLabel = newLabel("年");
        monthWheel = newWheel();
        monthLabel = newLabel("月");
        dayWheel = newWheel();
        dayLabel = newLabel("日");
        yearWheel.setOnValueChangedListener((p, o, n) -> onYearChanged());
        monthWheel.setOnValueChangedListener((p, o, n) -> onMonthChanged());
        DateEntity today = DateEntity.today();
        setRange(DateEntity.target(today.getYear() - 10, 1, 1), DateEntity.target(today.getYear() + 10, 12, 31), today);
    }

    private NumberPicker newWheel() {
        NumberPicker wheel = new NumberPicker(getContext());
        wheel.setWrapSelectorWheel(false);
        wheel.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private TextView newLabel(String text) {
        TextView label = new TextView(getContext());
        label.setText(text);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return label;
    }

    public void setDateMode(int dateMode) {
        boolean none = dateMode == -1;
        int year = none || dateMode == 2 ? GONE : VISIBLE;
        int day = none || dateMode == 1 ? GONE : VISIBLE;
        yearWheel.setVisibility(year);
        yearLabel.setVisibility(year);
        monthWheel.setVisibility(none ? GONE : VISIBLE);
        monthLabel.setVisibility(none ? GONE : VISIBLE);
        dayWheel.setVisibility(day);
        dayLabel.setVisibility(day);
    }

    public void setDateFormatter(DateFormatter dateFormatter) {
        formatter = dateFormatter;
        if (formatter != null) {
            yearWheel.setFormatter(formatter::formatYear);
            monthWheel.setFormatter(formatter::formatMonth);
            dayWheel.setFormatter(formatter::formatDay);
        } else {
            yearWheel.setFormatter(null);
            monthWheel.setFormatter(null);
            dayWheel.setFormatter(null);
        }
    }

    public void setDateLabel(String year, String month, String day) {
        yearLabel.setText(year);
        monthLabel.setText(month);
        dayLabel.setText(day);
    }

    public void setRange(DateEntity startValue, DateEntity endValue) {
        setRange(startValue, endValue, null);
    }

    /** Selectable range from startValue to endValue (inclusive); defaultValue is selected (clamped). */
    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        this.startValue = startValue;
        this.endValue = endValue;
        yearWheel.setMinValue(startValue.getYear());
        yearWheel.setMaxValue(endValue.getYear());
        setDefaultValue(defaultValue != null ? defaultValue : startValue);
    }

    public void setDefaultValue(DateEntity value) {
        yearWheel.setValue(value.getYear());
        updateMonths();
        monthWheel.setValue(value.getMonth());
        updateDays();
        dayWheel.setValue(value.getDay());
    }

    public void setResetWhenLinkage(boolean resetWhenLinkage) {
        this.resetWhenLinkage = resetWhenLinkage;
    }

    public void setCurtainEnabled(boolean enabled) {
        curtainEnabled = enabled;
        invalidate();
    }

    public int getSelectedYear() { return yearWheel.getValue(); }

    public int getSelectedMonth() { return monthWheel.getValue(); }

    public int getSelectedDay() { return dayWheel.getValue(); }

    private void onYearChanged() {
        updateMonths();
        if (resetWhenLinkage) monthWheel.setValue(monthWheel.getMinValue());
        onMonthChanged();
    }

    private void onMonthChanged() {
        updateDays();
        if (resetWhenLinkage) dayWheel.setValue(dayWheel.getMinValue());
    }

    private void updateMonths() {
        int year = yearWheel.getValue();
        int min = year == startValue.getYear() ? startValue.getMonth() : 1;
        int max = year == endValue.getYear() ? endValue.getMonth() : 12;
        setBounds(monthWheel, min, max);
    }

    private void updateDays() {
        int year = yearWheel.getValue();
        int month = monthWheel.getValue();
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int min = year == startValue.getYear() && month == startValue.getMonth() ? startValue.getDay() : 1;
        int max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (year == endValue.getYear() && month == endValue.getMonth()) max = Math.min(max, endValue.getDay());
        setBounds(dayWheel, min, max);
    }

    private static void setBounds(NumberPicker wheel, int min, int max) {
        int value = wheel.getValue();
        wheel.setMinValue(Math.min(min, max));
        wheel.setMaxValue(max);
        wheel.setValue(Math.max(wheel.getMinValue(), Math.min(max, value)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (curtainEnabled) {
            // 选中行的幕布
            int h = getHeight();
            // A fixed band over the middle third of the height, not sized to the selected row as
            // the library's curtain is.
            canvas.drawRect(0, h / 3f, getWidth(), h * 2 / 3f, curtainPaint);
        }
    }
}
