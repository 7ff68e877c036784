/*
 * Keeps one application-level Context for helpers such as BaseDto and PublicUtil. init must run
 * before they are used, and getContext returns null until it does.
 */
package com.ly.tool.util;

import android.annotation.SuppressLint;
import android.content.Context;

/**
 * 保存应用级 Context，供各工具类使用
 */
public class ContextUtil {
    @SuppressLint("StaticFieldLeak")
    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static Context getContext() {
        return context;
    }
}
