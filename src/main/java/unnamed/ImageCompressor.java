/*
 * Compresses an image through a fluent builder: load, threshold, target dir, listener, then
 * launch. launch calls onStart on the caller's thread, then runs compress on the IO scheduler and
 * delivers the result or error on the main thread. Files at or under the threshold come back
 * unchanged. Larger ones are downsampled by powers of two until the longer side is 1280 px or
 * less, then written as JPEG at quality 60.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * 图片压缩: 小于阈值 (KB) 的图片原样返回, 其余缩小到约 1280px 以内并以 JPEG 写入目标目录.
 * Runs on a background thread; the listener is called on the main thread.
 */
public class ImageCompressor {
    private static final int MAX_SIDE = 1280;
    private File file;
    /**
     * Size limit in KB; the default is 100, which is 102400 bytes.
     */
    private int thresholdKb = 100;
    private String targetDir;
    private CompressListener listener;

    public static ImageCompressor with(Context context) {
        // The context argument is not used.
        return new ImageCompressor();
    }

    public ImageCompressor load(File file) {
        this.file = file;
        return this;
    }

    public ImageCompressor ignoreBy(int kb) {
        thresholdKb = kb;
        return this;
    }

    public ImageCompressor sizeThreshold(int kb) {
        return ignoreBy(kb);
    }

    public ImageCompressor setTargetDir(String dir) {
        targetDir = dir;
        return this;
    }

    public ImageCompressor targetDir(String dir) {
        return setTargetDir(dir);
    }

    public ImageCompressor setCompressListener(CompressListener listener) {
        this.listener = listener;
        return this;
    }

    public ImageCompressor listener(CompressListener listener) {
        return setCompressListener(listener);
    }

    public void launch() {
        if (listener != null) listener.onStart();
        AsyncFlow.fromCallable(this::compress)
                .subscribeOn(SchedulerProvider.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(f -> {
                    if (listener != null) listener.onSuccess(f);
                }, e -> {
                    if (listener != null) listener.onError(e);
                }, () -> {
                });
    }

    private File compress() throws Exception {
        // The comparison uses 1024 bytes per KB, and the long multiplication keeps large
        // thresholds from overflowing.
        if (file.length() <= thresholdKb * 1024L) {
            return file;
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // The first decode only reads dimensions into opts, with no pixels loaded.
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), opts);
        opts.inSampleSize = 1;
        // Example: a 4000×3000 image gives 4000, then 2000 at a sample size of 2, then 1000 at 4,
        // which stops at 4 and decodes 1000×750.
        while (Math.max(opts.outWidth, opts.outHeight) / opts.inSampleSize > MAX_SIDE) {
            opts.inSampleSize *= 2;
        }
        opts.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), opts);
        // A file that cannot be decoded throws, and the error reaches onError.
        if (bitmap == null) {
            throw new IllegalArgumentException("无法读取图片 " + file);
        }
        // Writes next to the source when no target dir is set. The name is the current
        // milliseconds plus "_compress.jpg".
        File out = new File(targetDir != null ? targetDir : file.getParent(), System.currentTimeMillis() + "_compress.jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, os);
        }
        return out;
    }
}
