/*
 * Subclass of the wheel picker's date value, with factories that set year, month and day in one
 * call.
 */
package unnamed;

/**
 * 日期值（年、月 1-12、日），用于日期滚轮的范围与默认值。
 */
public class DateEntity extends com.github.gzuliyujiang.wheelpicker.entity.DateEntity {

    /**
     * The month is stored as given, with no range check.
     */
    public static DateEntity target(int year, int month, int day) {
        DateEntity entity = new DateEntity();
        entity.setYear(year);
        entity.setMonth(month);
        entity.setDay(day);
        return entity;
    }

    public static DateEntity of(int year, int month, int day) {
        return target(year, month, day);
    }
}
