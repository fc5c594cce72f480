/*
 * Publish categories for the service hall, each with a numeric code, an identical value and a tab
 * title; ALL uses code 0.
 */
package unnamed;

/**
 * 服务大厅发布类型。
 */
public enum ProductType {
    ALL(0, "全部"),
    FIND_CAR(1, "作业找车"),
    FIND_WORK(2, "农机找活"),
    DRIVER(3, "聘任机手"),
    OTHER(4, "其他农事");

    public final int code;
    public final int value;
    /** 显示名（Tab 标题） */
    public final String name;

    ProductType(int code, String name) {
        this.code = code;
        this.value = code;
        this.name = name;
    }
}
