/*
 * Base view model that runs a request through launchSafely and publishes its outcome on loadState.
 * loadState is the SingleLiveEvent that useRequest observes in the activity and fragment bases.
 */
package com.ly.tool.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ly.tool.ext.launchSafely
import com.ly.tool.net.ApiResponse
import com.ly.tool.net.DataResponse
import com.ly.tool.net.common.LoadState
import kotlinx.coroutines.CoroutineScope

open class BaseViewModel : ViewModel() {
    val loadState = SingleLiveEvent<LoadState>()
    private val _loadListDataState = MutableLiveData<LoadState>()

    fun <T> launchRequest(
        isShowLoading: Boolean = true,
        request: suspend CoroutineScope.() -> T
    ) {
        launchSafely(
            block = {
                if (isShowLoading) {
                    // With isShowLoading false, Succeed or Fail is still posted, so the observer
                    // only hides a dialog that was never shown.
                    loadState.value = LoadState.Loading()
                }
                val result = request()
                val success: Boolean
                val message: String
                val code: Int
                when(result) {
                    is ApiResponse -> {
                        success = result.success()
                        code = result.code
                        message = result.message
                    }
                    is DataResponse<*> -> {
                        success = result.success()
                        code = result.code
                        message = result.message
                    }
                    else -> {
                        // Any result that is neither ApiResponse nor DataResponse counts as a
                        // failure with code -1 and an empty message. For example, a request
                        // returning Unit emits Fail.
                        success = false
                        code = -1
                        message = ""
                    }
                }
                if(success) {
                    loadState.value = LoadState.Succeed()
                } else {
                    // This branch reports server-side failures with the response's own message and
                    // code. Thrown errors go to onError, which uses code -1 and attaches the
                    // throwable.
                    loadState.value = LoadState.Fail(
                        message,
                        code
                    )
                }
            },
            onError = {
                loadState.value = LoadState.Fail(
                    it.message ?: "加载失败，请重试",
                    -1,
                    it
                )
            }
        )
    }

}
