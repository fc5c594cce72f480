/*
 * Static device queries read through the context from AppContextHolder: a persistent generated id,
 * telephony ids, the Wi-Fi MAC, battery level, network type, build fields and the screen size
 * class. Queries that can fail for lack of permission or hardware catch the exception and return
 * an empty string or null.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.BatteryManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.net.NetworkInterface;
import java.util.UUID;

/**
 * 设备信息. Values the system withholds come back empty.
 */
public final class DeviceInfo {

    /**
     * Values returned by getDeviceType, split on the screen size class.
     */
    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_TABLET = 2;

    private static Context context() {
        return AppContextHolder.getContext();
    }

    /** An id made on first use and kept in the app's preferences. */
    public static String getDeviceId() {
        // Private preferences file "device_info", under the key "device_id".
        SharedPreferences prefs = context().getSharedPreferences("device_info", Context.MODE_PRIVATE);
        String id = prefs.getString("device_id", null);
        // The first call stores a random UUID, and later calls return the stored one until the
        // app's data is cleared.
        if (id == null) {
            id = UUID.randomUUID().toString();
            // apply writes asynchronously, but the value is already in the in-memory preferences
            // for the next call.
            prefs.edit().putString("device_id", id).apply();
        }
        return id;
    }

    /** The vendor identifier exists only on iOS. */
    public static String getIdfv() {
        return "";
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei() {
        // Without the phone permission, or on systems that deny these ids, the call throws and ""
        // is returned.
        try {
            TelephonyManager tm = (TelephonyManager) context().getSystemService(Context.TELEPHONY_SERVICE);
            return StringUtils.nullToEmpty(tm.getImei());
        } catch (Exception e) {
            return "";
        }
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImsi() {
        try {
            TelephonyManager tm = (TelephonyManager) context().getSystemService(Context.TELEPHONY_SERVICE);
            return StringUtils.nullToEmpty(tm.getSubscriberId());
        } catch (Exception e) {
            return "";
        }
    }

    /** The Wi-Fi interface's address as aa:bb:cc:dd:ee:ff, or null. */
    public static String getMacAddress() {
        try {
            // Looks only at the interface named wlan0; a device without it, or one that hides its
            // address, gives null.
            NetworkInterface wlan = NetworkInterface.getByName("wlan0");
            byte[] address = wlan == null ? null : wlan.getHardwareAddress();
            if (address == null) {
                return null;
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : address) {
                // Colons go only between bytes, and negative bytes format as unsigned, so the
                // bytes 0x0A and (byte) 0xAB give "0a:ab".
                sb.append(sb.length() == 0 ? "" : ":").append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId() {
        // Read directly from secure settings, with no try/catch here.
        return Settings.Secure.getString(context().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** Battery charge in percent. */
    public static String getBatteryState() {
        BatteryManager bm = (BatteryManager) context().getSystemService(Context.BATTERY_SERVICE);
        // A percentage from 0 to 100 returned as text, for example "85".
        return String.valueOf(bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY));
    }

    /** WIFI, MOBILE, ETHERNET or NONE. */
    public static String getNetworkType() {
        ConnectivityManager cm = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only the active network is checked.
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        if (caps == null) {
            return "NONE";
        }
        // Wi-Fi wins when a network reports several transports.
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return "WIFI";
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return "MOBILE";
        }
        // Any other transport, such as Bluetooth alone, reports "NONE".
        return caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ? "ETHERNET" : "NONE";
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getOs() {
        return "Android";
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static int getDeviceType() {
        int size = context().getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK;
        // Example: a LARGE or XLARGE screen layout returns 2, while SMALL, NORMAL or an undefined
        // size returns 1.
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE ? DEVICE_TYPE_TABLET : DEVICE_TYPE_PHONE;
    }

    /** Configuration.ORIENTATION_PORTRAIT or ORIENTATION_LANDSCAPE. */
    public static int getOrientation() {
        return context().getResources().getConfiguration().orientation;
    }
}
