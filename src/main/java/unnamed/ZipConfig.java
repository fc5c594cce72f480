/*
 * Immutable pair of paths for an unzip job: the archive to read and the directory to unpack into,
 * exposed both as public final fields and through getters.
 */
package unnamed;

/**
 * 解压配置: zip 文件路径和解压目录.
 */
public class ZipConfig {
    public final String sourcePath;
    public final String targetPath;

    public ZipConfig(String sourcePath, String targetPath) {
        this.sourcePath = sourcePath;
        this.targetPath = targetPath;
    }

    public String getSourcePath() {
        return sourcePath;
    }

    public String getTargetPath() {
        return targetPath;
    }
}
