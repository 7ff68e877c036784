/*
 * Builds and shows a centred prompt with a title, a message, a confirm button and an optional
 * cancel button. TipDialogBuilder collects the texts and the listener. prepare builds the Dialog,
 * fills the texts and wires the clicks. show sets cancelability, shows the dialog and returns a
 * TipDialog that only wraps it. Cancel text must be set before prepare, because prepare reads it.
 * The listener is read at click time, so it can be set at any point before a button is tapped.
 */
package com.ly.tool.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ly.tool.R;
import com.ly.tool.util.ScreenUtils;

/**
 * 通用提示框：标题、内容、确认按钮（oneClick）和可选的取消按钮（twoClick）
 */
public class TipDialog {
    /**
     * The shown dialog; getDialog lets a caller dismiss it or watch for its dismissal.
     */
    private final Dialog dialog;

    private TipDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * Both callbacks do nothing by default, so a caller overrides only the one it needs. oneClick
     * comes from the confirm button; twoClick comes from the cancel button or the close X.
     */
    public interface TipDialogListener {
        default void oneClick() {
        }

        default void twoClick() {
        }
    }

    public static class TipDialogBuilder {
        private final Context context;
        private final String title;
        private final String content;
        private final String confirmText;
        private String cancelText;
        private TipDialogListener listener;
        /**
         * Null until prepare runs; show uses this to decide whether prepare still has to run.
         */
        private Dialog dialog;

        public TipDialogBuilder(Context context, String title, String content, String confirmText) {
            this.context = context;
            this.title = title;
            this.content = content;
            this.confirmText = confirmText;
        }

        public TipDialogBuilder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public TipDialogBuilder setListener(TipDialogListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * 创建对话框并填入文字；show 时若未调用会自动调用
         */
        public TipDialogBuilder prepare() {
            // Every call builds a new Dialog and overwrites this field, so show displays the one
            // built last.
            dialog = new Dialog(context, R.style.mDialog);
            dialog.setContentView(R.layout.dialog_base_textview);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.CENTER);
                WindowManager.LayoutParams lp = window.getAttributes();
                // The width is the screen width minus 50 dp, as converted by ScreenUtils, which
                // leaves that margin around the centred window; the height follows the content.
                lp.width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 50.0F);
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(lp);
            }
            ((TextView) dialog.findViewById(R.id.tv_title)).setText(title);
            ((TextView) dialog.findViewById(R.id.tv_content)).setText(content);
            TextView primary = dialog.findViewById(R.id.tv_primary);
            primary.setText(confirmText);
            // Dismisses before calling back, so the callback can open another dialog or finish the
            // screen.
            primary.setOnClickListener(v -> {
                dialog.dismiss();
                // Without a listener, the buttons only close the dialog.
                if (listener != null) {
                    listener.oneClick();
                }
            });
            // One listener is shared by the cancel button and the close X, so both report
            // twoClick.
            View.OnClickListener cancel = v -> {
                dialog.dismiss();
                if (listener != null) {
                    listener.twoClick();
                }
            };
            TextView secondary = dialog.findViewById(R.id.tv_secondary);
            secondary.setOnClickListener(cancel);
            dialog.findViewById(R.id.close).setOnClickListener(cancel);
            // With no cancel text, the second button and its spacer are removed, leaving only the
            // confirm button in that row. The close X still reports twoClick when it is shown.
            if (TextUtils.isEmpty(cancelText)) {
                secondary.setVisibility(View.GONE);
                dialog.findViewById(R.id.viewSpace).setVisibility(View.GONE);
            } else {
                secondary.setText(cancelText);
            }
            return this;
        }

        public TipDialog show(boolean cancelable) {
            // prepare can be called first, so the dialog can be adjusted through the builder
            // before it shows; otherwise it runs here.
            if (dialog == null) {
                prepare();
            }
            // Controls whether the back key closes the dialog. A close made that way calls neither
            // listener method.
            dialog.setCancelable(cancelable);
            // Not cancelable: left only through its buttons, so the close X is hidden.
            dialog.findViewById(R.id.close).setVisibility(cancelable ? View.VISIBLE : View.GONE);
            dialog.show();
            // Each call returns a new wrapper around the builder's current dialog, so two calls on
            // one builder show the same Dialog again.
            return new TipDialog(dialog);
        }
    }
}
