/*
 * Same request flow as PermissionRequest under another class name; its Builder adds nothing.
 */
package unnamed;

import android.app.Activity;

/**
 * = PermissionRequest
 */
public final class PermissionRequester {

    public static class Builder extends PermissionRequest.Builder {
        public Builder(Activity activity) {
            super(activity);
        }
    }
}
