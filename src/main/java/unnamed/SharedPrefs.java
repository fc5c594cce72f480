/*
 * Singleton over one private preference file: the typed get and put choose the SharedPreferences
 * method from the runtime type of the value, and saveCommonCity keeps a most-recent-first JSON
 * array of cities under one key. Every write uses apply, so it returns before the data reaches
 * disk.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

/**
 * SharedPreferences 封装（首次启动标记、上次定位、常用城市）。
 */
public final class SharedPrefs {
    private static final String NAME = "app_prefs";
    private static final String KEY_COMMON_CITY = "city_data_commonly";
    /**
     * Built from the application context of whichever context first calls getInstance; contexts
     * passed later are ignored.
     */
    private static SharedPrefs instance;
    private final SharedPreferences sp;

    private SharedPrefs(Context context) {
        sp = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * synchronized keeps two simultaneous first calls from creating two instances.
     */
    public static synchronized SharedPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new SharedPrefs(context);
        }
        return instance;
    }

    public static SharedPrefs get(Context context) {
        return getInstance(context);
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    /** The stored value, read as the type of defValue (String, Boolean, Integer, Long, Float). */
    public Object get(String key, Object defValue) {
        // An absent key returns defValue as it is, including null.
        if (!sp.contains(key)) {
            return defValue;
        }
        // The branch follows defValue's type, so defValue must match the stored type: asking with
        // 0 for a key holding a String makes getInt throw ClassCastException.
        if (defValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Integer) {
            return sp.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Long) {
            return sp.getLong(key, (Long) defValue);
        } else if (defValue instanceof Float) {
            return sp.getFloat(key, (Float) defValue);
        }
        // Any other defValue type, or null, reads the key as a String, with defValue's toString
        // text as the fallback.
        return sp.getString(key, defValue == null ? null : defValue.toString());
    }

    public void put(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Other types are stored as their toString text; null goes through putString, which
            // the editor treats as removing the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    /** Puts the city first in the common-city list (JSON array), dropping an older entry with the same regionId. */
    public void saveCommonCity(Object city) {
        // The new city becomes element 0, and the older entries follow in their saved order; city
        // must serialise to a JSON object and the stored text must be an array of objects, or Gson
        // throws.
        JsonElement item = new Gson().toJsonTree(city);
        JsonArray list = new JsonArray();
        list.add(item);
        String json = getString(KEY_COMMON_CITY, "");
        if (json != null && !json.isEmpty()) {
            JsonElement regionId = item.getAsJsonObject().get("regionId");
            for (JsonElement e : JsonParser.parseString(json).getAsJsonArray()) {
                // Old entries with the same regionId are dropped: saved
                // [{regionId:2},{regionId:5}] plus a city with regionId 5 gives [{5},{2}]. A city
                // without regionId keeps every old entry.
                if (regionId == null || !regionId.equals(e.getAsJsonObject().get("regionId"))) {
                    list.add(e);
                }
            }
        }
        putString(KEY_COMMON_CITY, list.toString());
    }
}
