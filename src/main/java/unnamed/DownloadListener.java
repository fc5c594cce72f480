/*
 * Callback contract for a download task driven by FileDownloader message snapshots: one method per
 * lifecycle event receives the snapshot, together with queries for attached, waiting and terminal
 * state and a release hook.
 */
package unnamed;

import com.liulishuo.filedownloader.message.MessageSnapshot;

public interface DownloadListener {

    boolean isAttached();

    void onPending(MessageSnapshot snapshot);

    void onStarted(MessageSnapshot snapshot);

    void onConnected(MessageSnapshot snapshot);

    void onProgress(MessageSnapshot snapshot);

    void onBlockComplete(MessageSnapshot snapshot);

    void onRetry(MessageSnapshot snapshot);

    void onError(MessageSnapshot snapshot);

    boolean isWaiting();

    boolean isTerminated();

    void onWarn(MessageSnapshot snapshot);

    void onCompleted(MessageSnapshot snapshot);

    void release();
}
