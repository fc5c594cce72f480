package unnamed;

/**
 * = SchedulerProvider
 */
public class BackgroundScheduler extends SchedulerProvider {
}
