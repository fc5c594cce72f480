/*
 * Static view helpers: dp conversion through DensityUtils at system density, screen size from
 * system resources, status-bar height and spacing, and layout tweaks for EditText fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * dp → px (DensityUtils), screen size, status-bar spacing, EditText layout helpers.
 */
public final class DensityUtils2 {

    /**
     * Uses the system density rather than a context's, and rounds the result to the nearest pixel.
     */
    public static int dp2px(float dp) {
        return DensityUtils.dp2px(dp);
    }

    public static int dpToPx(float dp) {
        return DensityUtils.dp2px(dp);
    }

    /**
     * Read from system resources, so no context is needed.
     */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /** 0 when onlyWhenShown and the activity is full screen (no status bar). */
    public static int getStatusBarHeight(Context context, boolean onlyWhenShown) {
        if (context == null) {
            return 0;
        }
        // Only an Activity exposes its window flags, so any other context always gets the real
        // status bar height.
        if (onlyWhenShown && context instanceof Activity && (((Activity) context).getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0) {
            return 0;
        }
        return StatusBarUtils.getStatusBarHeight(context);
    }

    /** A view with id statusGuideView becomes that tall; any other view gets it as top padding. */
    public static void setStatusGuideHeight(int height, View view) {
        if (view == null) {
            return;
        }
        // getIdentifier returns 0 when the name is missing, and a view without an id never
        // matches, so both cases take the padding branch.
        if (view.getId() != View.NO_ID && view.getId() == ColorResolver.getId("statusGuideView")) {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            // A view with no layout params yet keeps its height unchanged.
            if (lp != null) {
                lp.height = height;
                view.setLayoutParams(lp);
            }
        } else {
            // The other paddings are kept, and only the top one changes.
            view.setPadding(view.getPaddingLeft(), height, view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    /** The edit text takes the remaining width of its row. */
    public static void applyOccupyWidth(EditText editText) {
        ViewGroup.LayoutParams lp = editText.getLayoutParams();
        if (lp instanceof LinearLayout.LayoutParams) {
            // Width 0 with weight 1 makes a LinearLayout child fill the space its siblings leave.
            lp.width = 0;
            ((LinearLayout.LayoutParams) lp).weight = 1;
        } else if (lp != null) {
            // Other parent types get a match-parent width, and a view with no params is left
            // unchanged.
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        if (lp != null) {
            editText.setLayoutParams(lp);
        }
    }

    public static void applySingleLine(EditText editText) {
        editText.setSingleLine(true);
        editText.setMaxLines(1);
    }
}
