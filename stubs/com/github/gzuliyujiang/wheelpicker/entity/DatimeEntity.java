// Stand-in for AndroidPicker WheelPicker's DatimeEntity (a date plus a time).
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.Calendar;

public class DatimeEntity {
    private DateEntity date;
    private TimeEntity time;

    public static DatimeEntity now() {
        DatimeEntity entity = new DatimeEntity();
        entity.setDate(DateEntity.today());
        entity.setTime(TimeEntity.now());
        return entity;
    }

    /** Now moved by the given number of years (negative for the past). */
    public static DatimeEntity yearOnFuture(int years) {
        DatimeEntity entity = now();
        DateEntity d = entity.getDate();
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(d.getYear() + years, d.getMonth() - 1, 1);
        // 2月29日 moved to a non-leap year becomes the last day of February
        int max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        entity.setDate(DateEntity.target(d.getYear() + years, d.getMonth(), Math.min(d.getDay(), max)));
        return entity;
    }

    public DateEntity getDate() { return date; }
    public void setDate(DateEntity date) { this.date = date; }
    public TimeEntity getTime() { return time; }
    public void setTime(TimeEntity time) { this.time = time; }
}
