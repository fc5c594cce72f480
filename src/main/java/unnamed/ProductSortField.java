/*
 * Sort keys for product lists; both fields equal the constant's name, e.g. "PRICE".
 */
package unnamed;

/**
 * 产品列表排序字段。
 */
public enum ProductSortField {
    RECOMMEND, CREATE_TIME, PRICE, SALES_VOLUME, DISTANCE;

    public final String filedName = name();
    public final String value = name();
}
