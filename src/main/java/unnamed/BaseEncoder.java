package unnamed;

import com.google.flatbuffers.FlatBufferBuilder;

/**
 * 序列化基类: 持有一个可复用的 FlatBufferBuilder.
 */
public abstract class BaseEncoder {

    public final FlatBufferBuilder builder;

    public BaseEncoder(int initialSize) {
        builder = new FlatBufferBuilder(initialSize);
    }

    /**
     * Resets the builder so the next encode starts from an empty buffer.
     */
    public void clearBuilder() {
        builder.clear();
    }
}
