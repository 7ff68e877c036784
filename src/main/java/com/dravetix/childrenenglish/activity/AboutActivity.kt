/*
 * Fills the about screen from the running app's package info, showing its icon, version name and
 * app name, plus a QQ contact line read through PublicUtil.metadata under the key KEFU_QQ.
 */
package com.dravetix.childrenenglish.activity

import android.view.View
import com.ly.tool.util.PublicUtil
import com.dravetix.childrenenglish.base.BaseAdActivity
import com.dravetix.childrenenglish.databinding.ActivityAboutBinding

/**
 * 关于我们
 */
open class AboutActivity : BaseAdActivity<ActivityAboutBinding>() {

    override fun createObserver() {
    }

    override fun init() {
        setTitleCenter("关于我们")
        binding.icon.setImageResource(PublicUtil.getAppInfo().applicationInfo.icon)
        binding.appVersion.text = "V ${PublicUtil.getAppInfo().versionName}"
        binding.appName.text = PublicUtil.getAppName()
        //设置联系qq
        val kefuQq = PublicUtil.metadata("KEFU_QQ")
        binding.qq.text = "QQ：$kefuQq"
        // The QQ line is hidden when the value is null or blank, since trimming with it <= ' '
        // strips spaces and control characters.
        binding.qq.visibility = if (kefuQq == null || kefuQq.trim { it <= ' ' } == "") View.GONE else View.VISIBLE
    }

}
