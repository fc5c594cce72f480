package unnamed;

import com.google.flatbuffers.FlatBufferBuilder;

/**
 * FlatBuffers table DeviceInfo { device_type: int; id: string; idfv: string; orientation: byte;
 * imei: string; imsi: string; mac: string; android_id: string; battery: long;
 * network_type: string; brand: string; os: string; os_version: string; }
 */
public final class DeviceInfoTable {

    public static int createDeviceInfoTable(FlatBufferBuilder builder, int deviceType, int id,
                                            int idfv, byte orientation, int imei, int imsi,
                                            int macAddress, int androidId, long battery,
                                            int networkType, int brand, int os, int osVersion) {
        builder.startTable(13);
        builder.addLong(8, battery, 0L);
        builder.addOffset(12, osVersion, 0);
        builder.addOffset(11, os, 0);
        builder.addOffset(10, brand, 0);
        builder.addOffset(9, networkType, 0);
        builder.addOffset(7, androidId, 0);
        builder.addOffset(6, macAddress, 0);
        builder.addOffset(5, imsi, 0);
        builder.addOffset(4, imei, 0);
        builder.addOffset(2, idfv, 0);
        builder.addOffset(1, id, 0);
        builder.addInt(0, deviceType, 0);
        builder.addByte(3, orientation, 0);
        return builder.endTable();
    }
}
