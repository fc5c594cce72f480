/*
 * Runs one download. It is configured through listener and target and then started. start
 * registers the task with its manager and streams the HTTP GET body into the target file on an IO
 * executor, posting each callback to the main thread. target must be set before start. cancel sets
 * a flag and cancels the current call, and that flag suppresses the completed and error callbacks.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Executor;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 一个下载任务: GET url, body written to the target path, progress reported to the listener.
 */
public class DownloadTask {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final DownloadManager manager;
    private final int id;
    private final String url;
    private String path;
    /**
     * Defaults to a no-op listener, so callbacks need no null check.
     */
    private DownloadManager.DownloadListener listener = new DownloadManager.DownloadListener();
    private volatile Call call;
    private volatile boolean canceled;

    DownloadTask(DownloadManager manager, int id, String url) {
        this.manager = manager;
        this.id = id;
        this.url = url;
    }

    public int getId() {
        return id;
    }

    public DownloadTask listener(DownloadManager.DownloadListener listener) {
        this.listener = listener;
        return this;
    }

    public DownloadTask target(String path) {
        this.path = path;
        return this;
    }

    public int start() {
        manager.onStart(this);
        Executor main = MainScheduler.mainThread();
        SchedulerProvider.io().execute(() -> {
            File file = new File(path);
            try {
                call = CLIENT.newCall(new Request.Builder().url(url).build());
                // Covers a cancel that arrived before call was assigned. Executing an
                // already-cancelled call fails and lands in the catch.
                if (canceled) {
                    call.cancel();
                }
                try (Response response = call.execute()) {
                    ResponseBody body = response.body();
                    if (!response.isSuccessful() || body == null) {
                        throw new IllegalStateException("HTTP " + response.code());
                    }
                    // The value is -1 when the length is unknown, and that is passed to progress
                    // as total.
                    int total = (int) body.contentLength();
                    if (file.getParentFile() != null) {
                        file.getParentFile().mkdirs();
                    }
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buf = new byte[8192];
                        int len;
                        int current = 0;
                        while ((len = in.read(buf)) != -1) {
                            out.write(buf, 0, len);
                            current += len;
                            final int done = current;
                            // One progress post per read chunk of up to 8192 bytes. done is copied
                            // into a final local for the lambda.
                            main.execute(() -> listener.progress(this, done, total));
                        }
                    }
                }
                // The task leaves the manager before completed runs, so cancel(id) afterwards does
                // nothing.
                manager.onEnd(this);
                if (!canceled) {
                    main.execute(() -> listener.completed(this));
                }
            } catch (Exception e) {
                manager.onEnd(this);
                // A partial or failed file is deleted before any error is reported.
                file.delete();
                if (!canceled) {
                    main.execute(() -> listener.error(this, e));
                }
            }
        });
        return id;
    }

    void cancel() {
        canceled = true;
        if (call != null) {
            call.cancel();
        }
    }
}
