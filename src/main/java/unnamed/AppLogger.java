/*
 * Routes log messages by priority through one path: every level method ends in printLog, which
 * drops messages below the static level threshold and builds a tag from the global prefix, an
 * optional tag and a suffix. It then hands the message, in 3000-character slices, to the console
 * hook and to the registered listener. When file logging is enabled, non-empty messages are
 * appended whole to a rotating log file. The write runs on a lazily created single-thread
 * executor, so file writes leave the caller's thread but keep submission order. It also shows or
 * hides a floating log view by starting or stopping its service with intents.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.garrevex.common.log.LogService;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AppLogger {
    /**
     * Global prefix that buildTag puts at the front of every tag.
     */
    public static String tag = "zctj";

    /**
     * Minimum priority that is logged, compared against Android Log priorities by isLoggable;
     * being public and mutable, raising it silences lower levels at runtime.
     */
    public static int level = LogConfig.getLevel(6);
    public static LogListener logger;
    /**
     * Current append target, replaced by writeToFile when it is null or has reached 1 MB.
     */
    public static File logFile;
    public static final String logDirectory;
    /**
     * Created on first use inside writeToFileAsync under the class lock.
     */
    public static ExecutorService executor;

    static {
        logDirectory = StoragePaths.getRootPath() + "/yfqr/log";
    }

    public static void setLogger(LogListener appLogger) {
        logger = appLogger;
    }

    public static void dispatchToLogger(int priority, String tag, String message, Throwable ex) {
        // Reads the field once so that the null check and the call use the same listener, even if
        // setLogger runs in between.
        LogListener current = logger;
        if (current != null) {
            current.onLog(new LogItem(priority, tag, message, ex));
        }
    }

    public static void setLogFloatVisible(boolean visible) {
        if (visible) {
            showLogFloatView();
        } else {
            hideLogFloatView();
        }
    }

    public static void hideLogFloatView() {
        debug("log", "hideLogFloatView");
        ServiceLauncher.stopService(new Intent(AppGlobals.context, LogService.class));
    }

    /**
     * The prefix is always kept; the dot is added only when both parts are present. With tag "net"
     * and suffix "http" the result is "zctjnet.http"; with an empty tag it is "zctjhttp"; with
     * both empty it is "zctj".
     */
    public static String buildTag(@Nullable String tag, String tagSuffix) {
        StringBuilder sb = new StringBuilder();
        sb.append(AppLogger.tag);
        if (TextUtils.isEmpty(tag)) {
            if (!TextUtils.isEmpty(tagSuffix)) {
                sb.append(tagSuffix);
            }
        } else {
            sb.append(tag);
            if (!TextUtils.isEmpty(tagSuffix)) {
                sb.append(".").append(tagSuffix);
            }
        }

        return sb.toString();
    }

    public static Boolean writeToFile(String tag,
                                String message) {
        // Start a new log file once the current one reaches 1 MB
        if (logFile == null || logFile.length() >=  1024 * 1024) {
            logFile = LogFiles.getOrCreateLogFile(logDirectory);
        }
        // Each line has the form "<timestamp> <tag>:<message>" and ends in a newline.
        SimpleDateFormat dateFormat =
                new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss",
                        Locale.getDefault());
        String date = dateFormat.format(new Date());
        StringBuffer buffer = new StringBuffer();
        buffer.append(date).append(" ")
                .append(tag).append(":")
                .append(message).append("\n");

        BufferedWriter writer = null;
        try {
            // The true flag opens the file in append mode, so earlier lines are kept; the writer
            // is opened and closed for every message.
            writer = new BufferedWriter(new FileWriter(logFile.getPath(), true));
            writer.write(buffer.toString());
            // Returns a Boolean so that the lambda in writeToFileAsync is a value-returning task;
            // an IOException yields false instead of propagating.
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void printLog(int priority, String tag, String tagSuffix, String message, Throwable ex) {
        if (!isLoggable(priority)) {
            return;
        }
        final String finalTag = buildTag(tag, tagSuffix);

        // An empty or null message is still delivered once to each sink unchanged, but it is never
        // written to the file.
        if (TextUtils.isEmpty(message)) {
            printToConsole(priority, finalTag, message, ex);
            dispatchToLogger(priority, finalTag, message, ex);
        } else {
            // Long messages are emitted in chunks of 3000 characters
            int p = 0;
            int length = message.length();
            int max = 3000;
            while (p < length) {
                int maxPos = p + max;
                final String sub = message.substring(p, Math.min(maxPos, length));
                p = maxPos;
                printToConsole(priority, finalTag, sub, ex);
                dispatchToLogger(priority, finalTag, sub, ex);
            }
            // The file gets the whole message in one line, not the slices.
            if (LogConfig.isFileLogEnabled()) {
                writeToFileAsync(finalTag, message);
            }
        }
    }

    public static void showLogFloatView() {
        debug("log", "showLogFloatView");
        final Intent intent;
        intent = new Intent(AppGlobals.context, LogService.class);
        // The action and boolean extra tell the log service to show its floating view, whereas
        // hideLogFloatView stops the service outright.
        intent.setAction("log.intent.action.float.state.change");

        intent.putExtra("log.intent.extra.float.show", true);

        ServiceLauncher.startService(intent);
    }

    public static void writeToFileAsync(String finalTag, String message) {
        // The class lock prevents two threads from each creating an executor; the single worker
        // thread keeps file lines in submission order.
        synchronized (AppLogger.class) {
            if (executor == null) {
                executor = Executors.newSingleThreadExecutor();
            }
            executor.submit(() -> writeToFile(finalTag, message));
        }
    }

    /**
     * Passes an empty tag, so the given tag becomes the suffix and the final tag is the prefix
     * followed directly by it.
     */
    public static void debug(String tag,
                             String message) {
        debugTagged("", tag, message);
    }

    public static void d(String tag, String message) {
        debug(tag, message);
    }

    public static void debugTagged(@Nullable String tag,
                                   String tagSuffix,
                                   String message) {
        debugWithThrowable(tag, tagSuffix, message, null);
    }

    public static void debugWithThrowable(@Nullable String tag,
                                          String tagSuffix,
                                          String message,
                                          Throwable ex) {
        printLog(Log.DEBUG, tag, tagSuffix, message, ex);
    }

    public static void error(String tag,
                             String message) {
        errorTagged("", tag, message);
    }

    public static void errorTagged(@Nullable String tag,
                                   String tagSuffix,
                                   String message) {
        errorWithThrowable(tag, tagSuffix, message, null);
    }

    public static void errorWithThrowable(@Nullable String tag,
                                          String tagSuffix,
                                          String message,
                                          Throwable ex) {
        printLog(Log.ERROR, tag, tagSuffix, message, ex);
    }

    /**
     * With an empty tag the final tag is the prefix plus tagSuffix, with no dot.
     */
    public static void errorWithException(String tagSuffix,
                                          String message,
                                          Throwable ex) {
        errorWithThrowable("", tagSuffix, message, ex);
    }

    public static void info(String tag, String message) {
        infoTagged("", tag, message);
    }

    public static void infoTagged(@Nullable String tag,
                                  String tagSuffix,
                                  String message) {
        infoWithThrowable(tag, tagSuffix, message, null);
    }

    public static void infoWithThrowable(@Nullable String tag,
                                         String tagSuffix,
                                         String message, Throwable ex) {
        printLog(Log.INFO, tag, tagSuffix, message, ex);
    }

    public static void infoWithException(String tagSuffix, String message, Throwable ex) {
        infoWithThrowable("", tagSuffix, message, ex);
    }

    /**
     * Priorities at or above the threshold pass. With level set to Log.INFO (4), DEBUG (3) is
     * dropped while INFO and ERROR (6) are kept.
     */
    public static boolean isLoggable(int logLevel) {
        return level <= logLevel;
    }

    public static boolean isDebugEnabled() {
        return isLoggable(Log.DEBUG);
    }

    public static void printToConsole(int priority, String tag, String message, Throwable ex) {

    }
}
