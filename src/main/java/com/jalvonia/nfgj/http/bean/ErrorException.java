/*
 * Immutable holder for one display-ready error message, set once by its constructor.
 */
package com.jalvonia.nfgj.http.bean;

/**
 * 由异常转换出的可显示的错误信息
 */
public class ErrorException {
    private final String error;

    public ErrorException(String error) {
        this.error = error;
    }

    public String getError() {
        return error;
    }
}
