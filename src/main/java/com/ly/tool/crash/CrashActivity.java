/*
 * Shows the crash screen that CustomOnCrash opens after an uncaught exception, with the exception
 * text passed in EXTRA_STACK_TRACE. The restart button relaunches the app from its launcher entry
 * in a new task. The close button only finishes this screen. The details button opens a dialog
 * showing the full text, whose positive button copies it through CrashDialogHelper.
 */
package com.ly.tool.crash;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ly.tool.R;
import com.ly.tool.databinding.XmtaNcOncrashUiBinding;

/**
 * 崩溃页面：重新启动、关闭、查看错误详情
 */
public class CrashActivity extends AppCompatActivity {
    /**
     * Intent extra key shared with CustomOnCrash. Both sides must use this constant, or the text
     * arrives as null.
     */
    public static final String EXTRA_STACK_TRACE = "EXTRA_STACK_TRACE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(XmtaNcOncrashUiBinding.inflate(getLayoutInflater()).getRoot());
        // Null when the activity is started without the extra; it is passed unchanged to the
        // dialog and the copy helper.
        final String stackTrace = getIntent().getStringExtra(EXTRA_STACK_TRACE);

        findViewById(R.id.nc_crash_restart_button).setOnClickListener(v -> {
            // The launcher intent can be null when the package has no launcher entry. In that case
            // the button only closes this screen.
            Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
            if (launch != null) {
                // NEW_TASK with CLEAR_TASK starts the launcher activity in a fresh task, dropping
                // any activities left from before the crash.
                launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(launch);
            }
            finish();
        });
        findViewById(R.id.nc_crash_close_button).setOnClickListener(v -> finish());
        findViewById(R.id.nc_crash_more_info_button).setOnClickListener(v ->
                CrashDialogHelper.showDialogWithCallback(this, "错误详情", stackTrace, "复制", "关闭",
                        new CrashDialogHelper.EmptyDialogCallback() {
                            @Override
                            public void onPositivePressed() {
                                CrashDialogHelper.copyText(CrashActivity.this, stackTrace);
                            }

                            // Cancel and the neutral button need no action here; only the positive
                            // button copies the text.
                            @Override
                            public void cancel() {
                            }

                            @Override
                            public void onNeutralPressed() {
                            }
                        }, 12f));
    }
}
