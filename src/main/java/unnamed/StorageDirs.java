/*
 * Each accessor resolves a folder under StoragePaths' root and calls mkdirs on every request, so
 * the folder normally exists on return; callers get the File whether or not creation succeeded.
 */
package unnamed;

import java.io.File;

/**
 * 应用目录: 图片与下载文件 (under StoragePaths.getRootPath()).
 */
public class StorageDirs {

    private static File dir(String name) {
        File dir = new File(StoragePaths.getRootPath(), name);
        dir.mkdirs();
        return dir;
    }

    public static File getImageDir() {
        return dir("image");
    }

    public static File downloadDir() {
        return dir("download");
    }

    /**
     * 图片文件路径: 图片目录下的 name.jpg
     */
    public static String pictureFilePath(String name) {
        return new File(getImageDir(), name + ".jpg").getPath();
    }
}
