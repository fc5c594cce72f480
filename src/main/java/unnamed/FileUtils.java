/*
 * Provides static file helpers that return false or null instead of throwing. They cover deleting,
 * copying, saving bytes, writing a response body, and turning a Uri into a local path. Copies
 * share the private copy helper, which creates parent directories and lets exceptions reach the
 * caller's catch.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/**
 * 文件操作
 */
public class FileUtils {

    public static boolean deleteFile(File file) {
        // False for null, missing, or undeletable files.
        return file != null && file.exists() && file.delete();
    }

    public static boolean deleteFile(String path) {
        return path != null && deleteFile(new File(path));
    }

    public static boolean copyFile(String src, String dst) {
        try (InputStream in = new FileInputStream(src)) {
            return copy(in, dst);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 由 Uri 得到本地路径; a content Uri without a file path is copied into the cache dir.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        // File Uris already carry the local path.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // The DATA column's value is used when the provider returns one. Query failures are
        // swallowed so that the copy fallback still runs.
        try (Cursor c = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (c != null && c.moveToFirst() && c.getString(0) != null) {
                return c.getString(0);
            }
        } catch (Exception ignored) {
        }
        // The file is named by the current milliseconds plus ".tmp" and stays in the cache dir
        // after the call.
        File tmp = new File(context.getCacheDir(), System.currentTimeMillis() + ".tmp");
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // Returns null when the provider gives no stream.
            return in != null && copy(in, tmp.getPath()) ? tmp.getPath() : null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean saveBytes(byte[] data, String path) {
        if (data == null) {
            return false;
        }
        // Parent directories are not created here, so they must already exist.
        try (OutputStream out = new FileOutputStream(path)) {
            out.write(data);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean writeToFile(ResponseBody body, String path) {
        return DownloadWriter.writeBodyToFile(body, path);
    }

    private static boolean copy(InputStream in, String dst) throws Exception {
        File file = new File(dst);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
        }
        // Either returns true or throws. It never returns false.
        return true;
    }
}
