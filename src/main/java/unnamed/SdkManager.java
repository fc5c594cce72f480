package unnamed;

import android.content.Context;

/**
 * Keeps the application context and SDK configuration set at start-up.
 */
public final class SdkManager {
    public static Context context;
    public static SdkConfig.Builder config;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static void initWithConfig(Context ctx, SdkConfig.Builder sdkConfig) {
        init(ctx);
        config = sdkConfig;
    }
}
