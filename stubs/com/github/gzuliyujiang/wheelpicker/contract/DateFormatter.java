// Stand-in for AndroidPicker WheelPicker's DateFormatter (text of each wheel item).
package com.github.gzuliyujiang.wheelpicker.contract;

public interface DateFormatter {
    String formatYear(int year);

    String formatMonth(int month);

    String formatDay(int day);
}
