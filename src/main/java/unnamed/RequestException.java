/*
 * Error type passing a numeric code and message to ApiException.
 */
package unnamed;

/**
 * = ApiException
 */
public class RequestException extends ApiException {
    public RequestException(int code, String errorMsg) {
        super(code, errorMsg);
    }
}
