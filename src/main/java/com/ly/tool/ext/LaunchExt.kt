/*
 * Runs suspend work in viewModelScope and routes failures to onError.
 */
package com.ly.tool.ext

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 在 ViewModel 中协程安全执行，并统一捕获异常
 */
fun ViewModel.launchSafely(
    block: suspend CoroutineScope.() -> Unit,
    onError: (Throwable) -> Unit = {}
) {
    // Catches what escapes the try below, such as a Throwable that is not an Exception; Exceptions
    // are handled by the catch instead.
    val errorHandler = CoroutineExceptionHandler { _, throwable ->
        onError(throwable)
    }

    viewModelScope.launch(errorHandler) {
        try {
            block()
        } catch (e: Exception) {
            e.printStackTrace()
            onError(e)
        }
    }
}
