package unnamed;

/**
 * = SchedulerProvider
 */
public class IoSchedulers extends SchedulerProvider {
}
