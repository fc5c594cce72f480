package unnamed;

/**
 * Set once BaseApplication has initialised the SDK.
 */
public final class SdkStatus {
    public static volatile boolean initialized;
}
