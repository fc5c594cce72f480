/*
 * Extracts a zip archive into a target directory on the calling thread and reports start,
 * progress, cancel, error and success to a ZipCallback. runTask checks the paths, creates the
 * target directory and calls extractAll, which reads the archive twice. The first pass collects
 * file names into the task's list, sums entry sizes and rejects bad names; the second writes each
 * entry through extractEntries and writeEntry. Cancelling sets a volatile flag in the shared
 * ZipTask, checked before each entry and each 1 KB chunk, so it can be set from another thread.
 */
package unnamed;

import android.text.TextUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.CRC32;
import java.util.zip.CheckedInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * zip 解压缩工具类
 */
public final class ZipExtractor {

    /**
     * Holds the paths, callback and cancel flag that cancel and restart both use.
     */
    public ZipTask task;

    public ZipExtractor(ZipConfig config, ZipCallback callback) {
        super();
        task = new ZipTask(config, callback);
    }

    /**
     * 解压ZIP内单个文件
     *
     * @param file                   写文件路径
     * @param inputStream            输入流
     * @param decompressedSize       已解压文件大小
     * @param totalUncompressedSize  未解压文件总大小
     * @param listener               解压进度监听
     * @param cancelFlag             解压取消标识
     * @return                       已解压文件大小
     */
    public static int writeEntry(File file, ZipInputStream inputStream,
                                 long decompressedSize, long totalUncompressedSize,
                                 ProgressListener listener, CancelFlag cancelFlag) throws Exception {
        BufferedOutputStream outputStream = new BufferedOutputStream(new FileOutputStream(file));
        byte[] buffer = new byte[1024];
        int len;
        long percent;
        int decompressedEntrySize = 0;
        // Once cancelled, writing stops at the next chunk and leaves a partial file, which the
        // finally block still closes.
        try {
        while ((len = inputStream.read(buffer, 0, buffer.length)) != -1) {
            if (null != cancelFlag && cancelFlag.cancelled) {
                break;
            }
            outputStream.write(buffer, 0, len);
            decompressedEntrySize += len;
            // Progress is skipped when the total is zero or negative, which avoids dividing by
            // zero.
            if (totalUncompressedSize > 0 && listener != null) {
                // Percent counts bytes from earlier entries plus this one against the summed
                // total: with 2048 bytes already extracted, 1024 written here and a total of
                // 10240, it reports 30.
                percent = ((decompressedEntrySize + decompressedSize) * 100) / totalUncompressedSize;
                if (!(null != cancelFlag && cancelFlag.cancelled)) {
                    listener.onProgress(percent);
                }
            }
        }
        } finally {
            outputStream.close();
        }
        // Returns only this entry's byte count; the caller adds it to its running total.
        return decompressedEntrySize;
    }

    /**
     * 处理压缩文件
     */
    public static void runTask(final ZipTask task) {
        if (null == task) {
            return;
        }

        final ZipCallback callback = task.getCallback();
        if (null != callback) {
            callback.onStart();
        }

        String sourcePath = task.getSourcePath();
        String targetPath = task.getTargetPath();

        // An empty path ends the task at once, reported as cancel if the flag is already set and
        // as error otherwise.
        if (TextUtils.isEmpty(sourcePath) || TextUtils.isEmpty(targetPath)) {
            if (task.getCancelFlag().cancelled) {
                if (null != callback) {
                    callback.onCancel();
                }
            } else {
                if (null != callback) {
                    callback.onError();
                }
            }
            return;
        }

        File sourceFile = new File(sourcePath);
        if (!sourceFile.exists()) {
            if (task.getCancelFlag().cancelled) {
                if (null != callback) {
                    callback.onCancel();
                }
            } else {
                if (null != callback) {
                    callback.onError();
                }
            }
            return;
        }

        File targetFile = new File(targetPath);
        if (!targetFile.exists()) {
            targetFile.mkdirs();
        }

        // A one-element array lets the anonymous listener record an error that runTask reads
        // afterwards, since captured locals must be effectively final.
        final boolean[] failed = new boolean[1];
        ProgressListener progressListener = new ProgressListener() {
            @Override
            public final void onProgress(long percent) {
                // Exceptions thrown by the callback's progress handler are swallowed, so they do
                // not abort extraction.
                try {
                    if (null != callback) {
                        callback.onProgress(percent);
                    }
                } catch (Exception ex) {

                }
            }

            @Override
            public final void onError() {
                failed[0] = true;
                if (null != callback) {
                    callback.onError();
                }
            }
        };

        try {
            // A flag set before extraction still lets extractAll run; its loops stop at their
            // first entry check.
            if (task.getCancelFlag().cancelled) {
                if (null != callback) {
                    callback.onCancel();
                }
            }
            extractAll(sourceFile, targetFile, progressListener, task);
            if (task.getCancelFlag().cancelled) {
                if (null != callback) {
                    callback.onCancel();
                }
            } else if (!failed[0]) {
                if (null != callback) {
                    callback.onSuccess(task.getFileList());
                }
            }
        } catch (Throwable ignored) {
            // Any exception or error from extraction, I/O failures included, is reported as cancel
            // or error depending on the flag.
            if (task.getCancelFlag().cancelled) {
                if (null != callback) {
                    callback.onCancel();
                }
            } else {
                if (null != callback) {
                    callback.onError();
                }
            }
        }
    }

    /**
     * Creates missing ancestors from the top down by recursing before mkdir; for a/b/c.txt with
     * only a present, b is created.
     */
    public static void ensureParentDir(File file) {
        File parent = file.getParentFile();
        if (!parent.exists()) {
            ensureParentDir(parent);
            //noinspection ResultOfMethodCallIgnored
            parent.mkdir();
        }
    }

