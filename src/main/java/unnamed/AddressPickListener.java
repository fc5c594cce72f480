/*
 * Receives the picker's choice; any level may be null when its wheel was empty.
 */
package unnamed;

/**
 * 省市区选中回调。
 */
public interface AddressPickListener {
    void onAddressPicked(Province province, City city, County county);
}
