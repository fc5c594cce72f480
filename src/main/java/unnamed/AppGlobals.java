package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

/**
 * 应用 Context（与 AppContextHolder.appContext 相同，由 MyApplication 设置）。
 */
@SuppressLint("StaticFieldLeak")
public final class AppGlobals {
    public static Context context;
}
