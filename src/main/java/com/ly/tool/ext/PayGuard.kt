/*
 * Gates a paid action: if FreeAccess allows it, the callback runs at once; otherwise a TipDialog
 * offers to open PayActivity and the callback is not run.
 */
package com.ly.tool.ext

import android.app.Service
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.ly.tool.activity.PayActivity
import com.ly.tool.dialog.TipDialog

/**
 * 超过免费体验时间后提示购买会员
 *
 * @param callback         访问权限验证通过后回调
 * @param registerLauncher 不为空时通过它打开购买页面
 */
fun Context.guardPay(callback: () -> Unit, registerLauncher: ActivityResultLauncher<Intent>?) {
    if (FreeAccess.isAccessAllowed()) {
        callback.invoke()
    } else {
        val builder = TipDialog.TipDialogBuilder(
            this,
            "温馨提示",
            "已超过体验时间，如需使用请购买会员，享受无限功能体验。",
            "购买会员",
        )
        builder.setListener(object : TipDialog.TipDialogListener {
            override fun oneClick() {
                // A launcher lets the caller receive the purchase page's result; without one, the
                // page opens through the startActivity extension, which adds NEW_TASK when this is
                // a Service.
                if (registerLauncher != null) {
                    registerLauncher.launch(Intent(this@guardPay, PayActivity::class.java))
                } else {
                    startActivity<PayActivity>()
                }
            }

            override fun twoClick() {

            }
        })
        builder.prepare()
        builder.show(false)
    }
}
