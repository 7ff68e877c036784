/*
 * Shows a single login prompt across the app: a lazily created singleton builds a TipDialog whose
 * first action opens LoginActivity and then runs confirm, while the second runs cancel.
 */
package com.ly.tool.dialog

import android.content.Context
import android.content.Intent
import com.ly.tool.activity.LoginActivity

class NotLoginTip private constructor() {
    companion object {
        /**
         * Shared by all calls; it keeps the last shown dialog so that a second call returns early
         * while that dialog is still showing.
         */
        private var currentDialog: TipDialog? = null
        val instance: NotLoginTip by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NotLoginTip() }
    }

    fun showDialog(
        ctx: Context,
        confirm: () -> Unit = {},
        cancel: () -> Unit = {}
    ) {
        // 已有提示框正在显示时不再重复弹出
        if (currentDialog != null && currentDialog?.getDialog()?.isShowing == true) {
            return
        }
        val builder =
            TipDialog.TipDialogBuilder(ctx, "提示", "您还未登录，请先登录/注册账号！", "登录")
        builder.setCancelText("取消")
        builder.setListener(object : TipDialog.TipDialogListener {
            override fun oneClick() {
                ctx.startActivity(Intent(ctx, LoginActivity::class.java))
                confirm.invoke()
            }

            override fun twoClick() {
                cancel.invoke()
            }
        })
        builder.prepare()
        currentDialog = builder.show(false)
    }
}
