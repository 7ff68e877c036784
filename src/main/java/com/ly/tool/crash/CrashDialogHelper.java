/*
 * Builds and shows AlertDialogs whose title, message and button labels may each be a string
 * resource id (Integer), a String or any other object, and copies text to the clipboard. The show
 * methods form a chain in which each fills in one default and forwards to the next, ending in
 * showDialogInternal. showDialogInternal calls createDialog, shows the result and can enlarge the
 * message text. createDialog passes every label through resolveText, and a null result leaves out
 * that button, title or message. Clipboard failures are logged and then reported to the user
 * through showMessage.
 */
package com.ly.tool.crash;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ly.tool.util.LogUtil;
import com.ly.tool.util.ThrowableUtils;
import com.ly.tool.util.ToastUtil;

public class CrashDialogHelper {

    /**
     * Log tag used only when a clipboard copy fails.
     */
    private static final String TAG = "a";

    /**
     * Receives button presses from dialogs built by createDialog. A single click calls two methods
     * in a fixed order: first the no-argument method (onPositivePressed, cancel or
     * onNeutralPressed), then the matching click method that receives the dialog and the button
     * index.
     */
    public interface DialogCallback {

        /**
         * 确认按钮
         * */
        void onPositivePressed();

        /**
         * 取消按钮
         * */
        void cancel();

        /**
         * 中间按钮
         * */
        void onNeutralPressed();

        /**
         * 确认按钮
         * */
        void onPositiveClick(DialogInterface dialogInterface, int i);

        /**
         * 中间按钮
         * */
        void onNeutralClick(DialogInterface dialogInterface, int i);

        /**
         * 取消按钮
         * */
        void onNegativeClick(DialogInterface dialogInterface, int i);
    }

