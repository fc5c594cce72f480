/*
 * Holds a builder whose network settings are set fluently through setNetworkConfig and can also be
 * read from the public field.
 */
package unnamed;

/**
 * Configuration handed to SdkManager.
 */
public final class SdkConfig {

    public static final class Builder {
        public NetworkConfig.Builder networkConfig;

        public Builder setNetworkConfig(NetworkConfig.Builder networkConfig) {
            this.networkConfig = networkConfig;
            return this;
        }
    }
}
