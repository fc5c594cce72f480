/*
 * Receives a picked date and time as separate integer fields.
 */
package unnamed;

/**
 * <p>
 * 时间选择回调
 */
public interface DatimePickedListener {

    void onDatimePicked(int year, int month, int day, int time, int minute, int second);
}
