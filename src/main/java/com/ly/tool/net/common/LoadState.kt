/*
 * A sealed set of request states. Only Fail supplies a code and an exception, so Loading and
 * Succeed always keep code -1 and a null exception.
 */
package com.ly.tool.net.common

sealed class LoadState(
        val msg: String,
        val code: Int = -1,
        val exception: Throwable? = null
) {

    class Loading(msg: String = "") : LoadState(msg)
    class Succeed(msg: String = "") : LoadState(msg)
    class Fail(msg: String = "", code: Int = -1, exception: Throwable? = null) : LoadState(msg, code, exception)

}
