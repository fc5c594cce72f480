/*
 * Writes a bitmap to a path as a JPEG and reports success as a boolean.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * 保存图片为 JPEG
 */
public class BitmapUtils {
    public static boolean saveBitmap(Bitmap bitmap, String path) {
        if (bitmap == null) {
            return false;
        }
        try (OutputStream out = new FileOutputStream(path)) {
            // Quality 100 is the highest JPEG setting, and an existing file at path is
            // overwritten.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