    /**
     * Returns null when foreground is null, so callers must check before showing. Each label
     * object is resolved once, up front, and a null callback is allowed: the buttons then only
     * handle the dismiss.
     */
    public static AlertDialog createDialog(Context foreground, final Object title, final Object messageid,
            final Object positiveButtonId, final Object neutralButtonTextId,
            final Object negativeButtonId, final DialogCallback callback, final boolean dismissOnClick,
            final boolean cancelable) {
        if (foreground == null) {
            return null;
        }
        final String titleString = resolveText(foreground, title);
        final String messageString = resolveText(foreground, messageid);
        final String positiveButtonText = resolveText(foreground, positiveButtonId);
        final String neutralButtonText = resolveText(foreground, neutralButtonTextId);
        final String negativeButtonText = resolveText(foreground, negativeButtonId);
        final AlertDialog.Builder builder = new AlertDialog.Builder(foreground);
        // A button is added only when its label resolves to non-null, so passing null for an id
        // omits that button entirely.
        if (positiveButtonText != null) {
            builder.setPositiveButton(positiveButtonText, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(final DialogInterface dialogInterface, final int which) {
                    if (callback != null) {
                        callback.onPositivePressed();
                        callback.onPositiveClick(dialogInterface, which);
                    }
                    // The dismiss runs after both callback methods, so the callbacks still receive
                    // the open dialogInterface.
                    if (dismissOnClick) {
                        dialogInterface.dismiss();
                    }
                }
            });
        }
        if (neutralButtonText != null) {
            builder.setNeutralButton(neutralButtonText, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    if (callback != null) {
                        callback.onNeutralPressed();
                        callback.onNeutralClick(dialogInterface, which);
                    }
                    if (dismissOnClick) {
                        dialogInterface.dismiss();
                    }
                }
            });
        }
        if (negativeButtonText != null) {
            builder.setNegativeButton(negativeButtonText, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    if (callback != null) {
                        // The negative button is routed to callback.cancel(). Only this listener
                        // invokes it, so closing the dialog with back or an outside touch does not
                        // reach the callback through this code.
                        callback.cancel();
                        callback.onNegativeClick(dialogInterface, which);
                    }
                    if (dismissOnClick) {
                        dialogInterface.dismiss();
                    }
                }
            });
        }
        final AlertDialog dialog = builder.create();
        // Applied after create(). This controls whether the back key and an outside touch can
        // close the dialog; button clicks are unaffected.
        dialog.setCancelable(cancelable);
        // The title and message are set on the built dialog rather than on the builder. A null
        // value leaves that part unset.
        if (titleString != null) {
            dialog.setTitle(titleString);
        }
        if (messageString != null) {
            dialog.setMessage(messageString);
        }
        return dialog;
    }

    /**
     * Supplies empty bodies for the three click variants, so a subclass only has to implement
     * onPositivePressed, cancel and onNeutralPressed.
     */
    public static abstract class EmptyDialogCallback implements DialogCallback {

        @Override
        public void onPositiveClick(DialogInterface dialogInterface, int i) {
        }

        @Override
        public void onNeutralClick(DialogInterface dialogInterface, int i) {
        }

        @Override
        public void onNegativeClick(DialogInterface dialogInterface, int i) {
        }

    }

    /**
     * Returns null when either argument is null. An Integer is looked up with context.getString,
     * so it must be a valid string resource id or the lookup throws. A String is returned
     * unchanged. Any other object is converted with toString(), so an Integer can never reach the
     * toString branch.
     */
    public static String resolveText(Context context, Object text) {
        if ((context == null) || (text == null)) {
            return null;
        }
        String resultString = null;
        if (text instanceof Integer) {
            final int id = ((Integer) text).intValue();
            resultString = context.getString(id);
        } else if (text instanceof String) {
            resultString = (String) text;
        } else if (text != null) {
            resultString = text.toString();
        }
        return resultString;
    }

    /**
     * Same as copyToClipboard with the success toast enabled.
     */
    public static void copyText(Context foreground, String value) {
        copyToClipboard(foreground, value, true);
    }

    /**
     * Does nothing, with no toast or dialog, when the context is null or the value is null or
     * empty. The toast is shown only after the clip has been set without an exception.
     */
    @SuppressLint("ObsoleteSdkInt")
    public static void copyToClipboard(Context context, String value, boolean message) {
        if (context == null) {
            return;
        }
        if (TextUtils.isEmpty(value)) {
            return;
        }
        try {
            // API 11 and later store a labelled ClipData as the primary clip; older levels use the
            // plain setText call on the same manager.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                ((ClipboardManager) context
                        .getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData
                                .newPlainText("label", value));
            } else {
                ((ClipboardManager) context
                        .getSystemService(Context.CLIPBOARD_SERVICE)).setText(value);
            }
            if (message) {
                ToastUtil.show("调试内容复制成功.");
            }
        } catch (Exception exception) {
            // Any exception is logged, printed and then shown to the user as a dialog with a fixed
            // error text, so the caller never sees it.
            LogUtil.d(TAG, ThrowableUtils.describe(exception));
            exception.printStackTrace();
            showMessage(context, "软件异常：此次复制异常，请重新下载最新版本的软件.");
        }
    }

    /**
     * The message is joined to an empty string, so a null message is displayed as the text "null".
     * The textSize of -1 falls below the 12sp threshold, which keeps the default message size.
     */
    public static void showMessage(Context context, Object message) {
        showSimpleDialog(context, "提示", "" + message, "关闭", -1.0f);
    }

    /**
     * The close label becomes the negative button, with no positive button and no callback; a
     * click therefore only dismisses the dialog.
     */
    public static void showSimpleDialog(Context context, Object title, Object message,
            Object closeButtonId, float textSize) {
        showDialogWithCallback(context, title, message, null, closeButtonId, null, textSize);
    }

    /**
     * Forwards with no neutral button.
     */
    public static void showDialogWithCallback(Context context, Object title, Object message,
            Object positiveButtonId, Object negativeButtonId, DialogCallback callback, float textSize) {
        showDialogWithButtons(context, title, message, positiveButtonId, null, negativeButtonId,
                callback, textSize);
    }

    public static void showDialogWithButtons(Context context, Object title, Object message,
            Object positiveButtonId, Object neutralButtonId, Object negativeButtonId,
            DialogCallback callback, float textSize) {
        // Forwards with dismissOnClick set to true.
        showCancelableDialog(context, title, message, positiveButtonId, neutralButtonId,
                negativeButtonId, callback, textSize, true);
    }

    public static void showCancelableDialog(Context context, Object title, Object message,
            Object positiveButtonId, Object neutralButtonId, Object negativeButtonId,
            DialogCallback callback, float textSize, boolean dismissOnClick) {
        // Forwards with cancelable set to true, so every show method above it gives a dialog that
        // back or an outside touch can close.
        showDialogInternal(context, title, message, positiveButtonId, neutralButtonId,
                negativeButtonId, callback, textSize, dismissOnClick, true);
    }

    /**
     * End of the show chain. The dialog is shown at once, and nothing is returned to the caller,
     * so the dialog cannot be dismissed from outside.
     */
    public static void showDialogInternal(final Context foreground, final Object title,
            final Object messageid, final Object positiveButtonId, final Object neutralButtonId,
            final Object negativeButtonId, final DialogCallback callback, final float textSize,
            final boolean dismissOnClick, boolean cancelable) {
        final AlertDialog dialog =
                createDialog(foreground, title, messageid, positiveButtonId, neutralButtonId,
                        negativeButtonId, callback, dismissOnClick, cancelable);
        if (dialog != null) {
            // show() must come first: the message TextView is looked up in the dialog's content,
            // which is only installed once the dialog is shown.
            dialog.show();
            // Message text size is only changed for values of at least 12sp
            if (textSize >= 12) {
                // Any failure while resizing, such as findViewById returning null, is caught and
                // printed, so the dialog that is already on screen stays up.
                try {
                    final TextView messageView = dialog.findViewById(android.R.id.message);
                    messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                            textSize < 12 ? 12 : textSize);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // Reached only when createDialog returned null, which means foreground was null. The
            // failure is printed to stderr rather than thrown.
            System.err.println(CrashDialogHelper.class.getName() + "::popDialog is error...");
        }
    }

}
