/*
 * Robolectric tests of the screens reached from the main screen's radioFour tab (feedback, about,
 * share and the two agreement pages) and of the crash screen that the default uncaught-exception
 * handler opens. Each test launches MainActivity, switches to that tab, taps a row and takes the
 * activity the row starts. It then drives that activity's views and checks its texts, toasts,
 * started intents, dialogs, web view and the clipboard. The share test reads its QR bitmap back
 * with ZXing. Expected values such as 10001 and the download link equal the configs ApiStandIn
 * serves by default.
 */
package com.dravetix.childrenenglish

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Process
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.dravetix.childrenenglish.activity.AboutActivity
import com.dravetix.childrenenglish.activity.FeedbackActivity
import com.dravetix.childrenenglish.activity.MainActivity
import com.dravetix.childrenenglish.activity.ShareActivity
import com.dravetix.childrenenglish.activity.WelcomeActivity
import com.englishlearn.yingyuxx.yingyubaoicr.R
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.ly.tool.activity.ProtocolActivity
import com.ly.tool.crash.CrashActivity
import com.ly.tool.util.ConfigUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowProcess

/** Feedback, about, share, protocol pages, crash screen. */
class ScreensTest : AppTestBase() {

    @Test
    fun feedbackChecksPhoneAndContentBeforeThanking() {
        val feedback = fromSettings(settings(), R.id.tvFeedback, FeedbackActivity::class.java)
        // Each triple is phone, content and the toast expected after submit. The first three
        // rounds each break one check: a blank phone, blank content, then a 10-digit number. Only
        // the 11-digit number with content gets the last toast. One screen is reused, so every
        // round overwrites both fields.
        for ((phone, content, tip) in listOf(
            Triple(" ", "", "请输入手机号码"),
            Triple("13800138000", " ", "请输你的反馈内容"),
            Triple("1380013800", "more words", "请输入正确的手机号码"),
            Triple("13800138000", "more words", "已提交，感谢您的支持，我们会做的更好。"))) {
            feedback.findViewById<EditText>(R.id.etPhone).setText(phone)
            feedback.findViewById<EditText>(R.id.etContent).setText(content)
            // The counter follows the content as soon as it is set, before any submit. A content
            // of " " gives 1/200, because the space counts, and "more words" gives 10/200.
            assertEquals("${content.length}/200", text(feedback, R.id.tvInputNumber))
            feedback.findViewById<View>(R.id.llSubmit).performClick()
            waitFor(tip) { lastToast() == tip }
        }
        // Joining the three texts makes one assert check all of them. It equals "0/200" only if a
        // successful submit emptied both fields and reset the counter.
        assertEquals("0/200", text(feedback, R.id.etPhone) + text(feedback, R.id.etContent) + text(feedback, R.id.tvInputNumber))
    }

    @Test
    fun aboutShowsIconVersionNameAndQq() {
        val about = fromSettings(settings(), R.id.tvAbout, AboutActivity::class.java)
        // The icon must be drawn from the application's own launcher icon resource, not from a
        // copy.
        assertEquals(about.applicationInfo.icon, shadowOf(about.findViewById<ImageView>(R.id.ivIcon).drawable).createdFromResId)
        assertEquals("V 1.0", text(about, R.id.tvAppVersion))
        assertEquals("孩子英语", text(about, R.id.tvAppName))
        // 10001 is the KEFU_QQ config that ApiStandIn serves, so the screen shows a fetched value,
        // and the row must also be visible.
        assertEquals("QQ：10001", text(about, R.id.tvQQ))
        assertEquals(View.VISIBLE, about.findViewById<View>(R.id.tvQQ).visibility)
    }