    // 判断压缩文件是否有非法字符(包含..、/、\、%的文件都视为非法文件)
    public static boolean isSafeEntryName(String name) {
        // Rejects names containing "..", either slash or "%", so no entry can resolve outside the
        // target directory; entries inside subfolders are refused too.
        return !name.contains("..") && !name.contains("/")
                && !name.contains("\\") && !name.contains("%");
    }

    /**
     * 解压全部ZIP文件
     *
     * @param sourceFile       ZIP文件
     * @param targetDir        解压目录
     * @param progressListener 进度回调接口
     */
    public static void extractAll(File sourceFile, File targetDir,
                                  ProgressListener progressListener, ZipTask task) throws Exception {
        // 记录未解压文件大小
        long compressedFileSize = 0;
        // 记录未解压文件名
        StringBuffer fileNameBuffer = new StringBuffer();
        // 获取压缩包注册的CancelFlag
        CancelFlag cancelFlag = task.getCancelFlag();
        // The first pass is best effort: its exceptions are printed and the second pass still
        // runs.
        try {
            FileInputStream fis = new FileInputStream(sourceFile);
            CheckedInputStream checksum = new CheckedInputStream(fis, new CRC32());
            ZipInputStream zis = new ZipInputStream(checksum);
            try {
            ZipEntry entry;
            while ((entry = zis.getNextEntry()) != null) {
                // On cancel, the scan closes its streams and leaves the loop at the next entry.
                if (null != cancelFlag && cancelFlag.cancelled) {
                    zis.closeEntry();
                    zis.close();
                    checksum.close();
                    fis.close();
                    break;
                }
                // Directory entries are neither name-checked nor listed in this pass.
                if (!entry.isDirectory()) {
                    if (!isSafeEntryName(entry.getName())) {
                        // A bad name marks the task failed through the listener and ends the scan;
                        // the names gathered so far are still stored.
                        progressListener.onError();
                        break;
                    }
                    fileNameBuffer.append(entry.getName())
                            .append(";");
                }
                // Sums the sizes ZipEntry reports, directories included, to give writeEntry the
                // denominator for its percentages.
                compressedFileSize += entry.getSize();
                zis.closeEntry();
            }
            task.setFileList(fileNameBuffer.toString());
            } finally {
            zis.close();
            checksum.close();
            fis.close();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // The second pass reopens the file because a ZipInputStream can only be read forward once.
        FileInputStream fis = new FileInputStream(sourceFile);
        CheckedInputStream checksum = new CheckedInputStream(fis, new CRC32());
        ZipInputStream zis = new ZipInputStream(checksum);
        try {
            extractEntries(targetDir, zis, compressedFileSize, progressListener, cancelFlag);
        } finally {
            zis.close();
            checksum.close();
            fis.close();
        }
    }

    // 解压文件前，需要知道最终解压之后的文件大小
    public static void extractEntries(File dir, ZipInputStream zip, long compressedSize,
                                      ProgressListener listener, CancelFlag cancelFlag) throws Exception {
        // Running total of bytes written across entries, passed to writeEntry as its starting
        // offset for percentages.
        int dcSize = 0;
        ZipEntry entry;
        while ((entry = zip.getNextEntry()) != null) {
            // Cancel is checked before each entry as well as inside writeEntry.
            if (null != cancelFlag && cancelFlag.cancelled) {
                zip.closeEntry();
                return;
            }
            String fileEntryName = dir.getPath() + File.separator + entry.getName();
            // The name is checked before anything touches disk; a bad entry reports an error and
            // stops extraction, and files already written stay in place.
            if (!isSafeEntryName(entry.getName())) {
                // 回调中止操作
                if (null != listener) {
                    listener.onError();
                }
                return;
            }
            File fileEntry = new File(fileEntryName);
            // Parents are created first, since a file entry can arrive before any entry for its
            // directory.
            ensureParentDir(fileEntry);
            if (entry.isDirectory()) {
                fileEntry.mkdirs();
            } else {
                dcSize += writeEntry(fileEntry, zip, dcSize, compressedSize, listener, cancelFlag);
            }
            zip.closeEntry();
        }
    }

    public final void cancel() {
        if (null != task) {
            task.cancel();
        }
    }

    public final void restart() {
        if (null != task) {
            // Runs the same task again on the calling thread; the cancel flag is not cleared, so a
            // cancelled task reports cancel again.
            runTask(task);
        }
    }

    public static final class ZipTask {
        public String sourcePath;
        public String targetPath;
        public String fileList;
        public ZipCallback callback = null;
        public CancelFlag cancelFlag = new CancelFlag();

        public ZipTask(ZipConfig config, ZipCallback callback) {
            super();
            this.sourcePath = config.getSourcePath();
            this.targetPath = config.getTargetPath();
            this.callback = callback;
        }

        /**
         * Ignores lists of one character or fewer, so an archive with no file entries leaves
         * fileList null.
         */
        public final void setFileList(String list) {
            if (list.length() > 1) {
                fileList = list;
            }
        }

        public final String getSourcePath() {
            return sourcePath;
        }

        public final String getTargetPath() {
            return targetPath;
        }

        public final String getFileList() {
            return fileList;
        }

        public final ZipCallback getCallback() {
            return callback;
        }

        public final CancelFlag getCancelFlag() {
            return cancelFlag;
        }

        public final void cancel() {
            // Only sets the flag; running loops notice it at their next check.
            cancelFlag.cancelled = true;
        }
    }

    /**
     * Link from the extraction code back to runTask, carrying progress percentages and a failure
     * signal.
     */
    public interface ProgressListener {

        void onProgress(long percent);

        void onError();
    }

    public static final class CancelFlag {
        /**
         * volatile, so a cancel set on another thread is seen by the thread doing the extraction.
         */
        public volatile boolean cancelled = false;
    }

}
