/*
 * Streams a response body into a file and reports success as a boolean. It creates missing parent
 * directories. A null body returns false without touching the file system.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/**
 * 把响应体写入文件
 */
public class DownloadWriter {

    public static boolean writeBodyToFile(ResponseBody body, String path) {
        if (body == null) {
            return false;
        }
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception removes the partly written file and returns false.
            file.delete();
            return false;
        }
    }
}
