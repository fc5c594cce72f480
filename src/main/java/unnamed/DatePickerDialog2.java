/*
 * Year-month-day picker dialog from the wheelpicker library that exposes its wheel layout.
 */
package unnamed;

import android.app.Activity;

import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

/**
 * 年月日选择框。
 */
public class DatePickerDialog2 extends DatePicker {

    public DatePickerDialog2(Activity activity) {
        super(activity);
    }

    /**
     * Gives callers direct access to the wheels for configuring them.
     */
    public DateWheelLayout getDateWheelLayout() {
        return getWheelLayout();
    }
}
