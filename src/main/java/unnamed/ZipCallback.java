/*
 * Listener interface through which an unzip job reports that it started, its progress, and how it
 * ended.
 */
package unnamed;

/**
 * 解压回调. onSuccess 收到以 ";" 连接的文件名列表.
 */
public interface ZipCallback {
    void onStart();

    void onProgress(long percent);

    void onSuccess(String fileList);

    void onCancel();

    void onError();
}
