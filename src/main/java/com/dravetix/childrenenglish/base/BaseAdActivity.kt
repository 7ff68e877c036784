/*
 * Base activity that creates an ad controller when the activity is created. If the subclass allows
 * it, a banner is added to the layout's ad container, and the controller is destroyed when the
 * activity is torn down.
 */
package com.dravetix.childrenenglish.base

import android.os.Bundle
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.englishlearn.yingyuxx.yingyubaoicr.R
import com.ly.tool.base.BaseActivity
import com.yingyongduoduo.ad.AdControl

abstract class BaseAdActivity<VB> : BaseActivity<VB>() where VB : ViewBinding {

    /**
     * Override to return false to skip the banner; the controller is still created, so onDestroy
     * can always call destroy.
     */
    protected open fun shouldShowAd(): Boolean = true
    lateinit var adControl : AdControl

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adControl = AdControl()
        if (shouldShowAd()) {
            loadAdBanner()
        }
    }

    // 布局初始化之后加载广告
    private fun loadAdBanner() {
        val adContainer = findViewById<LinearLayout>(R.id.adLayout)
        // Layouts without an adLayout view simply get no banner.
        if (null !=  adContainer)
            adControl.addBanner(adContainer, this)
    }

    override fun onDestroy() {
        adControl.destroy()
        super.onDestroy()
    }

}
