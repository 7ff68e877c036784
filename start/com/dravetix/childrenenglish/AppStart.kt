/*
 * Runs the app's real start-up once under Robolectric and prints each screen, for a reader at a
 * terminal rather than as an assertion. It starts ApiStandIn on the port in the API_BASE_URL
 * metadata, builds WelcomeActivity, and dumps the visible view tree, plus the latest dialog if it
 * is showing, as indented text.
 */
package com.dravetix.childrenenglish

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dravetix.childrenenglish.activity.WelcomeActivity
import com.ly.tool.R
import com.ly.tool.util.PublicUtil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.ApiStandIn
import java.net.URI
import java.time.Duration

/**
 * The app's start on this host (build/start.sh): the API stand-in, then the manifest's application and
 * launcher activity in Robolectric, as a phone starts them. Prints what each screen shows; with
 * -Dapp.start=agree it taps the privacy dialog's agree button and follows to the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        // The app's API base URL decides the port. start returns the server already running on
        // that port, so repeated runs in one JVM do not fail to bind.
        ApiStandIn.start(URI(PublicUtil.metadata("API_BASE_URL")).port)
        var activity: Activity = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        settle()
        printScreen(activity)
        // Without the agree property the run ends after printing the first screen.
        if (System.getProperty("app.start") != "agree") return
        val agree = ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvPrimary)
            ?: error("no privacy dialog with an agree button")
        println(">>> tap [${agree.text}]")
        agree.performClick()
        var next: Intent? = null
        // Up to 300 rounds, each advancing the main looper 100 ms and sleeping 50 ms of real time,
        // give background work about 15 s to start the next screen.
        for (i in 0 until 300) {
            settle()
            next = shadowOf(activity.application).nextStartedActivity
            if (next != null) break
            Thread.sleep(50)
        }
        next ?: error("the welcome screen opened no next screen")
        // Builds whatever class the started intent names, passing that intent so the screen gets
        // its extras.
        activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        // Twenty more rounds let the new screen finish loading before it is printed.
        for (i in 0 until 20) { settle(); Thread.sleep(50) }
        printScreen(activity)
    }

    private fun settle() {
        // idleFor moves Robolectric's clock forward 100 ms and runs every main-thread task due by
        // then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun printScreen(activity: Activity) {
        println("===== ${activity.javaClass.simpleName}: ${activity.title}")
        print(activity.window.decorView, "  ")
        val dialog: Dialog? = ShadowDialog.getLatestDialog()
        if (dialog != null && dialog.isShowing) {
            println("  ----- dialog on top")
            print(dialog.window!!.decorView, "    ")
        }
    }

    private fun print(view: View, indent: String) {
        // GONE and INVISIBLE views are skipped together with all their children.
        if (view.visibility != View.VISIBLE) return
        when (view) {
            is CompoundButton -> println("$indent[${if (view.isChecked) "x" else " "}] ${view.text}")
            is TextView -> if (view.text.isNotBlank()) println(indent + (if (view.isClickable) "[${view.text}]" else view.text.toString()).replace("\n", "\n$indent"))
            is ViewPager2 -> { // only the page on screen
                (view.getChildAt(0) as RecyclerView).layoutManager?.findViewByPosition(view.currentItem)?.let { print(it, indent) }
                return
            }
            is RecyclerView -> {
                println("${indent}list, ${view.adapter?.itemCount ?: 0} rows:")
                // itemCount counts every row, but only the rows currently attached as children are
                // printed.
                for (i in 0 until view.childCount) print(view.getChildAt(i), "$indent  - ")
                return
            }
        }
        // Any other group is walked child by child at the same indent.
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), indent)
    }
}
