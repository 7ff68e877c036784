/*
 * Shows a short toast with the context from ContextUtil, so callers need not pass one.
 */
package com.ly.tool.util;

import android.widget.Toast;

public class ToastUtil {
    public static void show(String message) {
        Toast.makeText(ContextUtil.getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
