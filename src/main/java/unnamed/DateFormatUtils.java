/*
 * Converts between date strings and epoch milliseconds using two fixed patterns, and trims
 * "yyyy-MM-dd HH:mm:ss" strings by position. Each call builds a new SimpleDateFormat, so no
 * formatter instance is shared between calls.
 */
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期解析与格式化。
 */
public class DateFormatUtils {

    public static final String DATE = "yyyy-MM-dd";
    public static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    /** 格式编号：3 = 年月日时分秒，其他 = 年月日。 */
    private static String pattern(int type) {
        return type == 3 ? DATE_TIME : DATE;
    }

    private static SimpleDateFormat sdf(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA);
    }

    public static String currentDate() {
        return sdf(DATE).format(new Date());
    }

    /** 按格式编号解析为毫秒，失败为 0。 */
    public static long toMillis(String time, int type) {
        if (time == null) return 0L;
        try {
            return sdf(pattern(type)).parse(time).getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }

    /** 秒数转 mm:ss（超过一小时为 HH:mm:ss）。 */
    public static String formatSeconds(int seconds) {
        // Example: 3725 s gives h 1, m 2, s 5, which formats as "01:02:05"; 75 s formats as
        // "01:15".
        int h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        return h > 0 ? String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s)
                : String.format(Locale.CHINA, "%02d:%02d", m, s);
    }

    /** 解析"年月日"或"年月日时分秒"为毫秒，失败为 0。 */
    public static long parse(String time) {
        if (time == null) return 0L;
        // Tries the date-time pattern first. A date-only string fails that parse and falls back to
        // "yyyy-MM-dd", which yields midnight in the default time zone.
        long millis = toMillis(time, 3);
        return millis != 0L ? millis : toMillis(time, 0);
    }

    public static String format(long millis, int type) {
        return sdf(pattern(type)).format(new Date(millis));
    }

    /** "yyyy-MM-dd HH:mm:ss" → "yyyy-MM-dd HH:mm"。 */
    public static String format(String time) {
        if (time == null) return "";
        // Keeps the first 16 characters and drops ":ss"; shorter input comes back unchanged.
        return time.length() >= 16 ? time.substring(0, 16) : time;
    }

    /** 取日期部分。 */
    public static String formatDate(String time) {
        if (time == null) return "";
        return time.length() >= 10 ? time.substring(0, 10) : time;
    }

    /** 取时分部分。 */
    public static String formatTime(String time) {
        if (time == null) return "";
        // Characters 11 to 15 are the HH:mm after the date and the space; shorter input is
        // returned whole.
        return time.length() >= 16 ? time.substring(11, 16) : time;
    }
}
