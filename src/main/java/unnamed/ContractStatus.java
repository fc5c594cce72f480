/*
 * Contract states, each with a numeric code and a Chinese label; the codes run from 0 through 8 in
 * declaration order.
 */
package unnamed;

/**
 * 合同状态。
 */
public enum ContractStatus {
    NO_UPLOAD(0, "待上传"),
    NO_SIGN_PAPER(1, "草稿"),
    NO_SIGN_PARTYB(2, "待乙方签署"),
    NO_AUDIT(3, "待审批"),
    RETURNED(4, "已驳回"),
    PASS(5, "审批通过"),
    IN_PROGRESS(6, "合同履行中"),
    COMPLETED(7, "已完成"),
    TERMINATED(8, "已中止");

    public final int code;
    /**
     * Always equal to code, just as text always equals desc; value and text are second names for
     * the same data.
     */
    public final int value;
    public final String desc;
    public final String text;

    ContractStatus(int code, String desc) {
        this.code = code;
        this.value = code;
        this.desc = desc;
        this.text = desc;
    }
}
