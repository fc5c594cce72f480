/*
 * Null-tolerant string checks: isEmpty treats null and "" as empty, while isNotBlank and hasText
 * also reject whitespace-only text, so "  " is not empty yet is blank. nullToEmpty and toFormValue
 * turn null into "".
 */
package unnamed;

/**
 * 字符串判空工具。
 */
public class StringUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    public static boolean isNotBlank(String str) {
        return str != null && str.trim().length() > 0;
    }

    public static boolean hasText(String str) {
        return isNotBlank(str);
    }

    public static String nullToEmpty(String str) {
        return str == null ? "" : str;
    }

    /** 表单字段值，null 时为空串。 */
    public static String toFormValue(String str) {
        return nullToEmpty(str);
    }
}
