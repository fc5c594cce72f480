/*
 * Renames FileUtils helpers and adds an existence check and the download directory. The local
 * check covers null and empty paths. A non-empty path passes only when it exists, and when
 * mustBeFile is true it must also not be a directory.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * = FileUtils under other names, plus the local-path check and the PDF cache dir.
 */
public class FileUtil extends FileUtils {

    public static boolean delete(File file) {
        return deleteFile(file);
    }

    public static boolean copy(String src, String dst) {
        return copyFile(src, dst);
    }

    public static String readUri(Context context, Uri uri) {
        return getPathFromUri(context, uri);
    }

    /**
     * 本地文件是否存在; mustBeFile excludes directories.
     */
    public static boolean exists(String path, boolean mustBeFile) {
        // Null or empty paths count as missing and never reach File.
        if (path == null || path.isEmpty()) {
            return false;
        }
        File file = new File(path);
        return file.exists() && (!mustBeFile || file.isFile());
    }

    public static boolean isFileExists(String path, boolean mustBeFile) {
        return exists(path, mustBeFile);
    }

    /**
     * 文件缓存目录
     */
    public static File getDownloadDir() {
        return StorageDirs.downloadDir();
    }
}
