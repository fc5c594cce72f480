package unnamed;

/**
 * One log line of AppLogger, listed by LogFloatView.
 */
public class LogItem {
    public final int priority;
    public final String tag;
    public final String message;
    public final Throwable ex;
    /** Line number given by the list that shows it. */
    public int seq;

    public LogItem(int priority, String tag, String message, Throwable ex) {
        this.priority = priority;
        this.tag = tag;
        this.message = message;
        this.ex = ex;
    }

    public String getMessage() {
        return message;
    }
}
