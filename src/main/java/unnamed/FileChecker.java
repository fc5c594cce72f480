/*
 * Alias for FileUtil.exists; mustBeFile makes directories return false.
 */
package unnamed;

/**
 * = FileUtil.exists
 */
public class FileChecker {
    public static boolean isFileValid(String path, boolean mustBeFile) {
        return FileUtil.exists(path, mustBeFile);
    }
}
