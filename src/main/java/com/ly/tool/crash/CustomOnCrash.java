/*
 * Replaces the process-wide default uncaught exception handler so that any crash prints the trace,
 * opens CrashActivity with a text description of the throwable, and then kills the process. The
 * previous handler is not kept or called, so the system's own crash handling never runs after
 * install.
 */
package com.ly.tool.crash;

import android.content.Context;
import android.content.Intent;
import android.os.Process;

import com.ly.tool.util.ThrowableUtils;

/**
 * 未捕获异常时打开崩溃页面（CrashActivity），并结束当前进程
 */
public class CustomOnCrash {

    public static void install(Context context) {
        // Keeps the application context so the handler never holds an activity, falling back to
        // the given context if there is none.
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            throwable.printStackTrace();
            Intent intent = new Intent(appContext, CrashActivity.class);
            intent.putExtra(CrashActivity.EXTRA_STACK_TRACE, ThrowableUtils.describe(throwable));
            // NEW_TASK is required to start an activity from a non-activity context; CLEAR_TASK
            // drops the crashed task's back stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            appContext.startActivity(intent);
            // Ends the crashed process right after the crash page has been requested.
            Process.killProcess(Process.myPid());
        });
    }
}
