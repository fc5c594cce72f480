// Stand-in for AndroidPicker WheelPicker's DatimeWheelLayout: a DateWheelLayout plus hour/minute/second NumberPickers.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;

/**
 * Time wheels are direct NumberPicker children rather than a separate TimeWheelLayout, so there is
 * no getTimeWheelLayout as in the library.
 */
public class DatimeWheelLayout extends LinearLayout {
    private final DateWheelLayout dateWheelLayout;
    private final NumberPicker hourWheel;
    private final NumberPicker minuteWheel;
    private final NumberPicker secondWheel;
    private final TextView hourLabel;
    private final TextView minuteLabel;
    private final TextView secondLabel;

    public DatimeWheelLayout(Context context) {
        this(context, null);
    }

    public DatimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        dateWheelLayout = new DateWheelLayout(context);
        addView(dateWheelLayout, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 3));
        hourWheel = newWheel(23);
        hourLabel = newLabel("时");
        minuteWheel = newWheel(59);
        minuteLabel = newLabel("分");
        secondWheel = newWheel(59);
        secondLabel = newLabel("秒");
        setTimeMode(0);
        setDefaultValue(DatimeEntity.now());
    }

    private NumberPicker newWheel(int max) {
        NumberPicker wheel = new NumberPicker(getContext());
        wheel.setMinValue(0);
        wheel.setMaxValue(max);
        wheel.setFormatter(v -> v < 10 ? "0" + v : String.valueOf(v));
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

    public DateWheelLayout getDateWheelLayout() {
        return dateWheelLayout;
    }

    public void setDateMode(int dateMode) {
        dateWheelLayout.setDateMode(dateMode);
        dateWheelLayout.setVisibility(dateMode == -1 ? GONE : VISIBLE);
    }

    /** timeMode: -1 none, 0/2 hour and minute, 1/3 with seconds (hours are always 0-23 here). */
    public void setTimeMode(int timeMode) {
        int time = timeMode == -1 ? GONE : VISIBLE;
        // Modes 2 and 3 are the library's 12-hour modes with an AM/PM wheel; here they act as 0
        // and 1.
        int second = timeMode == 1 || timeMode == 3 ? VISIBLE : GONE;
        hourWheel.setVisibility(time);
        hourLabel.setVisibility(time);
        minuteWheel.setVisibility(time);
        minuteLabel.setVisibility(time);
        secondWheel.setVisibility(second);
        secondLabel.setVisibility(second);
    }

    /** The range bounds the date part; the time wheels always cover the whole day. */
    public void setRange(DatimeEntity startValue, DatimeEntity endValue) {
        dateWheelLayout.setRange(startValue.getDate(), endValue.getDate());
    }

    public void setDefaultValue(DatimeEntity value) {
        dateWheelLayout.setDefaultValue(value.getDate());
        TimeEntity time = value.getTime();
        if (time != null) {
            hourWheel.setValue(time.getHour());
            minuteWheel.setValue(time.getMinute());
            secondWheel.setValue(time.getSecond());
        }
    }

    public void setDateLabel(String year, String month, String day) {
        dateWheelLayout.setDateLabel(year, month, day);
    }

    public void setTimeLabel(String hour, String minute, String second) {
        hourLabel.setText(hour);
        minuteLabel.setText(minute);
        secondLabel.setText(second);
    }

    public int getSelectedYear() { return dateWheelLayout.getSelectedYear(); }

    public int getSelectedMonth() { return dateWheelLayout.getSelectedMonth(); }

    public int getSelectedDay() { return dateWheelLayout.getSelectedDay(); }

    public int getSelectedHour() { return hourWheel.getValue(); }

    public int getSelectedMinute() { return minuteWheel.getValue(); }

    public int getSelectedSecond() { return secondWheel.getVisibility() == VISIBLE ? secondWheel.getValue() : 0; }
}
