/*
 * Work-report states with integer codes 0 to 4 in declaration order.
 */
package unnamed;

/**
 * 作业提报状态。
 */
public enum ReportStatusEnum {
    NO_REPORT(0), REPORTED(1), NO_CONFIRM(2), CONFIRMED(3), REJECTED(4);

    public final int code;

    ReportStatusEnum(int code) {
        this.code = code;
    }
}
