/*
 * City in an address picker, holding its code, its name and a list of counties.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址选择：城市（含区县）。
 */
public class City {
    private String code;
    private String name;
    /**
     * The live list is returned, so callers add counties through getCounties().
     */
    private final List<County> counties = new ArrayList<>();

    public City(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public List<County> getCounties() {
        return counties;
    }
}
