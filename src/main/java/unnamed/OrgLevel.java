/*
 * Organization levels, each with a numeric code from 1 to 5 and a display label.
 */
package unnamed;

/**
 * 组织级别。
 */
public enum OrgLevel {
    NATIONAL(1, "国家级"),
    PROVINCE(2, "省级"),
    CITY(3, "市级"),
    COUNTY(4, "县级"),
    OTHER(5, "其他");

    public final int code;
    public final String label;

    OrgLevel(int code, String label) {
        this.code = code;
        this.label = label;
    }
}
