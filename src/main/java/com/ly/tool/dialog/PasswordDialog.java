/*
 * Asks the user for a password in a centered dialog that the back key can't close. The constructor
 * builds the views at once, and setListener must be called before Confirm is pressed. Cancel or
 * close only dismiss. Confirm rejects blank input with a toast, otherwise passes the text and the
 * dialog to the listener and then dismisses.
 */
package com.ly.tool.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.ly.tool.R;
import com.ly.tool.util.ScreenUtils;
import com.ly.tool.util.ToastUtil;

/**
 * 输入密码框
 */
public class PasswordDialog extends Dialog implements android.view.View.OnClickListener {

    private Context context;
    private EditText passwordInput;
    private OnPasswordConfirmListener listener;

    public PasswordDialog(@NonNull Context context) {
        super(context, R.style.mDialog);
        this.context = context;
        initViews();
    }

    private void initViews() {
        // Back and outside taps do nothing, so only the three buttons can close the dialog.
        setCancelable(false);
        setContentView(R.layout.dialog_input_password);
        Window window = getWindow();
        WindowManager.LayoutParams lp = null;
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            lp = window.getAttributes();
        }
        if (lp != null) {
            // Width is the screen width minus a 50dp margin. If dp2px turns 50dp into 150px on a
            // 1080px screen, the dialog is 930px wide.
            lp.width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 50.0F);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }

        passwordInput = findViewById(R.id.etName);
        findViewById(R.id.tvConfirm).setOnClickListener(this);
        findViewById(R.id.tvCancel).setOnClickListener(this);
        findViewById(R.id.close).setOnClickListener(this);
    }

    public PasswordDialog setListener(OnPasswordConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvCancel || id == R.id.close) {
            dismiss();
        } else if (id == R.id.tvConfirm) {
            String password = passwordInput.getText().toString();
            // Whitespace-only input counts as empty, but the untrimmed text is what the listener
            // gets.
            if (password.trim().equals("")){
                ToastUtil.show("密码不能为空");
                return;
            }
            // The listener runs before dismiss, so it can still use the dialog it is given.
            listener.onConfirm(password, this);
            dismiss();
        }
    }

    public interface OnPasswordConfirmListener {
        void onConfirm(String password, PasswordDialog dialog);
    }
}
