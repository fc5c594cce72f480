/*
 * Asks every enabled provider for its cached last fix and keeps the newest, skipping providers
 * that throw SecurityException; null means no location service or no cached fix at all.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * 系统 LocationManager 的最近一次定位（高德无结果时兜底）。
 */
public class SystemLocationHelper {

    public static Location getLastKnownLocation(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) return null;
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            try {
                Location location = manager.getLastKnownLocation(provider);
                // Between two fixes the one with the larger getTime wins; accuracy is not
                // compared.
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            } catch (SecurityException e) {
                // 未授权时跳过
            }
        }
        return best;
    }
}
