/*
 * Writes the FlatBuffers Payload table. The two key byte vectors and the modules vector are
 * created first, then their offsets go to createPayloadTable, because nested objects can't be
 * built inside an open table.
 */
package unnamed;

import com.google.flatbuffers.FlatBufferBuilder;

/**
 * FlatBuffers table Payload { public_key: [ubyte]; private_key: [ubyte]; modules: [ModuleEntry]; }
 */
public final class PayloadTable {

    public static int createPublicKeyVector(FlatBufferBuilder builder, byte[] data) {
        return builder.createByteVector(data);
    }

    public static int createPrivateKeyVector(FlatBufferBuilder builder, byte[] data) {
        return builder.createByteVector(data);
    }

    /**
     * offsets are ModuleEntry table offsets returned by ModuleEntryTable.createModuleEntry.
     */
    public static int createModulesVector(FlatBufferBuilder builder, int[] offsets) {
        return builder.createVectorOfTables(offsets);
    }

    public static int createPayloadTable(FlatBufferBuilder builder, int publicKeyOffset,
                                         int privateKeyOffset, int modulesOffset) {
        builder.startTable(3);
        // Slots 0, 1 and 2 hold public key, private key and modules; an offset equal to the
        // default 0 is not written.
        builder.addOffset(2, modulesOffset, 0);
        builder.addOffset(1, privateKeyOffset, 0);
        builder.addOffset(0, publicKeyOffset, 0);
        return builder.endTable();
    }
}
