/*
 * Alias names for StorageDirs; createPicturePath names the file from LoginSession.uniqueName with
 * a .jpg suffix.
 */
package unnamed;

import java.io.File;

/**
 * = StorageDirs
 */
public class StorageUtils extends StorageDirs {

    public static File getDownloadDir() {
        return downloadDir();
    }

    public static String createPicturePath() {
        return pictureFilePath(LoginSession.uniqueName());
    }
}
