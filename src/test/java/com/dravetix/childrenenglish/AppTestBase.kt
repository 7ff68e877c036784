/*
 * Shared Robolectric setup for tests at app level. Before each test an ApiStandIn server starts on
 * the port from the API_BASE_URL manifest value, and connections to other hosts are redirected;
 * after each test the database is emptied. The helpers advance the main looper while background
 * threads run, follow started activities, and read back dialogs, toasts and view texts.
 */
package com.dravetix.childrenenglish

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.dravetix.childrenenglish.activity.MainActivity
import com.dravetix.childrenenglish.activity.WelcomeActivity
import com.dravetix.childrenenglish.database.AppDatabase
import com.dravetix.childrenenglish.database.DatabaseSingle
import com.ly.tool.R
import com.ly.tool.util.PublicUtil
import com.ly.tool.util.SpUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.ApiStandIn
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.time.Duration

/** Runs the app as the manifest joins it: BaseApplication, WelcomeActivity, the screens they open. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {
    /**
     * Set again for each test, and by AccountTest when it restarts the server.
     */
    lateinit var server: ApiStandIn

    @Before
    fun startServer() {
        server = ApiStandIn.start(URI(PublicUtil.metadata("API_BASE_URL")).port)
        // Installed once per JVM; the type check keeps later tests from wrapping the selector a
        // second time.
        if (ProxySelector.getDefault() !is LoopbackOnly) ProxySelector.setDefault(LoopbackOnly(ProxySelector.getDefault()))
    }

    @After
    fun clearDatabase() = io {
        db.clearAllTables()
        // ids start at 1 again, as on a fresh install (the exam draws ids 1..580)
        db.openHelper.writableDatabase.execSQL("DELETE FROM sqlite_sequence")
    }

    /**
     * Read from DatabaseSingle on each access, so tests see the same database the app uses.
     */
    val db: AppDatabase get() = DatabaseSingle.instance.db

    /**
     * Runs the suspend block on the IO dispatcher and blocks the test thread until it returns,
     * which keeps database and direct API calls off the main looper.
     */
    fun <T> io(block: suspend () -> T): T = runBlocking { withContext(Dispatchers.IO) { block() } }

    /** Lets the main looper, the IO threads and the stand-in run until [done] holds. */
    fun waitFor(what: String = "condition", done: () -> Boolean) {
        // Up to 400 rounds of 50 ms of looper time, about 20 s of simulated time in all. The real
        // 10 ms sleep gives IO threads and the server time to progress between checks.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /**
     * The same rounds as waitFor, but a fixed ten with no condition.
     */
    fun settle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) }

    /** Builds the activity that [from] started last, as the system would. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        var intent: android.content.Intent? = null
        // nextStartedActivity removes the intent from the queue, so each started activity is
        // followed only once.
        waitFor("${cls.simpleName} to start") { intent = shadowOf(from.application).nextStartedActivity; intent != null }
        check(intent!!.component!!.className == cls.name) { "started ${intent!!.component!!.className}, not ${cls.name}" }
        // Built from the captured intent, so its extras reach the new activity.
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    fun <T : Activity> open(cls: Class<T>, intent: android.content.Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(cls, intent).setup().also { settle() }

    /** The launcher path with the privacy terms already agreed: seeds the words, fetches configs, opens the main screen. */
    fun launchMain(): MainActivity {
        // Set before WelcomeActivity is created, so it reads the agreement as already given.
        SpUtils.put("IS_PROTOCOL_AGREE", true)
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        return next(welcome, MainActivity::class.java)
    }

    /**
     * Fails with "no dialog" when no dialog has been shown yet.
     */
    fun latestDialog(): Dialog = ShadowDialog.getLatestDialog().also { assertNotNull("no dialog", it) }

    /** Taps the TipDialog's confirm (true) or cancel (false) button. */
    fun tapTip(confirm: Boolean) {
        latestDialog().findViewById<View>(if (confirm) R.id.tv_primary else R.id.tv_secondary).performClick()
        settle()
    }

    fun text(activity: Activity, id: Int): String = activity.findViewById<TextView>(id).text.toString()

    /**
     * Null until a toast has been shown.
     */
    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

    /** Vendor SDKs (Bugly, Alipay) reach for their hosts: every host but this machine is refused. */
    class LoopbackOnly(val direct: ProxySelector) : ProxySelector() {
        override fun select(uri: URI): List<Proxy> = when {
            uri.host == "localhost" || uri.host == "127.0.0.1" -> direct.select(uri)
            uri.scheme == "socket" -> listOf(Proxy(Proxy.Type.SOCKS, InetSocketAddress("127.0.0.1", 1)))
            else -> listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress("127.0.0.1", 1)))
        }

        // Failures are ignored here; nothing is retried or recorded.
        override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {}
    }
}
