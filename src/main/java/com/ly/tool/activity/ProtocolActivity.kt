/*
 * Shows either the bundled user agreement HTML or an online privacy policy page in a WebView,
 * picked by an int extra passed through start. Before loading, it enables JavaScript and exposes
 * AppInfoBridge under the JS name "DuanZiObject". Pages can then read the app name, company name
 * and support QQ number. The title is set inside the same branch that chooses the page.
 */
package com.ly.tool.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import com.ly.tool.base.BaseActivity
import com.ly.tool.constants.Constant
import com.ly.tool.constants.SysConfigEnum
import com.ly.tool.databinding.ActivityProtocolBinding
import com.ly.tool.util.ConfigUtil
import com.ly.tool.util.PublicUtil

/**
 * 用户协议界面
 */
class ProtocolActivity : BaseActivity<ActivityProtocolBinding>() {

    companion object {
        const val USER_AGREEMENT = 1
        const val PROTOCOL = 2
        
        fun start(context: Context, type: Int) {
            val intent = Intent(context, ProtocolActivity::class.java)
            intent.putExtra(Constant.EXTRA_TYPE, type)
            context.startActivity(intent)
        }
    }

    /**
     * Defaults to USER_AGREEMENT and is overwritten in init from the launching intent.
     */
    private var type = USER_AGREEMENT

    override fun init() {
        // A missing extra falls back to USER_AGREEMENT; a value other than 1 or 2 matches neither
        // branch below, so no title is set and nothing is loaded.
        type = intent.getIntExtra(Constant.EXTRA_TYPE, USER_AGREEMENT)

        // "DuanZiObject"是js对象，AppInfoBridge是Java对象
        binding.webView.addJavascriptInterface(
            AppInfoBridge(
                PublicUtil.getAppName(),
                PublicUtil.metadata("COMPANY_NAME"),
                ConfigUtil.getConfig(SysConfigEnum.KEFU_QQ.keyName, PublicUtil.metadata("KEFU_QQ"))
            ), "DuanZiObject"
        )

        @SuppressLint("SetJavaScriptEnabled")
        val webSettings: WebSettings = binding.webView.settings
        // JavaScript must be on for page scripts to call the bridge registered above; the bridge
        // and these settings are applied before either loadUrl call, so they are already in place
        // when the first page loads.
        webSettings.javaScriptEnabled = true

        //缩放至屏幕大小
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webSettings.loadWithOverviewMode = true //上面两个属性结合使用
        webSettings.databaseEnabled = true//启动数据缓存
        webSettings.setGeolocationEnabled(true)
        webSettings.domStorageEnabled = true // 启用 DOM 存储

        when (this.type) {
            USER_AGREEMENT -> {
                // 标题更改
                setTitleCenter("用户协议")
                // 加载assets目录下的HTML页面
                binding.webView.loadUrl("file:///android_asset/user_agreement.html")
            }

            // The online page receives the app name, company name and QQ through query parameters,
            // taking QQ straight from metadata. The bridge instead takes it from ConfigUtil with
            // the metadata value as fallback, so the two can differ.
            PROTOCOL -> {
                // 标题更改
                setTitleCenter("隐私政策")
                // 加载在线隐私政策页面
                binding.webView.loadUrl("https://privacy.example/privacy.html?n=" + PublicUtil.getAppName() + "&gs=" +
                        PublicUtil.metadata("COMPANY_NAME") + "&qq=" + PublicUtil.metadata("KEFU_QQ"))
            }
        }
    }

    override fun createObserver() {

    }

    /**
     * JS 获取应用信息
     *
     */
    class AppInfoBridge(private val appName: String, private val companyName: String, private val qq: String) {

        /**
         * Only methods annotated like this are callable from the page. Each returns a value
         * captured when the bridge was built in init, so a config change made later is not seen by
         * an open page.
         */
        @JavascriptInterface
        fun getAppName(): String {
            return appName
        }

        @JavascriptInterface
        fun getCompanyName(): String {
            return companyName
        }

        @JavascriptInterface
        fun getKeFuQQ(): String {
            return qq
        }
    }

}
