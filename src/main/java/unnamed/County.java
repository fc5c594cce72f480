/*
 * District or county in an address picker: a code and name pair set only by the constructor.
 */
package unnamed;

/**
 * 地址选择：区县。
 */
public class County {
    private String code;
    private String name;

    public County(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
