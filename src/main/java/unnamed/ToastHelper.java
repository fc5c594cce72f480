/*
 * One-line forwarder to ToastUtil.show, so its rules apply.
 */
package unnamed;

/**
 * = ToastUtil.show
 */
public final class ToastHelper {

    public static void show(String text) {
        ToastUtil.show(text);
    }
}
