/*
 * Shares the app either as a QR-code image or as plain text. On start it resolves the text to
 * share from the APP_DOWNLOAD_URL config, using the app name when that is missing or blank. It
 * then builds the QR bitmap off the main thread while a progress indicator is shown. The share
 * button sends the image, after requestConsent, once the bitmap exists, and the text otherwise,
 * including while generation is still running.
 */
package com.dravetix.childrenenglish.activity

import android.graphics.Bitmap
import android.graphics.Color
import androidx.lifecycle.lifecycleScope
import com.ly.tool.constants.Constant
import com.ly.tool.ext.requestConsent
import com.ly.tool.util.ConfigUtil
import com.ly.tool.util.PublicUtil
import com.ly.tool.util.QrCodeUtil
import com.ly.tool.util.ShareUtils
import com.dravetix.childrenenglish.base.BaseAdActivity
import com.dravetix.childrenenglish.databinding.ActivityShareBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class ShareActivity : BaseAdActivity<ActivityShareBinding>() {

    private var appUrl: String? = null
    /**
     * Stays null until generation succeeds, and stays null if it throws. The share button uses
     * this to choose image or text.
     */
    private var qrBitmap: Bitmap? = null

    override fun createObserver() {

    }

    override fun init() {
        setTitleCenter("分享应用")
        initListeners()
        loadAppUrl()
    }

    private fun initListeners() {
        binding.shareText.setOnClickListener {
            if (qrBitmap != null) {
                requestConsent {
                    ShareUtils.shareImage(context, "分享应用${PublicUtil.getAppName()}", qrBitmap)
                }
            } else {
                ShareUtils.shareText(context,"分享应用${PublicUtil.getAppName()}", appUrl)
            }
        }
    }


    private fun generateQrCode() {
        try {
            // Encodes appUrl into a 400 by 400 bitmap, black on white.
            qrBitmap = QrCodeUtil.createQrCode(appUrl, 400, 400, "UTF-8",
                "H", "1", Color.BLACK, Color.WHITE)
        } catch (e: Exception) {
            // On failure qrBitmap keeps its old value, so the QR view is left unchanged and
            // sharing falls back to text.
            e.printStackTrace()
        }
    }

    private fun loadAppUrl() {
        // Both a null value and a blank value fall back to the app name below, so appUrl is never
        // null or blank when encoded.
        appUrl = ConfigUtil.getConfig(Constant.APP_DOWNLOAD_URL, "")
        if (appUrl != null) {
            if (appUrl!!.trim() == "") {
                appUrl = PublicUtil.getAppName()
            }
        } else {
            appUrl = PublicUtil.getAppName()
        }
        //二维码生成
        lifecycleScope.launch(Dispatchers.Main) {
            showProgress()
            // Generation runs on the IO dispatcher. The result is written to the field and then
            // read back on Main after withContext returns.
            withContext(Dispatchers.IO) {
                generateQrCode()
            }
            hideProgress()
            if (qrBitmap != null) {
                binding.qrCodeView.setImageBitmap(qrBitmap)
            }
        }
    }

}
