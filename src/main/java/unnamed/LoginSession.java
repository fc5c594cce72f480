/*
 * Keeps the logged-in user and the token in the private SharedPreferences file "login_session".
 * The user is stored as Gson JSON and cached in memory after the first read. getUserInfo loads the
 * cache lazily, while saveUserInfo and clear update memory and storage together. Token calls read
 * and write preferences directly, without a cache. Static helpers pad form labels, add an optional
 * red star, and make random 32-character hex names.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.google.gson.Gson;
import com.jalvonia.nfgj.http.bean.UserInfo;

import java.util.UUID;

/**
 * 登录会话: 持久保存登录用户与 token; 另有表单标题 (红色 *) 与唯一文件名的静态方法.
 */
public class LoginSession {
    private static final String PREFS = "login_session";
    private static final String KEY_USER = "user_info";
    private static final String KEY_TOKEN = "token";
    private static LoginSession instance;

    private UserInfo userInfo;

    public static synchronized LoginSession getInstance() {
        if (instance == null) {
            instance = new LoginSession();
        }
        return instance;
    }

    public static LoginSession instance() {
        return getInstance();
    }

    /**
     * Needs AppContextHolder.context to be set before any session call.
     */
    private SharedPreferences prefs() {
        return AppContextHolder.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * A load that finds nothing leaves the cache null, so each later call reads preferences again
     * until a user is saved.
     */
    public synchronized UserInfo getUserInfo() {
        if (userInfo == null) {
            userInfo = loadCachedUserInfo();
        }
        return userInfo;
    }

    public synchronized void saveUserInfo(UserInfo info) {
        userInfo = info;
        // Passing null to putString removes the key, so saving null makes later loads return null.
        prefs().edit().putString(KEY_USER, info == null ? null : new Gson().toJson(info)).apply();
    }

    /**
     * Not synchronized and not cached; reads and parses the stored JSON on each call.
     */
    public UserInfo loadCachedUserInfo() {
        String json = prefs().getString(KEY_USER, null);
        return json == null ? null : new Gson().fromJson(json, UserInfo.class);
    }

    /**
     * Removes only the user; the saved token is kept.
     */
    public synchronized void clear() {
        userInfo = null;
        prefs().edit().remove(KEY_USER).apply();
    }

    public String token() {
        // Returns an empty string when no token is saved.
        return prefs().getString(KEY_TOKEN, "");
    }

    public void saveToken(String token) {
        prefs().edit().putString(KEY_TOKEN, token).apply();
    }

    public void setToken(String token) {
        saveToken(token);
    }

    /**
     * 标题补齐到 4 个字宽 (e.g. "姓名" → "姓\u3000\u3000名"), 必填时前加红色 *.
     */
    public static SpannableString justifyText(String text, boolean showStar) {
        StringBuilder sb = new StringBuilder();
        int n = text.length();
        // Full-width spaces needed to reach four characters; text of four or more characters gets
        // none.
        int pad = Math.max(0, 4 - n);
        for (int i = 0; i < n; i++) {
            sb.append(text.charAt(i));
            if (i < n - 1) {
                // Spreads pad over the n-1 gaps, and earlier gaps take the remainder: three
                // characters give pad 1 over 2 gaps, so only the first gap gets a space. With one
                // character the branch never runs, so there is no division by zero and the text
                // stays unpadded.
                int gaps = pad / (n - 1) + (i < pad % (n - 1) ? 1 : 0);
                for (int j = 0; j < gaps; j++) sb.append('\u3000');
            }
        }
        if (showStar) {
            // The star is added after padding, so it sits outside the four-character width.
            sb.insert(0, '*');
        }
        SpannableString span = new SpannableString(sb);
        if (showStar) {
            // Only index 0, the star, is colored red.
            span.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    public static String uniqueName() {
        // Random UUID with the hyphens removed, which leaves 32 lowercase hex characters.
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String newFileId() {
        return uniqueName();
    }

    public static String generateName() {
        return uniqueName();
    }
}
