package com.ly.tool.base

import androidx.activity.OnBackPressedCallback

/**
 * Back-press callback, created disabled, that runs the assigned callback when enabled.
 */
class HandleOnBackPressedCallback : OnBackPressedCallback(false) {
    lateinit var callback: () -> Unit

    override fun handleOnBackPressed() {
        callback.invoke()
    }
}
