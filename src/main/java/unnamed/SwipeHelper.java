/*
 * Returns the first child of the activity's content view only when it is a SmartSwipeWrapper; a
 * null activity, a content view that isn't a ViewGroup, an empty one or any other first child all
 * give null.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.billy.android.swipe.SmartSwipeWrapper;

/**
 * Finds the SmartSwipe wrapper around an activity's content, if it has one.
 */
public final class SwipeHelper {

    public static SmartSwipeWrapper getSwipeWrapper(Activity activity) {
        View content = activity == null ? null : activity.findViewById(android.R.id.content);
        ViewGroup group = content instanceof ViewGroup ? (ViewGroup) content : null;
        View child = group != null && group.getChildCount() > 0 ? group.getChildAt(0) : null;
        return child instanceof SmartSwipeWrapper ? (SmartSwipeWrapper) child : null;
    }
}
