/*
 * Opens a map app at a location given as "longitude,latitude" text through a geo: intent. A toast
 * appears when the location is missing or no app handles the intent. One shared instance holds the
 * context used for toasts.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * 调起地图应用导航到“经度,纬度”位置。
 */
public class LocationNavigator {
    private static LocationNavigator instance;
    private final Context context;

    private LocationNavigator(Context context) {
        // Keeps the application context when there is one, so the shared instance does not hold an
        // Activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * The context passed on later calls is ignored once the instance exists.
     */
    public static synchronized LocationNavigator getInstance(Context context) {
        if (instance == null) {
            instance = new LocationNavigator(context);
        }
        return instance;
    }

    public void navigate(Activity activity, String location) {
        String[] parts = TextUtils.isEmpty(location) ? new String[0] : location.split(",");
        // Empty text or text without a comma gives fewer than two parts and counts as no location;
        // parts after the second are ignored.
        if (parts.length < 2) {
            Toast.makeText(context, "暂无位置信息", Toast.LENGTH_SHORT).show();
            return;
        }
        // Swaps the order because geo: URIs take latitude first: "116.4, 39.9" becomes
        // "39.9,116.4".
        String latLng = parts[1].trim() + "," + parts[0].trim();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + latLng + "?q=" + latLng));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "未安装地图应用", Toast.LENGTH_SHORT).show();
        }
    }
}
