/*
 * Shows a modal privacy consent prompt and reports the choice through ConsentListener;
 * CONSENT_TITLE and CONSENT_MESSAGE are ready texts callers can pass in.
 */
package com.ly.tool.util.consent;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

/**
 * 隐私授权提示框：同意 / 不同意
 */
public class ConsentDialog {
    public static final String CONSENT_TITLE = "隐私授权";
    public static final String CONSENT_MESSAGE = "分享二维码图片需要先把图片保存到本机相册，再交给您选择的应用。"
            + "图片只用于本次分享，我们不会收集或上传您的相册内容。是否同意？";

    public interface ConsentListener {
        void onAgree();

        void onDisagree();
    }

    /**
     * The dialog cannot be cancelled, so back and outside taps leave it open and it closes only
     * through one of the two buttons. Note that message comes before title in the parameters.
     */
    public static void show(FragmentActivity activity, String message, String title, ConsentListener listener) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("同意", (dialog, which) -> listener.onAgree())
                .setNegativeButton("不同意", (dialog, which) -> listener.onDisagree())
                .show();
    }
}
