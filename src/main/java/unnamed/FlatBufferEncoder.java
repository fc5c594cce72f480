/*
 * Serializes data into FlatBuffers byte arrays with a builder inherited from BaseEncoder. One
 * method packs a public key, an optional private key and a list of typed module payloads; the
 * other packs a fixed set of device fields read from DeviceInfo. Each call clears the builder,
 * writes strings and vectors before the table that refers to them, finishes and copies the bytes
 * out. Any failure is logged and yields null.
 */
package unnamed;

import java.util.List;

/**
 * 序列化
 * <p>
 * 1 缓冲区
 * 2 数据结构
 */
public final class FlatBufferEncoder extends BaseEncoder {

    /**
     * One shared instance, so every call through getInstance reuses the same builder.
     */
    public static FlatBufferEncoder INSTANCE = new FlatBufferEncoder();

    public FlatBufferEncoder() {
        super(5 * 1024);
    }

    public static FlatBufferEncoder getInstance() {
        return INSTANCE;
    }

    public final byte[] encodeWithFilters(byte[] publicKey, byte[] privateKey, List<? extends ModuleData> modules) {
        byte[] returnData = null;
        if (modules == null) {
            return null;
        }
        try {
            final int length = modules.size();
            // An empty module list or a null public key returns null without touching the builder.
            if (length > 0 && publicKey != null) {
                clearBuilder();
                int serverPublicKey = PayloadTable.createPublicKeyVector(builder, publicKey);

                int[] tmp = new int[length];

                // Each module becomes a data vector, then an entry pointing at it; tmp keeps entry
                // offsets in list order, so three modules give three offsets, first module first.
                for (int i = 0; i < length; i++) {
                    ModuleData baseData = modules.get(i);
                    int bytesOffset = ModuleEntryTable.createDataVector(builder, baseData.getData());
                    int singleOffset = ModuleEntryTable.createModuleEntry(builder, (byte) baseData.getType(), bytesOffset);

                    tmp[i] = singleOffset;
                }

                int bytesOffset = PayloadTable.createModulesVector(builder, tmp);

                // Without a private key, 0 is passed where its vector offset would go.
                int privateKeyIndex = privateKey != null ? PayloadTable.createPrivateKeyVector(builder, privateKey) : 0;
                int table = PayloadTable.createPayloadTable(builder, serverPublicKey, privateKeyIndex, bytesOffset);

                builder.finish(table);

                // 完成
                returnData = builder.sizedByteArray();
            }
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
        return returnData;
    }

    /**
     * 序列化设备信息
     */
    public final byte[] encodeAll() {

        super.clearBuilder();

        byte[] returnData = null;

        try {

            int bId = builder.createString(DeviceInfo.getDeviceId());

            int bIdfv = builder.createString(DeviceInfo.getIdfv());

            int bImei = builder.createString(DeviceInfo.getImei());

            int bImsi = builder.createString(DeviceInfo.getImsi());

            int macAddress = builder.createString(nullToEmpty(DeviceInfo.getMacAddress()));

            int androidId = builder.createString(nullToEmpty(DeviceInfo.getAndroidId()));


            // Battery state goes through NumberUtils.toLong and is stored as a number, not as a
            // string like the other fields.
            long batteryState = NumberUtils.toLong(DeviceInfo.getBatteryState());  // 强转

            int networkType = builder.createString(DeviceInfo.getNetworkType());  // 网络类型
            int brand = builder.createString(DeviceInfo.getBrand());
            int os = builder.createString(DeviceInfo.getOs());
            int version = builder.createString(DeviceInfo.getOsVersion());

            int table = DeviceInfoTable.createDeviceInfoTable(builder, DeviceInfo.getDeviceType(),
                    bId,
                    bIdfv,
                    (byte) DeviceInfo.getOrientation(),
                    bImei,
                    bImsi,
                    macAddress,
                    androidId,
                    batteryState,
                    networkType,
                    brand,
                    os,
                    version);
            builder.finish(table);
            returnData = builder.sizedByteArray();
        } catch (Exception e) {
            ErrorLogger.log(e);
        }

        return returnData;
    }

    public static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }
}
