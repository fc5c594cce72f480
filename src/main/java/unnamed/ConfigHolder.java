/*
 * Static holder for a shared LogSink; setInstance ignores null, so it never clears a stored
 * instance.
 */
package unnamed;

/**
 * <p>
 * 全局配置持有类
 */
public final class ConfigHolder {
    public static boolean flag;

    public static volatile LogSink INSTANCE;

    public static void setInstance(LogSink config){
        if (config != null) {
            ConfigHolder.INSTANCE = config;
        }
    }

    public static LogSink getInstance() {
        return INSTANCE;
    }

    public static void clear() {
    }
}
