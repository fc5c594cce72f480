/*
 * The three outcomes of a file task; each passes the affected FileInfo.
 */
package unnamed;

import com.jalvonia.nfgj.http.bean.FileInfo;

/**
 * 文件上传/下载任务结果回调
 */
public interface FileTaskCallback {
    void onSuccess(FileInfo file);

    void onFail(FileInfo file, String errMsg);

    void onCancel(FileInfo file);
}
