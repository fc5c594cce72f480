package unnamed;

/**
 * = FileUtil.exists (a local picture path)
 */
public class UrlUtil {
    public static boolean isAvailable(String path, boolean mustBeFile) {
        return FileUtil.exists(path, mustBeFile);
    }

    public static boolean isValidUrl(String path, boolean mustBeFile) {
        return FileUtil.exists(path, mustBeFile);
    }
}
