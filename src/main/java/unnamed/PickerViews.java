/*
 * Shared view helpers for the picker dialogs: a padded text button and a bottom-anchored,
 * full-width, transparent window.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

/**
 * 选择框共用的小部件：标题栏按钮、底部全宽窗口。
 */
final class PickerViews {

    static TextView button(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(15);
        // Converts 12 dp to pixels; at density 3 this gives 36 px on each side.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    static void bottom(Window window) {
        if (window == null) return;
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Full width and content height; a null window is skipped above.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
