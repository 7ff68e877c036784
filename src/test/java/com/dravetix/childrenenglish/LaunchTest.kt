/*
 * Covers the first start and the main screen. That includes the welcome screen's privacy dialog,
 * seeding the word table, reaching the main screen with the server stopped, tab and back-key
 * handling, the trial guard, and the empty ad slot. Each test builds its activities with
 * Robolectric and answers dialogs through tapPrivacy or tapTip, and database reads go through io.
 */
package com.dravetix.childrenenglish

import android.view.View
import com.dravetix.childrenenglish.activity.MainActivity
import com.dravetix.childrenenglish.activity.WelcomeActivity
import com.englishlearn.yingyuxx.yingyubaoicr.R
import com.google.gson.Gson
import com.ly.tool.activity.PayActivity
import com.ly.tool.net.common.bean.LoginData
import com.ly.tool.util.ConfigUtil
import com.ly.tool.util.SpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import androidx.viewpager2.widget.ViewPager2
import android.widget.RadioButton

/** Launch, main screen, ads (the stand-in has none to show). */
class LaunchTest : AppTestBase() {

    /**
     * Agreeing stores the flag, seeds 580 words, reads FREE_DAYS as "3" from the configs and opens
     * the first tab. A second launch must neither add words nor reset a word the user marked as
     * collected.
     */
    @Test
    fun agreeingSeedsTheWordsOnceAndOpensTheMainScreen() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        tapPrivacy(agree = true)
        val main = next(welcome, MainActivity::class.java)
        assertTrue(SpUtils.get("IS_PROTOCOL_AGREE", false) as Boolean)
        val count = io { db.englishWordDao().getCount() }
        assertEquals(580, count)
        assertEquals("3", ConfigUtil.getConfig("FREE_DAYS", ""))
        assertTrue(main.findViewById<RadioButton>(R.id.radioOne).isChecked)
        // A second start finds the table filled and keeps what the user changed.
        io { db.englishWordDao().deleteAllExamErrorData() }
        val word = io { db.englishWordDao().getAll()[0] }.apply { isCollect = true }
        io { db.englishWordDao().update(word) }
        launchMain()
        assertEquals(count, io { db.englishWordDao().getCount() })
        assertTrue(io { db.englishWordDao().getAll()[0] }.isCollect)
    }

    /**
     * Disagreeing finishes the welcome screen, leaves the flag false and starts no other activity.
     */
    @Test
    fun disagreeingClosesTheWelcomeScreen() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        tapPrivacy(agree = false)
        assertTrue(welcome.isFinishing)
        assertFalse(SpUtils.get("IS_PROTOCOL_AGREE", false) as Boolean)
        assertEquals(null, shadowOf(welcome.application).nextStartedActivity)
    }

    @Test
    fun anUnreachableServerStillLeadsToTheMainScreen() {
        // The server is restarted in finally, so later tests have it even if this launch fails.
        server.stop()
        try {
            launchMain()
        } finally {
            startServer()
        }
    }

    /**
     * Clicking the third radio button shows page index 2, and moving the pager to index 3 checks
     * the fourth button. Back asks first: cancel keeps the screen open and confirm finishes it.
     */
    @Test
    fun tabsFollowTheRadioGroupBothWaysAndBackAsksFirst() {
        val main = launchMain()
        val pager = main.findViewById<ViewPager2>(R.id.pager)
        main.findViewById<RadioButton>(R.id.radioThree).performClick()
        assertEquals(2, pager.currentItem)
        pager.currentItem = 3
        assertTrue(main.findViewById<RadioButton>(R.id.radioFour).isChecked)

        main.onBackPressed()
        tapTip(confirm = false)
        assertFalse(main.isFinishing)
        main.onBackPressed()
        tapTip(confirm = true)
        assertTrue(main.isFinishing)
    }

    /**
     * USE_TIME is set 4 × 24 × 3600 × 1000 = 345,600,000 ms back, one day past the three free
     * days.
     */
    @Test
    fun trialGuardOffersThePayScreenOnceTheFreeDaysAreOver() {
        launchMain()
        // Clearing the shadow's record makes latestDialog point at a dialog from the late start,
        // not one left over from launchMain.
        ShadowDialog.reset()
        // first use four days ago, FREE_DAYS is 3
        SpUtils.put("USE_TIME", System.currentTimeMillis() - 4 * 24 * 3600 * 1000L)
        val late = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        assertTrue(latestDialog().isShowing)
        // no way out but 购买会员: no close X
        assertEquals(View.GONE, latestDialog().findViewById<View>(R.id.close).visibility)
        tapTip(confirm = true)
        next(late, PayActivity::class.java)

        // the CHILDREN_ENGLISH feature passes the guard
        ShadowDialog.reset()
        val data = ConfigUtil.getLoginData()
        // The JSON is parsed with the field's own generic type, read by reflection, so Gson builds
        // the element type the login data's list holds. An expireTime of 0 still lets the start
        // pass the guard.
        data.userFeatures = Gson().fromJson("""[{"feature":"CHILDREN_ENGLISH","expireTime":0}]""", LoginData::class.java.getDeclaredField("userFeatures").genericType)
        ConfigUtil.saveLoginData(data)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        assertEquals(null, ShadowDialog.getLatestDialog())
    }

    @Test
    fun bannerScreensGoOnWithoutAnAd() {
        val main = launchMain()
        // The ad slot gets no child view, yet the pager is still shown.
        val adLayout = main.findViewById<android.widget.LinearLayout>(R.id.adLayout)
        assertEquals(0, adLayout.childCount)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.pager).visibility)
    }

    private fun tapPrivacy(agree: Boolean) {
        // Settling first lets the privacy dialog appear. Agreeing taps the library dialog's
        // primary button and disagreeing taps its secondary one.
        settle()
        latestDialog().findViewById<View>(if (agree) com.ly.tool.R.id.tvPrimary else com.ly.tool.R.id.tvSecondary).performClick()
        settle()
    }
}
