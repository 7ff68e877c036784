/*
 * Shows a network-not-connected alert on an activity, keeping at most one showing through a shared
 * singleton. A call with a non-activity or finishing context does nothing. A new dialog is built
 * only when the previous one is gone or no longer showing.
 */
package com.ly.tool.net.rxjava;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * 网络未连接提示框，同一时间只显示一个
 */
public class NetWorkNotHint {
    private static final NetWorkNotHint INSTANCE = new NetWorkNotHint();
    /**
     * The last dialog built, checked so that a second call does nothing while it is still showing.
     */
    private AlertDialog dialog;

    public static NetWorkNotHint getInstance() {
        return INSTANCE;
    }

    public void show(Context context) {
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage("网络未连接，请检查网络设置后重试")
                .setPositiveButton("确定", null)
                .show();
    }
}
