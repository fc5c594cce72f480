// Stand-in for AndroidPicker WheelPicker's OnDatePickedListener.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatePickedListener {
    void onDatePicked(int year, int month, int day);
}
