/*
 * Reads the app's own version code as a long through PackageInfoCompat, returning 0 if the package
 * lookup fails; AppContextHolder must already hold a context, otherwise a NullPointerException is
 * thrown.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.pm.PackageInfoCompat;

/**
 * 本地版本号
 */
public final class VersionUtils {

    public static long localVersionCode() {
        Context context = AppContextHolder.getContext();
        try {
            return PackageInfoCompat.getLongVersionCode(
                    context.getPackageManager().getPackageInfo(context.getPackageName(), 0));
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
