/*
 * Base class for request bodies. Each body carries application, the app's package name, read from
 * ContextUtil when the body is constructed. It stays null if ContextUtil was not initialised
 * first, and Gson then leaves it out of the JSON.
 */
package com.ly.tool.net;

import com.ly.tool.util.ContextUtil;

/**
 * 请求体基类，application 为应用包名
 */
public class BaseDto {
    private String application;

    public BaseDto() {
        if (ContextUtil.getContext() != null) {
            application = ContextUtil.getContext().getPackageName();
        }
    }

    public String getApplication() {
        return application;
    }
}
