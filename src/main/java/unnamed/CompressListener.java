/*
 * Callbacks for one image compression: its start, the result file, or the failure.
 */
package unnamed;

import java.io.File;

/**
 * 图片压缩回调
 */
public interface CompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
