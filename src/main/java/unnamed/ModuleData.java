package unnamed;

/**
 * One payload module: a type code and its bytes.
 */
public class ModuleData {
    public final int type;
    public final byte[] data;

    public ModuleData(int type, byte[] data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public byte[] getData() {
        return data;
    }
}
