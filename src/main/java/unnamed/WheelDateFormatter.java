package unnamed;

/**
 * = DateFormatter。
 */
public class WheelDateFormatter extends DateFormatter {
}
