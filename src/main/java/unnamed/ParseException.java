package unnamed;

/**
 * Thrown while a path expression is parsed or visited.
 */
public class ParseException extends Exception {
    public ParseException(String message) {
        super(message);
    }
}
