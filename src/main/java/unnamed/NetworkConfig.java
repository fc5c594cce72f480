package unnamed;

/**
 * Network part of SdkConfig (the defaults: RetrofitFactory sets up its own client).
 */
public final class NetworkConfig {

    public static final class Builder {
    }
}
