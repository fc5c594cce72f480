/*
 * A province in address selection with its code, name and city list; getCities returns the field
 * itself, so callers fill or change it in place.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址选择：省份（含城市）。
 */
public class Province {
    private String code;
    private String name;
    private final List<City> cities = new ArrayList<>();

    public Province(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public List<City> getCities() {
        return cities;
    }
}
