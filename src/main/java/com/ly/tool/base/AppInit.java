/*
 * Runs app-wide startup. init stores the context statically, reads the channel from manifest
 * metadata and renames "360" to "c360". It then pre-initialises the analytics SDK, configures
 * crash reporting, applies a StrictMode VM policy and installs the custom crash handler, in that
 * order. getContext returns null until init has run.
 */
package com.ly.tool.base;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.os.StrictMode;
import android.text.TextUtils;

import com.ly.tool.crash.CustomOnCrash;
import com.ly.tool.util.ContextUtil;
import com.ly.tool.util.PublicUtil;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class AppInit {
    /**
     * Set only by init. Stays null before that.
     */
    public static Context appContext;

    public AppInit() {
    }

    /**
     * Any exception is caught and printed so the remaining startup steps still run.
     */
    public static void configureStrictMode() {
        try {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                builder.detectFileUriExposure();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the first line of /proc/<pid>/cmdline. trim also strips the trailing NUL padding,
     * since it removes every char up to U+0020. Any error yields null, and the reader is closed in
     * finally either way.
     */
    private static String readProcessName(int pid) {
        BufferedReader bufferedReader = null;

        try {
            bufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String pidName = bufferedReader.readLine();
            if (!TextUtils.isEmpty(pidName)) {
                pidName = pidName.trim();
            }

            return pidName;
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException closeError) {
                    closeError.printStackTrace();
                }
            }

        }
    }

    private void initCrashReport(Context context, String channel) {
        String packageName = context.getPackageName();
        String appId = "YOUR_BUGLY_APP_ID";
        // A null name still allows upload below, so a process whose name cannot be read is treated
        // like the main one.
        String processName = readProcessName(Process.myPid());
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        strategy.setAppChannel(channel);
        strategy.setAppPackageName(context.getPackageName());
        // only the main process uploads crash reports
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        CrashReport.initCrashReport(context, appId, false, strategy);
    }

    public static Context getContext() {
        return appContext;
    }

    /**
     * appContext is assigned first so getContext works for every step that follows.
     */
    public void init(Context ctx, Application application) {
        appContext = ctx;
        ContextUtil.init(ctx);

        String channel = PublicUtil.metadata("UMENG_CHANNEL");

        // The mapped channel is passed to both the analytics pre-init and the crash report
        // channel.
        if ("360".equals(channel)) {
            channel = "c360";
        }
        // The app key, like the channel, comes from manifest metadata.
        UMConfigure.preInit(ctx, PublicUtil.metadata("UMENG_APPKEY"), channel);
        initCrashReport(ctx, channel);
        configureStrictMode();
        CustomOnCrash.install(ctx);

    }


}
