/*
 * Opens the dialer for a number by passing it to PhoneUtils.dial.
 */
package unnamed;

import android.app.Activity;

/**
 * = PhoneUtils.dial。
 */
public class PhoneCallUtils {

    public static void call(Activity activity, String phone) {
        PhoneUtils.dial(activity, phone);
    }
}
