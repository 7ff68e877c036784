/*
 * Context helpers for showing toasts and for starting an Activity by its type with optional flags
 * and extras.
 */
package com.ly.tool.ext

import android.app.Activity
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

/**
 * One toast slot for the whole process; each new toast cancels the previous one, so messages
 * replace each other rather than queue.
 */
private var lastToast: Toast? = null

fun Context.showToast(message: String) {
    lastToast?.cancel()
    Toast.makeText(this, message, Toast.LENGTH_SHORT).apply {
        show()
        lastToast = this
    }
}

inline fun <reified T : Activity> Context.startActivity(flags: Int? = null, extras: Bundle? = null) {
    val intent = Intent(this, T::class.java)
    // 从 Service 启动 Activity 需要新任务栈
    intent.applyIf(this is Service) { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
    intent.applyIf(flags != null) { addFlags(flags!!) }
    intent.applyIf(extras != null) { putExtras(extras!!) }
    startActivity(intent)
}
