/*
 * Holds the JSON key names that AddressPicker uses to read each province, city and county entry,
 * defaulting to code, name and children. Builder writes into a single instance, and build returns
 * that same object, so setter calls made after build still change the returned config.
 */
package unnamed;

/**
 * 地址 JSON 的字段名配置。
 */
public class AddressConfig {
    /**
     * These fields are package-private so that AddressPicker reads them directly.
     */
    String provinceCodeKey = "code", provinceNameKey = "name", provinceChildrenKey = "children";
    String cityCodeKey = "code", cityNameKey = "name", cityChildrenKey = "children";
    /**
     * Counties have no children key, so parsing stops at the third level.
     */
    String countyCodeKey = "code", countyNameKey = "name";

    public static class Builder {
        private final AddressConfig config = new AddressConfig();

        public Builder provinceCodeKey(String key) { config.provinceCodeKey = key; return this; }
        public Builder provinceNameKey(String key) { config.provinceNameKey = key; return this; }
        public Builder provinceChildrenKey(String key) { config.provinceChildrenKey = key; return this; }
        public Builder cityCodeKey(String key) { config.cityCodeKey = key; return this; }
        public Builder cityNameKey(String key) { config.cityNameKey = key; return this; }
        public Builder cityChildrenKey(String key) { config.cityChildrenKey = key; return this; }
        public Builder countyCodeKey(String key) { config.countyCodeKey = key; return this; }
        public Builder countyNameKey(String key) { config.countyNameKey = key; return this; }

        public AddressConfig build() {
            return config;
        }
    }
}
