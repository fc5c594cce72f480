/*
 * Encodes the bytes of a whole file as one Base64 string with no line breaks; read errors
 * propagate as IOException.
 */
package unnamed;

import android.util.Base64;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * 文件内容的 Base64 编码
 */
public class Base64Helper {
    public static String encode(String filePath) throws IOException {
        return Base64.encodeToString(Files.readAllBytes(new File(filePath).toPath()), Base64.NO_WRAP);
    }
}
