/*
 * Checks that every given permission is granted, using either the context from AppContextHolder or
 * a context passed in.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * 运行时权限检查
 */
public final class PermissionUtils {

    public static boolean isGranted(String... permissions) {
        return isGranted(AppContextHolder.getContext(), permissions);
    }

    static boolean isGranted(Context context, String... permissions) {
        // An empty permission list passes, since nothing is missing.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
