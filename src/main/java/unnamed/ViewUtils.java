/*
 * Keyboard and view helpers plus a per-activity ViewBinding registry. Hiding the keyboard goes
 * through the focused view, or the decor view, to obtain a window token. setActivityBinding keeps
 * bindings in a WeakHashMap keyed by activity and, on an activity's first entry, registers a
 * lifecycle callback that drops the entry and unregisters itself when that activity is destroyed.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * 键盘与 View 工具
 */
public final class ViewUtils {
    /**
     * Keys are weak but values are held strongly; removeOnDestroy clears each entry when its
     * activity is destroyed.
     */
    private static final Map<Activity, ViewBinding> activityBindings = new WeakHashMap<>();

    public static void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        // A detached view has a null window token, so no keyboard is hidden for it.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        // Focus is cleared even when no InputMethodManager is available.
        view.clearFocus();
    }

    public static void hideKeyboard(Activity activity) {
        hideSoftInput(activity);
    }

    public static void hideSoftInput(Activity activity) {
        if (activity != null) {
            hideSoftInput(activity.getWindow());
        }
    }

    public static void hideSoftInput(Window window) {
        if (window == null) {
            return;
        }
        View focus = window.getCurrentFocus();
        // With nothing focused, the decor view still supplies the window's token.
        hideKeyboard(focus != null ? focus : window.getDecorView());
    }

    public static void stopScroll(RecyclerView recyclerView) {
        if (recyclerView != null) {
            recyclerView.stopScroll();
        }
    }

    /** Stops the animations and scrolling of a view tree that is going away (a kept binding may show it again). */
    public static void recycleView(Context context, View view) {
        if (view == null) {
            return;
        }
        view.clearAnimation();
        // A RecyclerView's children are not visited; only its scrolling stops, and its item views
        // keep their animations.
        if (view instanceof RecyclerView) {
            ((RecyclerView) view).stopScroll();
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                recycleView(context, group.getChildAt(i));
            }
        }
    }

    /** The binding shown by an activity; null removes it. */
    public static void setActivityBinding(Activity activity, ViewBinding binding) {
        if (binding == null) {
            // Removing leaves the destroy callback registered; a later non-null binding registers
            // a second one, and both remove the entry and unregister on destroy.
            activityBindings.remove(activity);
        } else if (activityBindings.put(activity, binding) == null) {
            removeOnDestroy(activity);
        }
    }

    private static void removeOnDestroy(final Activity activity) {
        final Application app = activity.getApplication();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle state) { }
            @Override public void onActivityStarted(Activity a) { }
            @Override public void onActivityResumed(Activity a) { }
            @Override public void onActivityPaused(Activity a) { }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle state) { }
            @Override public void onActivityDestroyed(Activity a) {
                // Lifecycle callbacks are application-wide, so each one compares against its own
                // activity.
                if (a == activity) {
                    activityBindings.remove(a);
                    // Unregistering here stops the Application from holding this callback, and the
                    // activity it captures, after destruction.
                    app.unregisterActivityLifecycleCallbacks(this);
                }
            }
        });
    }
}
