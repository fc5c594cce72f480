/*
 * Offers the AddressConfig builder under set-prefixed method names. Each setter forwards to an
 * inner AddressConfig.Builder, and build returns that builder's config. The outer class has no
 * members of its own besides the nested Builder.
 */
package unnamed;

/**
 * = AddressConfig（Builder 方法带 set 前缀）。
 */
public class AddressPickerConfig {

    public static class Builder {
        private final AddressConfig.Builder builder = new AddressConfig.Builder();

        public Builder setProvinceCodeKey(String key) { builder.provinceCodeKey(key); return this; }
        public Builder setProvinceNameKey(String key) { builder.provinceNameKey(key); return this; }
        public Builder setProvinceChildrenKey(String key) { builder.provinceChildrenKey(key); return this; }
        public Builder setCityCodeKey(String key) { builder.cityCodeKey(key); return this; }
        public Builder setCityNameKey(String key) { builder.cityNameKey(key); return this; }
        public Builder setCityChildrenKey(String key) { builder.cityChildrenKey(key); return this; }
        public Builder setCountyCodeKey(String key) { builder.countyCodeKey(key); return this; }
        public Builder setCountyNameKey(String key) { builder.countyNameKey(key); return this; }

        /**
         * Returns the same AddressConfig instance on every call.
         */
        public AddressConfig build() {
            return builder.build();
        }
    }
}
