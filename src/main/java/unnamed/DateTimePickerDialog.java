/*
 * Bottom dialog built in code: a bar with cancel and confirm buttons above a date-time wheel.
 * Confirm reads all six selected fields from the wheel, hands them to the listener and then closes
 * the dialog; cancel only closes it.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout;

/**
 * 日期 + 时间选择框（底部弹出，取消/确定）。
 */
public class DateTimePickerDialog extends Dialog {
    private final DatimeWheelLayout wheelLayout;
    private DatimePickedListener listener;

    public DateTimePickerDialog(Activity activity) {
        super(activity);
        wheelLayout = new DatimeWheelLayout(activity);
        // Requested before setContentView below, as Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(activity);
        TextView cancel = PickerViews.button(activity, "取消");
        cancel.setOnClickListener(v -> dismiss());
        TextView ok = PickerViews.button(activity, "确定");
        // With no listener set, confirm just closes the dialog.
        ok.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDatimePicked(wheelLayout.getSelectedYear(), wheelLayout.getSelectedMonth(),
                        wheelLayout.getSelectedDay(), wheelLayout.getSelectedHour(),
                        wheelLayout.getSelectedMinute(), wheelLayout.getSelectedSecond());
            }
            dismiss();
        });
        bar.addView(cancel);
        // An empty view with weight 1 takes the free width and pushes the confirm button to the
        // right end.
        bar.addView(new TextView(activity), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(ok);
        root.addView(bar);
        root.addView(wheelLayout);
        setContentView(root);
        // The window settings are applied after the content is set.
        PickerViews.bottom(getWindow());
    }

    public DatimeWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    /**
     * Only one listener is kept, so setting another replaces it.
     */
    public void setOnDatimePickedListener(DatimePickedListener listener) {
        this.listener = listener;
    }
}
