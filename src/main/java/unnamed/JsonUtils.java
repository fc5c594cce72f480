/*
 * Converts between objects and JSON through one shared Gson instance, including typed lists.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Gson 转换
 */
public class JsonUtils {
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static <T> List<T> parseList(String json, Class<T> clazz) {
        // TypeToken.getParameterized builds the List<clazz> type, so elements come back as clazz
        // objects. Null input, or a parse that yields null, gives an empty ArrayList, so this
        // method does not return null; malformed JSON still throws from Gson.
        List<T> list = json == null ? null : GSON.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
        return list != null ? list : new ArrayList<>();
    }
}
