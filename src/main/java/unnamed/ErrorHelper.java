/*
 * Maps a request failure to an ErrorException carrying a message suitable for display. HTTP errors
 * include their status code. Timeouts, connection and host-lookup failures, and JSON parse errors
 * each get a fixed message. A null throwable gives null.
 */
package unnamed;

import com.google.gson.JsonParseException;
import com.jalvonia.nfgj.http.bean.ErrorException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * 把请求异常转换为可显示的错误信息; an HTTP error keeps its code in the text (e.g. "HTTP 401").
 */
public class ErrorHelper {

    public static ErrorException getErrorException(Throwable e) {
        if (e == null) {
            return null;
        }
        String error;
        if (e instanceof HttpException) {
            HttpException he = (HttpException) e;
            error = "HTTP " + he.code() + " 接口请求错误";
        } else if (e instanceof SocketTimeoutException) {
            error = "网络连接超时";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            error = "网络连接失败";
        } else if (e instanceof JsonParseException) {
            error = "数据解析错误";
        } else {
            // Falls back to a generic text when the exception has no message.
            error = e.getMessage() != null ? e.getMessage() : "接口请求错误";
        }
        return new ErrorException(error);
    }
}
