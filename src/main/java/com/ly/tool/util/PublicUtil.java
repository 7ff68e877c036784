/*
 * Helpers for the app's own package, other installed apps and small text and number tasks. All of
 * them use the Context stored in ContextUtil, which must be initialised first. Package lookups
 * turn NameNotFoundException into null or false instead of throwing.
 */
package com.ly.tool.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class PublicUtil {

    /**
     * Returns the label shown for the app, resolved from a resource when the label is one.
     */
    public static String getAppName() {
        Context context = ContextUtil.getContext();
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /**
     * AndroidManifest 中 application 的 meta-data，不存在时返回 null
     */
    public static String metadata(String name) {
        try {
            Context context = ContextUtil.getContext();
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = info.metaData;
            // bundle.get returns any type, so a number or boolean in meta-data comes back as its
            // text; for example, an integer 5 comes back as "5".
            Object value = bundle == null ? null : bundle.get(name);
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Holds the version name and code. It is null only if the app's own package cannot be found.
     */
    public static PackageInfo getAppInfo() {
        try {
            Context context = ContextUtil.getContext();
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 是否安装了指定包名的应用
     */
    public static boolean checkApkExist(String packageName) {
        return checkApkExist(ContextUtil.getContext(), packageName);
    }

    /**
     * Only existence is checked. On Android 11 and later the result also depends on the package
     * visibility declared in the manifest.
     */
    private static boolean checkApkExist(Context context, String packageName) {
        try {
            context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Checks installation by WeChat's fixed package name, as the Alipay check below does for
     * Alipay.
     */
    public static boolean isWeixinAvilible(Context context) {
        return checkApkExist(context, "com.tencent.mm");
    }

    public static boolean isAliPayInstalled(Context context) {
        return checkApkExist(context, "com.eg.android.AlipayGphone");
    }

    @SuppressLint("HardwareIds")
    public static String getUniqueId() {
        // A null id is returned as an empty string, so callers never receive null.
        String id = Settings.Secure.getString(ContextUtil.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static void setTextViewBold(TextView textView) {
        // Fake bold thickens the drawn glyphs without needing a bold font; invalidate redraws the
        // view with the change.
        textView.getPaint().setFakeBoldText(true);
        textView.invalidate();
    }

    /**
     * 四舍五入保留 scale 位小数
     */
    public static double round(double value, int scale) {
        // BigDecimal.valueOf uses the double's shortest decimal text, so round(2.675, 2) gives
        // 2.68, where new BigDecimal(2.675) would give 2.67. HALF_UP rounds halves away from zero,
        // so round(-1.5, 0) is -2.0.
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }
}
