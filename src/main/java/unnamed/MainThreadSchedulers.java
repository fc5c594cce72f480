package unnamed;

/**
 * = MainScheduler
 */
public class MainThreadSchedulers extends MainScheduler {
}
