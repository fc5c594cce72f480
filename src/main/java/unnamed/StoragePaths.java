/*
 * Picks the storage root: the app's external files folder, else its internal files folder, and
 * shared external storage only when AppContextHolder has no context.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 应用存储根目录
 */
public final class StoragePaths {

    public static String getRootPath() {
        Context context = AppContextHolder.getContext();
        if (context == null) {
            return Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        File dir = context.getExternalFilesDir(null);
        return (dir != null ? dir : context.getFilesDir()).getAbsolutePath();
    }
}
