/*
 * Thin wrappers over Android Log. String.valueOf makes a null message log as the text null.
 */
package com.ly.tool.util;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "LogUtil";

    public static void log(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
