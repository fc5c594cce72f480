/*
 * Unchecked exception carrying the server's status code and message; the message is also what
 * getMessage returns.
 */
package unnamed;

/**
 * 服务端返回 status 非成功时抛出
 */
public class ServerException extends RuntimeException {
    private final int code;
    private final String msg;

    public ServerException(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
