/*
 * Turns a LoadState.Fail into a toast. Without an exception it shows the server message and, for
 * Constant.TOKEN_CODE, clears stored login data and opens LoginActivity. With an exception it
 * shows a connection message chosen by network state and then by exception type.
 */
package com.ly.tool.net

import android.content.Context
import android.content.Intent
import com.ly.tool.activity.LoginActivity
import com.ly.tool.constants.Constant
import com.ly.tool.net.common.LoadState
import com.ly.tool.net.rxjava.NetWorkNotHint
import com.ly.tool.util.ConfigUtil
import com.ly.tool.util.NetworkUtil
import com.ly.tool.util.ToastUtil
import java.io.IOException
import java.net.SocketTimeoutException
import java.text.ParseException
import org.json.JSONException
import retrofit2.HttpException

internal class RequestFailTip {

    companion object {
        fun execute(context: Context, fail: LoadState.Fail) {
            // A Fail that carries an exception never shows its msg and never has its code checked.
            if (fail.exception == null) {
                ToastUtil.show(fail.msg)
                tokenOverdueExitApp(context, fail.code)
            } else ToastUtil.show(showConnectError(context, fail.exception))
        }

        private fun showConnectError(context: Context, e: Throwable): String {
            // Being offline overrides the exception type and also shows the NetWorkNotHint prompt.
            // SocketTimeoutException subclasses IOException, so its branch must come before the
            // IOException one.
            return if (!NetworkUtil.isNetworkAvailable(context)) {
                NetWorkNotHint.getInstance().show(context)
                "网络未连接"
            } else when (e) {
                is SocketTimeoutException -> "连接超时，请重试"
                is HttpException -> "网络请求出错，请重试"
                is IOException -> "网络出错，请重试"
                is ParseException, is JSONException -> "数据解析错误"
                else -> "连接失败，请重试"
            }
        }

        /**
         * token 过期处理
         */
        private fun tokenOverdueExitApp(context: Context, errorCode: Int): Boolean {
            // Only this exact code logs the user out; the Boolean result tells whether that
            // happened.
            if (errorCode == Constant.TOKEN_CODE) {
                ToastUtil.show("登录信息过期，请重新登录！")
                ConfigUtil.clearLoginInfo()
                context.startActivity(Intent(context, LoginActivity::class.java))
                return true
            }
            return false
        }
    }
}
