/*
 * Supplies the wheel picker's labels for year, month and day.
 */
package unnamed;

import java.util.Locale;

/**
 * 日期滚轮文字：年原样，月、日补足两位。
 */
public class DateFormatter implements com.github.gzuliyujiang.wheelpicker.contract.DateFormatter {

    @Override
    public String formatYear(int year) {
        return String.valueOf(year);
    }

    @Override
    public String formatMonth(int month) {
        // Example: 3 becomes "03" and 12 stays "12"; Locale.ROOT keeps the digits ASCII.
        return String.format(Locale.ROOT, "%02d", month);
    }

    @Override
    public String formatDay(int day) {
        return String.format(Locale.ROOT, "%02d", day);
    }
}
