/*
 * Runs ensure only if the user is already logged in; otherwise it shows the login prompt wired
 * only to cancel, so ensure does not run afterwards.
 */
package com.ly.tool.ext

import android.content.Context
import com.ly.tool.dialog.NotLoginTip
import com.ly.tool.util.ConfigUtil

fun Context.ensureLogin(ensure: () -> Unit, cancel: () -> Unit = {}) {
    if (!ConfigUtil.isLogin()) {
        NotLoginTip.instance.showDialog(this, cancel = cancel)
    } else {
        ensure.invoke()
    }
}
