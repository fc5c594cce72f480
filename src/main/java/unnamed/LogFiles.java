/*
 * Keeps a directory of text log files. Files are recognised by name, created with a timestamped
 * name, and chosen for appending by getOrCreateLogFile. That method reuses the most recently
 * modified file while it is under 1 MB and prunes the oldest once ten or more exist. Helpers
 * create a file together with its parent directories and delete file trees.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileFilter;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LogFiles {

    public static final FileFilter logFileFilter= (file) -> {
        return isLogFile(file);
    };

    @Nullable
    public static File ensureFile(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }

        File file = new File(filePath);
        if (file.isFile()) {
            return file;
        }

        File parent = file.getParentFile();
        if (parent != null) {
            final boolean isDir = parent.isDirectory() ||
                    parent.mkdirs();
            if (isDir) {
                try {
                    if (file.createNewFile()) {
                        return file;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return null;
    }

    /**
     * Depth-first: it stops and returns false at the first child that cannot be removed. A null or
     * already missing file counts as success.
     */
    public static boolean deleteRecursively(File file) {
        if (file == null) {
            return true;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    if (!deleteRecursively(child)) {
                        return false;
                    }
                }
            }
        }
        return !(file.exists() && !file.delete());
    }

    public static File getOrCreateLogFile(String directory) {
        File dir = new File(directory);
        File[] children = dir.listFiles(logFileFilter);
        // A missing directory makes listFiles return null; newLogFile then creates the directory
        // through ensureFile.
        if (children == null || children.length == 0) {
            return newLogFile(directory);
        }

        // Keep at most 10 log files: drop the oldest, reuse the newest while under 1 MB
        List<File> files = sortByModified(children);
        // Only the single oldest file is removed per call. With ten files, the newest file is
        // reused if it is under 1 MB, otherwise a new one brings the count back to ten.
        if (children.length >= 10) {
            LogFiles.deleteRecursively(files.get(0));
        }
        File lastFile = files.get(files.size() - 1);
        if (lastFile.length() < 1024 * 1024) {
            return lastFile;
        }
        return newLogFile(directory);
    }

    public static boolean isLogFile(File file) {
        // Lower-casing makes the "Log…txt" names from newLogFile match, as well as any other case
        // variant.
        String name = file.getName().toLowerCase();
        return name.startsWith("log") && name.endsWith(".txt");
    }

    public static List<File> sortByModified(File[] files) {
        // Arrays.asList is backed by the given array, so sorting also reorders the caller's array;
        // the result is oldest first.
        List<File> fileList = Arrays.asList(files);
        Collections.sort(fileList, new ModifiedTimeComparator());
        return fileList;
    }

    public static File newLogFile(String directory) {
        SimpleDateFormat dateFormat =
                new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss",
                        Locale.getDefault());
        String date = dateFormat.format(new Date());
        StringBuilder builder = new StringBuilder();
        // The path is "<directory>/Log" followed by the yyyy-MM-dd-HH-mm-ss timestamp and ".txt".
        // Two calls within the same second produce the same path, and ensureFile then returns the
        // existing file.
        builder.append(directory)
                .append("/Log")
                .append(date)
                .append(".txt");
        return ensureFile(builder.toString());

    }

    public static class ModifiedTimeComparator implements Comparator<File> {

        @Override
        public int compare(File lhs, File rhs) {
            // Orders files by ascending last-modified time.
            return lhs.lastModified() < rhs.lastModified() ? -1 : 1;
        }
    }
}
