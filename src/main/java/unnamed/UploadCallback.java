/*
 * Upload progress receiver; onDataUploadOver reports total and failed item counts.
 */
package unnamed;

/**
 * 上传过程回调
 */
public interface UploadCallback {
    void showUploadLoading(String tip);

    void hideUploadLoading();

    void showMessage(String message);

    void onDataUploadOver(int totalCount, int failCount);
}
