/*
 * Runs the account screens end to end under Robolectric against the ApiStandIn server:
 * registering, logging in, input checks, account deletion, logout, and handling of failed
 * requests. Each test opens real activities through the AppTestBase helpers and clicks views. It
 * then waits on toasts, dialogs and the login state saved in ConfigUtil, which are the visible
 * results. Users get unique names and are created either through the screens or directly through
 * the API service.
 */
package com.dravetix.childrenenglish

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.EditText
import com.dravetix.childrenenglish.activity.MainActivity
import com.englishlearn.yingyuxx.yingyubaoicr.R
import com.ly.tool.activity.LoginActivity
import com.ly.tool.activity.RegisterActivity
import com.ly.tool.net.HttpUtils
import com.ly.tool.net.common.ServiceApiKotlin
import com.ly.tool.net.common.dto.RegisterUserDto
import com.ly.tool.util.ConfigUtil
import com.ly.tool.util.PublicUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import standin.ApiStandIn
import java.net.URI

/** Settings tab, login, register, and RequestFailTip's messages. */
class AccountTest : AppTestBase() {

    @Test
    fun registeringFillsTheLoginWhoseEventRefreshesTheSettingsTab() {
        // A fresh name for each run, so registration never meets a name already in use.
        val user = uniqueName()
        val main = settingsTab()
        assertEquals("登录/注册", text(main, R.id.tvUsername))
        assertEquals(View.GONE, main.findViewById<View>(R.id.tvExit).visibility)
        click(main, R.id.tvUsername)
        val login = next(main, LoginActivity::class.java)
        click(login, R.id.tvRegister)
        // Peeked before next() takes the started intent off the queue; this request is needed
        // later to hand the register screen's result back to login.
        val request = shadowOf(login).peekNextStartedActivityForResult().intent
        val register = next(login, RegisterActivity::class.java)
        fill(register, user, "abc123", "abc123")
        click(register, R.id.cbProtocol)
        click(register, R.id.fabRegister)
        waitFor("register") { register.isFinishing }
        assertEquals("注册成功！", lastToast())
        // Robolectric does not deliver activity results by itself, so the register result is
        // passed in by hand; login then shows the new name and password.
        shadowOf(login).receiveResult(request, shadowOf(register).resultCode, shadowOf(register).resultIntent)
        assertEquals(user + "abc123", text(login, R.id.et_username) + text(login, R.id.etPassword))

        // A wrong password first: the server refuses and nothing is saved.
        fill(login, user, "abc124")
        click(login, R.id.fabLogin)
        waitFor("the refusal") { lastToast() == "用户名或密码错误" }
        assertFalse(login.isFinishing || ConfigUtil.isLogin())
        fill(login, user, "abc123")
        click(login, R.id.fabLogin)
        waitFor("login") { login.isFinishing }
        assertEquals("登录成功！", lastToast())
        assertEquals(user to "abc123", ConfigUtil.getLoginInfo().let { it.userName to it.password })
        // The settings tab opened before login now shows the user, a member level and the exit
        // button, without being reopened.
        assertEquals(user, text(main, R.id.tvUsername))
        assertEquals("普通用户", text(main, R.id.tvMember))
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.tvExit).visibility)
    }

    @Test
    fun loginAndRegisterRefuseBadInputBeforeTheServer() {
        val login = open(LoginActivity::class.java).get()
        // Each row probes one limit: names of 2 and 12 characters, passwords of 5 and 17, and a
        // password with a non-alphanumeric character. The last row has 11 and 16 characters,
        // passes the local checks and is refused by the server as an unknown user.
        for ((name, password, tip) in listOf(
            Triple("ab", "abc123", "请输入3-11位的用户名"),
            Triple("abcdefghijkl", "abc123", "请输入3-11位的用户名"),
            Triple("abc", "abc12", "请输入6-16位的密码"),
            Triple("abc", "abcdefgh123456789", "请输入6-16位的密码"),
            Triple("abc", "abc12!3", "密码只能输入字母和数字"),
            Triple("abcdefghijk", "abcdefgh12345678", "用户名或密码错误"))) {
            fill(login, name, password)
            click(login, R.id.fabLogin)
            // waitFor rather than assertEquals, because the last row is only answered after a
            // network round trip.
            waitFor(tip) { lastToast() == tip }
        }
        val taken = newUser()
        val register = open(RegisterActivity::class.java).get()
        // The local checks run in this order: name length, password characters, matching
        // confirmation, then the agreement box. The taken name passes all of them.
        for ((fields, tip) in listOf(
            listOf("ab", "abc123", "abc123") to "请输入3-11位的用户名",
            listOf("abc", "abc12!3", "abc12!3") to "密码只能输入字母和数字",
            listOf(taken, "abc123", "abc124") to "两次输入的密码不一致",
            listOf(taken, "abc123", "abc123") to "请先勾选同意用户协议和隐私政策")) {
            fill(register, *fields.toTypedArray())
            click(register, R.id.fabRegister)
            // Each of these is refused before any request is sent, so the toast is already there
            // once click has settled.
            assertEquals(tip, lastToast())
        }
        // With the box ticked, the same fields reach the server, which reports the name as taken.
        click(register, R.id.cbProtocol)
        click(register, R.id.fabRegister)
        waitFor("the taken name") { lastToast() == "用户名已存在" }
        assertFalse(login.isFinishing || register.isFinishing || ConfigUtil.isLogin())
    }

    @Test
    fun deletingTheAccountNeedsThePasswordTheServerAccepts() {
        val user = loggedIn()
        val main = settingsTab()
        assertEquals(user, text(main, R.id.tvUsername))
        click(main, R.id.tvDeleteAccount)
        // Cancelling the warning tip must leave the account as it is; deleteAccount then opens the
        // tip again.
        tapTip(confirm = false)
        deleteAccount(main, "")
        assertEquals("密码不能为空", lastToast())
        // An empty password keeps the password dialog open.
        assertTrue(latestDialog().isShowing)
        latestDialog().findViewById<EditText>(R.id.etName).setText("abc124")
        latestDialog().findViewById<View>(R.id.tvConfirm).performClick()
        waitFor("the refusal") { lastToast() == "密码错误" }
        // A refused password leaves the user logged in.
        assertTrue(ConfigUtil.isLogin())

        deleteAccount(main, "abc123")
        waitFor("deletion") { lastToast() == "注销成功" }
        assertFalse(ConfigUtil.isLogin())
        assertEquals("登录/注册", text(main, R.id.tvUsername))
        assertEquals(View.GONE, main.findViewById<View>(R.id.tvDeleteAccount).visibility)
        // Checked directly against the API: the deleted user can no longer log in.
        assertFalse(io { api().login(RegisterUserDto(user, "abc123")) }.success())
    }

    @Test
    fun loggingOutAsksFirst() {
        loggedIn()
        val main = settingsTab()
        click(main, R.id.tvExit)
        // Cancel keeps the session; only the confirmed second tap logs out.
        tapTip(confirm = false)
        assertTrue(ConfigUtil.isLogin())
        click(main, R.id.tvExit)
        tapTip(confirm = true)
        assertEquals("退出成功", lastToast())
        assertFalse(ConfigUtil.isLogin())
        assertEquals("", ConfigUtil.getLoginInfo().userName)
        assertEquals("登录/注册", text(main, R.id.tvUsername))
        assertEquals(View.GONE, main.findViewById<View>(R.id.tvMember).visibility)
    }

    @Test
    fun failedRequestsSayWhyAndAnExpiredTokenLogsOut() {
        val user = loggedIn()
        val main = settingsTab()
        // a token the stand-in does not know is answered with code 900
        ConfigUtil.saveLoginData(ConfigUtil.getLoginData().apply { token = "gone" })
        deleteAccount(main, "abc123")
        // That answer clears the saved login, shows the expiry toast and starts LoginActivity.
        val login = next(main, LoginActivity::class.java)
        assertEquals("登录信息过期，请重新登录！", lastToast())
        assertFalse(ConfigUtil.isLogin())
        assertEquals("", ConfigUtil.getLoginInfo().userName)

        fill(login, user, "abc123")
        // With the server stopped the request fails with a connection error. Once no active
        // network is reported, the app shows the offline tip along with a dialog.
        server.stop()
        try {
            click(login, R.id.fabLogin)
            waitFor("the connection error") { lastToast() == "网络出错，请重试" }
            shadowOf(login.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
            click(login, R.id.fabLogin)
            waitFor("the offline tip") { lastToast() == "网络未连接" }
            assertTrue(latestDialog().isShowing)
        } finally {
            // Restarted on the same port inside finally, so the server field points at a running
            // server for the rest of the run even if an assertion above fails.
            server = ApiStandIn.start(URI(PublicUtil.metadata("API_BASE_URL")).port)
        }
        assertFalse(login.isFinishing)
    }

    private fun api() = HttpUtils.getService(ServiceApiKotlin::class.java)

    /**
     * "a" plus at most nine digits, so at most ten characters, inside the 3-11 name length the
     * screens accept.
     */
    private fun uniqueName() = "a" + System.nanoTime() % 1_000_000_000

    /**
     * check fails the test at once if the API refuses the registration.
     */
    private fun newUser() = uniqueName().also { check(io { api().register(RegisterUserDto(it, "abc123")) }.success()) }

    /** A user the stand-in knows, saved on the phone so the launcher logs in. */
    private fun loggedIn() = newUser().also { ConfigUtil.saveLoginInfo(it, "abc123", false) }

    /**
     * radioFour selects the tab that holds the account views checked here.
     */
    private fun settingsTab(): MainActivity = launchMain().also { click(it, R.id.radioFour) }

    private fun click(screen: Activity, id: Int) {
        screen.findViewById<View>(id).performClick()
        settle()
    }

    /**
     * Confirms the warning tip, types the password and confirms it. It does not settle: local
     * refusals are asserted right after, while server answers need waitFor.
     */
    private fun deleteAccount(main: MainActivity, password: String) {
        click(main, R.id.tvDeleteAccount)
        tapTip(confirm = true)
        latestDialog().findViewById<EditText>(R.id.etName).setText(password)
        latestDialog().findViewById<View>(R.id.tvConfirm).performClick()
    }

    /**
     * zip stops at the shorter list, so two texts fill only the name and password fields on the
     * login screen.
     */
    private fun fill(screen: Activity, vararg texts: String) =
        listOf(R.id.et_username, R.id.etPassword, R.id.etConfirmPassword).zip(texts)
            .forEach { (id, text) -> screen.findViewById<EditText>(id).setText(text) }
}
