/*
 * Bottom dialog with a cancel/confirm bar above a NumberPicker that shows each option's
 * String.valueOf text. setOptions rebuilds the wheel's range and labels. On confirm, the wheel
 * index and its option go to the listener, then the dialog closes. Cancel only dismisses.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 单列选项滚轮选择框（底部弹出，取消/确定）。
 */
public class OptionPickerDialog extends Dialog {

    public interface OnOptionPickedListener {
        void onOptionPicked(int position, Object item);
    }

    private final NumberPicker wheel;
    private List<?> options = new ArrayList<>();
    private OnOptionPickedListener listener;

    public OptionPickerDialog(Activity activity) {
        super(activity);
        wheel = new NumberPicker(activity);
        // Requested before setContentView below, as Dialog requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(activity);
        TextView cancel = PickerViews.button(activity, "取消");
        cancel.setOnClickListener(v -> dismiss());
        TextView ok = PickerViews.button(activity, "确定");
        ok.setOnClickListener(v -> {
            int position = wheel.getValue();
            // With no options the wheel still holds one blank row at index 0, and this size check
            // keeps confirm from reporting it.
            if (listener != null && position < options.size()) {
                listener.onOptionPicked(position, options.get(position));
            }
            dismiss();
        });
        bar.addView(cancel);
        // An empty weighted view takes the spare width, which pushes the confirm button to the
        // right edge.
        bar.addView(new TextView(activity), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(ok);
        root.addView(bar);
        wheel.setWrapSelectorWheel(false);
        // Blocking descendant focus keeps the wheel's inner text field from being edited by
        // keyboard; wrap is off, so the list stops at both ends.
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        root.addView(wheel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        PickerViews.bottom(getWindow());
    }

    public List<?> getOptions() {
        return options;
    }

    public void setOptions(List<?> options) {
        // Stores the caller's list as given, and getOptions returns that same reference; null
        // becomes an empty list.
        this.options = options == null ? new ArrayList<>() : options;
        // Keeps at least one slot because the range needs maxValue >= minValue; an empty list
        // shows one blank row.
        String[] values = new String[Math.max(1, this.options.size())];
        values[0] = "";
        for (int i = 0; i < this.options.size(); i++) {
            values[i] = String.valueOf(this.options.get(i));
        }
        // 先清空显示值再改范围，避免长度不一致
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(values.length - 1);
        wheel.setDisplayedValues(values);
        // Each new list resets the selection to the first entry.
        wheel.setValue(0);
    }

    public void setItems(List<?> items) {
        setOptions(items);
    }

    public void setData(List<?> data) {
        setOptions(data);
    }

    public void setOnOptionPickedListener(OnOptionPickedListener listener) {
        this.listener = listener;
    }
}
