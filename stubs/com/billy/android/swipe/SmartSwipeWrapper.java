// Stand-in for SmartSwipe's SmartSwipeWrapper: a plain layout around a content view (no swipe consumers are ever added here).
package com.billy.android.swipe;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class SmartSwipeWrapper extends FrameLayout {

    public SmartSwipeWrapper(Context context) {
        super(context);
    }

    public View getContentView() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    /** The consumer of that type, or null: this stand-in holds none. */
    public <T> T getConsumerByType(Class<T> type) {
        return null;
    }
}
