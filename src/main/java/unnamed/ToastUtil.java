/*
 * show does nothing for null or empty text or when AppContextHolder has no context; otherwise it
 * hands a short toast to ThreadUtils.runOnMainThread, so the toast shows at once on the main
 * thread and is queued when called from another thread.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Toast（任意线程可调用；空文本不显示）。show / showToast / showShort / showText / showMessage 同一功能。
 */
public final class ToastUtil {

    public static void show(String text) {
        Context context = AppContextHolder.getContext();
        if (TextUtils.isEmpty(text) || context == null) {
            return;
        }
        ThreadUtils.runOnMainThread(() -> Toast.makeText(context, text, Toast.LENGTH_SHORT).show());
    }

    public static void showToast(String text) {
        show(text);
    }

    /**
     * An unknown resource id makes getString throw Resources.NotFoundException before show is
     * reached.
     */
    public static void showToast(int resId) {
        Context context = AppContextHolder.getContext();
        if (context != null) {
            show(context.getString(resId));
        }
    }

    public static void showShort(String text) {
        show(text);
    }

    public static void showText(String text) {
        show(text);
    }

    public static void showMessage(String text) {
        show(text);
    }
}