    @Test
    fun shareShowsTheDownloadLinkAsAQrCodeElseTheAppName() {
        val share = fromSettings(settings(), R.id.tvShare, ShareActivity::class.java)
        // The decoded text equals the app_download_url config that ApiStandIn serves by default.
        assertEquals("https://app.example/download", qrText(share))
        // sharing the picture asks first, saves it to the gallery and offers it to a chooser
        share.findViewById<View>(R.id.tvShare).performClick()
        (latestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        val chooser = shadowOf(share).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("image/*", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.type)

        // With a blank download link, a newly opened share screen encodes the app name instead.
        ConfigUtil.saveConfigs(mapOf("app_download_url" to " "))
        assertEquals("孩子英语", qrText(open(ShareActivity::class.java).get()))
    }

    @Test
    fun protocolPagesLoadTheAgreementAndThePolicyWithTheAppBridge() {
        val main = settings()
        val agreement = fromSettings(main, R.id.tvAgreement, ProtocolActivity::class.java)
        assertEquals("用户协议", text(agreement, R.id.tvTitleCenter))
        val web = shadowOf(agreement.findViewById<WebView>(R.id.webView))
        assertEquals("file:///android_asset/user_agreement.html", web.lastLoadedUrl)
        // The bundled agreement page calls DuanZiObject.getAppName(), so the bridge must be
        // registered under exactly that name.
        assertTrue(agreement.assets.open("user_agreement.html").reader().readText().contains("DuanZiObject.getAppName()"))
        val bridge = web.getJavascriptInterface("DuanZiObject") as ProtocolActivity.AppInfoBridge
        // The three getters are joined with spaces so that a single assert covers app name,
        // company name and the number.
        assertEquals("孩子英语 孩子英语工作室 10001", "${bridge.getAppName()} ${bridge.getCompanyName()} ${bridge.getKeFuQQ()}")

        val policy = fromSettings(main, R.id.tvPrivacyAgreement, ProtocolActivity::class.java)
        assertEquals("隐私政策", text(policy, R.id.tvTitleCenter))
        // Unlike the agreement, the policy comes from a remote page whose n, gs and qq parameters
        // carry the same three values.
        assertEquals("https://privacy.example/privacy.html?n=孩子英语&gs=孩子英语工作室&qq=10001",
            shadowOf(policy.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun anUncaughtCrashOpensTheCrashScreen() {
        val app = RuntimeEnvironment.getApplication()
        // The installed handler is called directly instead of throwing, so the test thread
        // survives. It must kill the process and start CrashActivity.
        Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), RuntimeException("boom"))
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
        val started = shadowOf(app).nextStartedActivity
        assertEquals(CrashActivity::class.java.name, started.component!!.className)
        // The crash screen is built from the very intent the handler started, so it gets whatever
        // that intent carries.
        val crash = Robolectric.buildActivity(CrashActivity::class.java, started).setup().get()
        crash.findViewById<View>(R.id.nc_crash_more_info_button).performClick()
        val details = latestDialog() as AlertDialog
        val stack = details.findViewById<TextView>(android.R.id.message)!!.text.toString()
        assertTrue(stack, stack.contains("RuntimeException: boom"))
        // The positive button of the details dialog must copy the exact dialog text, which is
        // compared verbatim below.
        details.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        val clipboard = crash.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(stack, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("调试内容复制成功.", lastToast())
        crash.findViewById<View>(R.id.nc_crash_close_button).performClick()
        assertTrue(crash.isFinishing)

        // A second crash screen is built from the same intent because the first one is already
        // finishing.
        val again = Robolectric.buildActivity(CrashActivity::class.java, started).setup().get()
        again.findViewById<View>(R.id.nc_crash_restart_button).performClick()
        val restart = shadowOf(app).nextStartedActivity
        assertEquals(WelcomeActivity::class.java.name, restart.component!!.className)
        val newTask = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Masking with both flags ignores any other flags on the intent and fails if either one is
        // missing.
        assertEquals(newTask, restart.flags and newTask)
        assertTrue(again.isFinishing)
    }

    /**
     * Opens the main screen on the tab that holds the rows the tests tap.
     */
    private fun settings(): MainActivity = launchMain().also {
        it.findViewById<View>(R.id.radioFour).performClick()
        settle()
    }

    private fun <T : Activity> fromSettings(main: MainActivity, row: Int, cls: Class<T>): T {
        main.findViewById<View>(row).performClick()
        return next(main, cls)
    }

    /** Reads the QR code the share screen shows. */
    private fun qrText(share: Activity): String {
        val view = share.findViewById<ImageView>(R.id.ivQrCode)
        // The view counts as ready only once its drawable is a BitmapDrawable.
        waitFor("the QR code") { view.drawable is BitmapDrawable }
        val bitmap = (view.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        // getPixels fills ARGB ints row by row with a stride equal to the width, which is the
        // layout RGBLuminanceSource takes.
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        // HybridBinarizer turns luminance into black and white. QRCodeReader throws
        // NotFoundException when it finds no code, which fails the test.
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }
}
