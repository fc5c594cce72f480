/*
 * Generic wrapper for an API reply: a numeric status, a message and a typed result payload.
 */
package com.jalvonia.nfgj.ui.bean;

/**
 * 接口返回的统一结构 {status, message, result}; status 为 1 表示成功.
 */
public class BaseResponse<T> {
    private int status;
    private String message;
    private T result;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }

    /**
     * Only status 1 counts as success; 0, negatives and every other code are failures.
     */
    public boolean isSuccess() {
        return status == 1;
    }
}
