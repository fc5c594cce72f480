/*
 * Unchecked exception carrying a numeric error code and a message. The message is also passed to
 * RuntimeException, and getErrorMsg and getErrorMessage return the same string.
 */
package unnamed;

/**
 * 接口/传输失败: 错误码和提示信息
 */
public class ApiException extends RuntimeException {
    private final int code;
    private final String errorMsg;

    public ApiException(int code, String errorMsg) {
        super(errorMsg);
        this.code = code;
        this.errorMsg = errorMsg;
    }

    public int getCode() {
        return code;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getErrorMessage() {
        return errorMsg;
    }
}
