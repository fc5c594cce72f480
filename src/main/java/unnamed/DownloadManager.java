/*
 * Keeps one shared registry of running downloads keyed by task id. download creates a task with
 * the next id but does not register it. The task registers itself through onStart when started and
 * removes itself through onEnd when it finishes or fails. cancel removes the task and stops it.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 文件下载 (安装包升级): download(url).listener(l).target(path).start() 返回任务 id, cancel(id) 取消.
 */
public class DownloadManager {

    /**
     * 下载回调, called on the main thread
     */
    public static class DownloadListener {
        /**
         * All three callbacks default to no-ops, so subclasses override only what they need.
         */
        public void completed(DownloadTask task) {
        }

        public void error(DownloadTask task, Throwable e) {
        }

        public void progress(DownloadTask task, int current, int total) {
        }
    }

    private static final DownloadManager INSTANCE = new DownloadManager();
    private final Map<Integer, DownloadTask> tasks = new ConcurrentHashMap<>();
    /**
     * incrementAndGet makes the first id 1.
     */
    private final AtomicInteger ids = new AtomicInteger();

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    public DownloadTask download(String url) {
        return new DownloadTask(this, ids.incrementAndGet(), url);
    }

    public void cancel(int id) {
        // An id that was never started or has already ended is not in the map, so nothing happens.
        DownloadTask task = tasks.remove(id);
        if (task != null) {
            task.cancel();
        }
    }

    void onStart(DownloadTask task) {
        tasks.put(task.getId(), task);
    }

    void onEnd(DownloadTask task) {
        tasks.remove(task.getId());
    }
}
