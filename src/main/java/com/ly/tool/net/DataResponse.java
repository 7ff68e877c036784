/*
 * Response shape for endpoints that return a payload in data. success() compares against the same
 * 200 code as ApiResponse. Gson fills the fields. getMessage never returns null, while getData is
 * null when the JSON has no data.
 */
package com.ly.tool.net;

/**
 * 带数据的接口返回：{"code":200,"message":"...","data":...}
 */
public class DataResponse<T> {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    public T getData() {
        return data;
    }

    public boolean success() {
        return code == ApiResponse.SUCCESS_CODE;
    }
}
