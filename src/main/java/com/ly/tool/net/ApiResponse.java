/*
 * Response shape for endpoints that return no data: a code and a message, where code 200 means
 * success. ok and fail build local results; fail uses -1, so success() is false for it.
 */
package com.ly.tool.net;

/**
 * 无数据的接口返回：{"code":200,"message":"..."}
 */
public class ApiResponse {
    public static final int SUCCESS_CODE = 200;

    private int code;
    private String message;

    /**
     * Used by Gson to create the object before it fills the fields from JSON.
     */
    public ApiResponse() {
    }

    public ApiResponse(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static ApiResponse ok() {
        return new ApiResponse(SUCCESS_CODE, "");
    }

    public static ApiResponse fail(String message) {
        return new ApiResponse(-1, message);
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        // Never returns null, so callers can show the message directly.
        return message == null ? "" : message;
    }

    public boolean success() {
        return code == SUCCESS_CODE;
    }
}
