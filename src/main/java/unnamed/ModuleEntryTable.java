/*
 * Writes FlatBuffers ModuleEntry tables. The data byte vector must be created before startTable,
 * because FlatBuffers does not allow nested objects inside an open table; its offset then goes to
 * createModuleEntry.
 */
package unnamed;

import com.google.flatbuffers.FlatBufferBuilder;

/**
 * FlatBuffers table ModuleEntry { type: byte; data: [ubyte]; }
 */
public final class ModuleEntryTable {

    public static int createDataVector(FlatBufferBuilder builder, byte[] data) {
        return builder.createByteVector(data);
    }

    public static int createModuleEntry(FlatBufferBuilder builder, byte type, int dataOffset) {
        builder.startTable(2);
        // Slot 0 is type and slot 1 is data; a type equal to the default 0 is not written.
        builder.addOffset(1, dataOffset, 0);
        builder.addByte(0, type, 0);
        return builder.endTable();
    }
}
