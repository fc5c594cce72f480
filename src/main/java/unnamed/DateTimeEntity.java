/*
 * Date-time value type that copies the results of the library's DatimeEntity factories into this
 * subclass.
 */
package unnamed;

import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;

/**
 * 日期时间值。
 */
public class DateTimeEntity extends DatimeEntity {

    public static DateTimeEntity now() {
        return copy(DatimeEntity.now());
    }

    /** 当前时间平移若干年（负数为过去）。 */
    public static DateTimeEntity fromNow(int years) {
        // Example: -18 gives the current moment eighteen years back.
        return copy(DatimeEntity.yearOnFuture(years));
    }

    /**
     * Copies the date and time parts so callers get this subclass rather than the library type.
     */
    private static DateTimeEntity copy(DatimeEntity source) {
        DateTimeEntity entity = new DateTimeEntity();
        entity.setDate(source.getDate());
        entity.setTime(source.getTime());
        return entity;
    }
}
