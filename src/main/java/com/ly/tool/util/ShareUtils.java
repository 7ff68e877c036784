/*
 * Sends content to other apps through the system share chooser. Text goes straight into an
 * ACTION_SEND intent. An image is first written to the MediaStore images collection, and the URI
 * string that call returns is what gets shared.
 */
package com.ly.tool.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

public class ShareUtils {

    /**
     * 分享图片（经系统相册保存后通过 Uri 分享）
     */
    public static void shareImage(Context context, String title, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        // insertImage returns null when the write fails, and that case ends in a toast rather than
        // an intent with no stream.
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, title, title);
        if (path == null) {
            ToastUtil.show("图片保存失败");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(path));
        // Lets the app picked in the chooser read the shared image URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, title));
    }

    public static void shareText(Context context, String title, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, title));
    }
}
