/*
 * Walks the pay screen end to end against the test's server. It registers a fresh user, then
 * exercises the login prompt, the product list, an Alipay order and a WeChat order. Orders become
 * paid only when the test calls markPaid, so each test can check that nothing is granted before
 * that. waitUpTo stands in for waitFor wherever the answer can take longer. Configs set on the
 * server for one test are put back in finally, so later tests see them unset.
 */
package com.dravetix.childrenenglish

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dravetix.childrenenglish.activity.MainActivity
import com.englishlearn.yingyuxx.yingyubaoicr.R
import com.englishlearn.yingyuxx.yingyubaoicr.wxapi.WXPayEntryActivity
import com.ly.tool.activity.LoginActivity
import com.ly.tool.activity.PayActivity
import com.ly.tool.constants.FeatureEnum
import com.ly.tool.dialog.NotLoginTip
import com.ly.tool.net.HttpUtils
import com.ly.tool.net.common.ServiceApiKotlin
import com.ly.tool.net.common.dto.RegisterUserDto
import com.ly.tool.util.ConfigUtil
import com.ly.tool.viewmodel.PayViewModel
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowProgressDialog
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** Pay: login gate, products, Alipay and WeChat orders, status polling; only server.markPaid pays. */
class PayTest : AppTestBase() {

    @Test
    fun payAsksForALoginAndLoadsTheProductsAfterIt() {
        // Robolectric keeps statics between tests: NotLoginTip stays quiet while another test's prompt "shows".
        NotLoginTip::class.java.getDeclaredField("currentDialog").run { isAccessible = true; set(null, null) }
        // The user is registered but not logged in, so opening pay meets the login prompt.
        val user = newUser()
        val main = openPay()
        val refused = next(main, PayActivity::class.java)
        assertEquals("您还未登录，请先登录/注册账号！", latestDialog().findViewById<TextView>(R.id.tv_content).text.toString())
        tapTip(confirm = false)
        // Cancelling the prompt closes the pay screen.
        assertTrue(refused.isFinishing)

        main.findViewById<View>(R.id.payLayout).performClick()
        val pay = next(main, PayActivity::class.java)
        // Confirming the prompt leads to the login screen. A finished login returns to pay, which
        // must then load its three products and stay open.
        tapTip(confirm = true)
        val login = next(pay, LoginActivity::class.java)
        login.findViewById<EditText>(R.id.et_username).setText(user)
        login.findViewById<EditText>(R.id.etPassword).setText("abc123")
        login.findViewById<View>(R.id.fabLogin).performClick()
        waitFor("login") { login.isFinishing }
        waitFor("products") { pay.findViewById<RecyclerView>(R.id.recycler).adapter?.itemCount == 3 }
        assertFalse(pay.isFinishing)
    }

    @Test
    fun anAlipayOrderThatAlipayRefusesIsNotPaid() {
        ConfigUtil.saveLoginInfo(newUser(), "abc123", false)
        val main = openPay()
        // With a saved login but no paid feature, the member label shows the non-VIP text.
        assertEquals("普通用户", text(main, R.id.tvMember))
        val pay = next(main, PayActivity::class.java)
        val rows = products(pay)
        assertEquals("1个月 1年 永久会员", rows.joinToString(" ") { it.findViewById<TextView>(R.id.tvTime).text })
        assertEquals("12 68 128", rows.joinToString(" ") { it.findViewById<TextView>(R.id.tvMoney).text })
        assertEquals(View.GONE, pay.findViewById<View>(R.id.tvWxPay).visibility)
        // rows[1] is the one-year product at 68.
        rows[1].performClick()
        rows[1].performClick() // a second quick tap, before the list's next layout pass

        // Alipay's PayTask answers 5000 to calls within 3 s of boot (Robolectric's clock starts at 0); past
        // that it calls its gateway, which is refused here (no network but the stand-in).
        ShadowSystemClock.advanceBy(Duration.ofHours(1))
        pay.findViewById<View>(R.id.tvAliPay).performClick()
        val vm = ViewModelProvider(pay)[PayViewModel::class.java]
        // Alipay's answer arrives through the view model's alipayResult, and 30 s leaves room for
        // the refused gateway call.
        waitUpTo(30, "Alipay's answer") { vm.alipayResult.value != null }
        assertEquals("4000", vm.alipayResult.value!!["resultStatus"])
        assertEquals("订单支付失败", lastToast())
        // A refused order must leave the pay screen open and grant no feature.
        assertFalse(pay.isFinishing || ConfigUtil.isVip(FeatureEnum.CHILDREN_ENGLISH))
    }

    /**
     * The server is set to offer WeChat and hide Alipay. The order is then confirmed, the SDK's
     * pay response is delivered, and the feature is granted only after markPaid.
     */
    @Test
    fun aWechatOrderStaysUnpaidUntilTheServerMarksItPaid() {
        server.setConfig("wxappId", "wx_standin")
        server.setConfig("disableAlipay", "true")
        try {
            launchMain() // no saved user: the welcome screen fetches the configs
            val user = newUser()
            ConfigUtil.saveLoginInfo(user, "abc123", false)
            val main = openPay()
            val pay = next(main, PayActivity::class.java)
            val rows = products(pay)
            assertEquals(View.GONE, pay.findViewById<View>(R.id.tvAliPay).visibility)
            rows[1].performClick()
            pay.findViewById<View>(R.id.tvWxPay).performClick()
            val vm = ViewModelProvider(pay)[PayViewModel::class.java]
            // The confirmed order's orderNo is what markPaid takes later.
            waitFor("the WeChat order") { vm.wxConfirmOrderResult.value != null }

            // WeChat hands its pay response to WXPayEntryActivity, which starts the status polling;
            // the stand-in answers PENDING until marked paid.
            val resp = Bundle().apply {
                // The bundle carries a PayResp with ERR_OK plus the token key and value of the
                // SDK's message channel, so WXPayEntryActivity receives it as a pay result.
                PayResp().apply { errCode = BaseResp.ErrCode.ERR_OK }.toBundle(this)
                putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
            }
            MMessageActV2.send(pay, MMessageActV2.Args().apply {
                targetPkgName = pay.packageName
                targetClassName = WXPayEntryActivity::class.java.name
                content = "weixin://pay"
                bundle = resp
            })
            // The entry activity finishes as soon as it has handed on the response.
            assertTrue(next(pay, WXPayEntryActivity::class.java).isFinishing)
            settle()
            val progress = ShadowProgressDialog.getLatestDialog()
            assertTrue(progress.isShowing)
            assertEquals("正在同步支付数据,请稍后...", Shadow.extract<ShadowProgressDialog>(progress).message)
            // A second settle lets the polling run while the order is unpaid, and nothing may be
            // granted yet.
            settle()
            assertFalse(pay.isFinishing || ConfigUtil.isVip(FeatureEnum.CHILDREN_ENGLISH))

            server.markPaid(vm.wxConfirmOrderResult.value!!.orderNo)
            waitUpTo(15, "the paid order") { pay.isFinishing }
            assertEquals("支付成功", lastToast())
            assertEquals(Activity.RESULT_OK, shadowOf(pay).resultCode)
            val feature = ConfigUtil.getLoginData().userFeatures.single()
            // 300 × 24 × 3600 = 25,920,000 fits in an Int, and multiplying by 1000L gives the Long
            // 25,920,000,000 ms, which is past Int's range. An expiry that far ahead shows the
            // one-year product was granted.
            assertTrue("a year of VIP", feature.expireTime > System.currentTimeMillis() + 300 * 24 * 3600 * 1000L)
            assertEquals("VIP用户", text(main, R.id.tvMember))
            assertEquals(View.GONE, main.findViewById<View>(R.id.payLayout).visibility)

            // the next start logs in again with the saved credentials and gets the paid feature back
            ConfigUtil.logout()
            ConfigUtil.saveLoginInfo(user, "abc123", false)
            launchMain()
            // After a fresh login the paid feature comes back from the server.
            assertTrue(ConfigUtil.isVip(FeatureEnum.CHILDREN_ENGLISH))
        } finally {
            server.setConfig("wxappId", "")
            server.setConfig("disableAlipay", "false")
        }
    }

    /** Waits for the three products and returns their rows. */
    private fun products(pay: PayActivity): List<View> {
        val recycler = pay.findViewById<RecyclerView>(R.id.recycler)
        waitFor("products") { recycler.adapter!!.itemCount == 3 }
        settle()
        // Children are read after settle, so the three laid-out rows line up with adapter
        // positions 0 to 2.
        return (0..2).map { recycler.getChildAt(it) }
    }

    /**
     * Names are "p" plus up to nine digits of nanoTime, fresh for each call. check throws when the
     * server does not report success.
     */
    private fun newUser(): String = ("p" + System.nanoTime() % 1_000_000_000).also {
        check(io { HttpUtils.getService(ServiceApiKotlin::class.java).register(RegisterUserDto(it, "abc123")) }.success())
    }

    /** Launches the app and taps the settings tab's pay entry. */
    private fun openPay(): MainActivity = launchMain().also {
        it.findViewById<RadioButton>(R.id.radioFour).performClick()
        settle()
        // The caller picks up the opened PayActivity with next().
        it.findViewById<View>(R.id.payLayout).performClick()
    }

    /** Polling waits 3 s between queries, longer than waitFor gives. */
    private fun waitUpTo(seconds: Int, what: String, done: () -> Boolean) {
        // The deadline is wall-clock time. Each pass settles and tests done again, and check
        // throws with the name of what was awaited once the deadline passes.
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            settle()
        }
    }
}
