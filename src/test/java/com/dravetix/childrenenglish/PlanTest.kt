/*
 * Drives the study-plan tab: starting a plan, paging through days, the date picker, plan settings,
 * and the prompt after a week without study. Expected contents come from the database.
 * words(limit, offset) reads the slice a day should show, and rows() reads the stored day rows,
 * each with a limit, an offset and a day time. Several tests move the stored start and day times
 * back in SpUtils and the plan table so that days seem to have passed, then launch again. Day
 * counts follow daysAt, a ceiling division of the word count.
 */
package com.dravetix.childrenenglish

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravetix.childrenenglish.activity.MainActivity
import com.dravetix.childrenenglish.activity.PlanSettingActivity
import com.dravetix.childrenenglish.activity.WordDetailsActivity
import com.dravetix.childrenenglish.adapter.PlanExamTextAdapter
import com.dravetix.childrenenglish.database.entity.EnglishWordBean
import com.dravetix.childrenenglish.database.entity.PlanExamLite
import com.dravetix.childrenenglish.fragment.PlanFragment
import com.englishlearn.yingyuxx.yingyubaoicr.R
import com.ly.tool.util.SpUtils
import com.ly.tool.util.TimeUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Study plan tab, plan settings, the plan split and the idle-week prompt. */
class PlanTest : AppTestBase() {
    /**
     * Milliseconds in one day: 24 × 3600 × 1000.
     */
    private val oneDay = 86400000L

    @Before
    fun hostAudio() = ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }

    @Test
    fun startingAPlanFillsTheDaysAndWalksThroughThem() {
        val main = launchMain()
        val plan = planTab(main)
        // The guide page shows until a plan exists.
        assertEquals(View.VISIBLE, plan.v<View>(R.id.llGuidePage).visibility)
        val days = start(plan, 9)
        assertEquals(days, plan.v<RecyclerView>(R.id.rlDate).adapter!!.itemCount)
        assertEquals(View.GONE, plan.v<View>(R.id.llGuidePage).visibility)
        // Day one shows the first nine words, with limit 9 and offset 0.
        assertShown(plan, words(9, 0))

        plan.v<View>(R.id.cvNextPage).performClick(); settle()
        assertEquals("第2天/共${days}天", page(plan))
        assertShown(plan, words(9, 9))
        plan.v<View>(R.id.cvPreviousPage).performClick(); settle()
        // Two steps back from day 2 stop at day 1, and a toast says so.
        plan.v<View>(R.id.cvPreviousPage).performClick(); settle()
        assertEquals("第1天/共${days}天", page(plan))
        assertEquals("这是学习计划的第一天", lastToast())

        // calendar: one row down the day wheel is tomorrow, unless today ends the month
        plan.v<View>(R.id.tvCalendar).performClick(); settle()
        val picker = latestDialog()
        drag(picker.findViewById(R.id.day_pv))
        picker.findViewById<View>(R.id.tv_select).performClick(); settle()
        val today = Calendar.getInstance()
        // One row down is tomorrow, which is day 2. On the month's last day there is no later day
        // in that month, so the page stays at day 1.
        val picked = if (today.get(Calendar.DAY_OF_MONTH) < today.getActualMaximum(Calendar.DAY_OF_MONTH)) 2 else 1
        assertEquals("第${picked}天/共${days}天", page(plan))

        // The date at position 3 is day 4, whose words start at 9 × 3 = 27.
        plan.v<RecyclerView>(R.id.rlDate).findViewHolderForAdapterPosition(3)!!.itemView.performClick(); settle()
        assertEquals("第4天/共${days}天", page(plan))
        assertShown(plan, words(9, 27))
        // the label names the viewed day's month, and the picker opens on the viewed day
        val label = SimpleDateFormat("yyyy年MM月", Locale.CHINESE).format(day(TimeUtils.getTodayDate().time, 3))
        assertEquals(label, plan.v<TextView>(R.id.tvCalendar).text.toString())
        plan.v<View>(R.id.tvCalendar).performClick(); settle()
        // Selecting without a drag keeps the viewed day, because the picker opened on it.
        latestDialog().findViewById<View>(R.id.tv_select).performClick(); settle()
        assertEquals("第4天/共${days}天", page(plan))

        // The day's third word opens the details pager at index 2, which holds that same word.
        plan.v<RecyclerView>(R.id.mRecyclerView).findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val details = next(main, WordDetailsActivity::class.java)
        val pager = details.findViewById<ViewPager2>(R.id.pager)
        assertEquals(2, pager.currentItem)
        assertEquals(words(9, 27)[2], ((pager.adapter as BaseQuickAdapter<*, *>).data[2] as EnglishWordBean).word)
    }

    @Test
    fun aWeekWithoutStudyOffersToRestartThePlan() {
        // Seven days less an hour is not yet a week, so no prompt appears. Seven days and an hour
        // is, so the prompt shows on the next visit.
        SpUtils.put("PLAN_STUDY_LAST_TIME", System.currentTimeMillis() - 7 * oneDay + 3600000L)
        val main = launchMain()
        ShadowDialog.reset()
        planTab(main)
        assertNull(ShadowDialog.getLatestDialog())

        SpUtils.put("PLAN_STUDY_LAST_TIME", System.currentTimeMillis() - 7 * oneDay - 3600000L)
        // Leaving the tab and coming back makes the plan tab check again.
        main.findViewById<View>(R.id.radioOne).performClick(); settle()
        val plan = planTab(main)
        tapTip(confirm = true)
        waitFor("the restarted plan") { page(plan).startsWith("第1天") }
        assertEquals("重置计划完成", lastToast())
        assertEquals(daysAt(9), rows().size)
        // Confirming stores a fresh last-study time, within a minute of now.
        assertTrue(System.currentTimeMillis() - (SpUtils.get("PLAN_STUDY_LAST_TIME", 0L) as Long) < 60000)
    }

    /**
     * For n words in the table, "", "0", n + 1 and the unchanged 9 are each refused with a toast.
     * Each refusal leaves the screen open and the stored count at 9, and n itself is then
     * accepted.
     */
    @Test
    fun settingsRefuseCountsThatAreEmptyNotPositiveTooLargeOrUnchanged() {
        val main = launchMain()
        val plan = planTab(main)
        start(plan, 9)
        val setting = settings(main, plan)
        val n = count()
        assertEquals("$n", text(setting, R.id.etCount))
        for ((input, toast) in listOf("" to "请输入学习的单词", "0" to "学习的单词需大于0",
                "${n + 1}" to "学习的单词需小于$n", "9" to "与原设置无变化！")) {
            type(setting, input)
            assertEquals(toast, lastToast())
            assertFalse(input, setting.isFinishing)
        }
        assertEquals(9, SpUtils.get("PLAN_DAY_TASK_WORD", 0))
        type(setting, "$n")
        assertTrue(setting.isFinishing)
        assertEquals(n, SpUtils.get("PLAN_DAY_TASK_WORD", 0))
    }

    /**
     * Saving 50 rebuilds the plan at 50 a day. The reset button, once confirmed, stores 9 again
     * and rebuilds the plan at 9.
     */
    @Test
    fun aNewDailyCountRebuildsThePlanAndResetGoesBackToNine() {
        val main = launchMain()
        val plan = planTab(main)
        start(plan, 9)
        var setting = settings(main, plan)
        type(setting, "50")
        assertEquals("修改完成", lastToast())
        assertEquals(50, SpUtils.get("PLAN_DAY_TASK_WORD", 0))
        deliver(main, setting)
        waitFor("the 50-a-day plan") { page(plan) == "第1天/共${daysAt(50)}天" }
        val today = TimeUtils.getTodayDate().time
        // Row i covers 50 words from offset 50 × i on today plus i days. For example, the third
        // row is 50/100 on today plus two days.
        assertEquals((0 until daysAt(50)).map { "50/${50 * it}/${day(today, it)}" }, rows().map(::row))

        setting = settings(main, plan)
        assertEquals("50", setting.findViewById<EditText>(R.id.etPlanDayTaskWold).text.toString())
        setting.findViewById<View>(R.id.tvRestart).performClick(); settle()
        tapTip(confirm = true)
        assertEquals(9, SpUtils.get("PLAN_DAY_TASK_WORD", 0))
        deliver(main, setting)
        waitFor("the reset plan") { page(plan) == "第1天/共${daysAt(9)}天" }
        assertEquals("重置计划完成", lastToast())
        assertEquals(daysAt(9), rows().size)
    }

    @Test
    fun aChangeOnALaterDayKeepsTheDaysBeforeAndSplitsTheRestFromToday() {
        start(planTab(launchMain()), 9)
        // two days pass
        SpUtils.put("PLAN_FROM_WHICH_DAY", (SpUtils.get("PLAN_FROM_WHICH_DAY", 0L) as Long) - 2 * oneDay)
        rows().forEach { it.time -= 2 * oneDay; io { db.planExamDao().update(it) } }
        val main = launchMain()
        val plan = planTab(main)
        assertEquals("第3天/共${daysAt(9)}天", page(plan))

        val setting = settings(main, plan)
        type(setting, "20")
        deliver(main, setting)
        // Days one and two keep 2 × 9 = 18 words, and the rest split at 20 a day. With 580 words
        // that is (580 - 18 + 19) / 20 = 581 / 20 = 29 more days, 31 in all.
        val later = (count() - 18 + 19) / 20
        waitFor("the split from today") { page(plan) == "第3天/共${2 + later}天" }
        val today = TimeUtils.getTodayDate().time
        val expected = listOf("9/0/${day(today, -2)}", "9/9/${day(today, -1)}") +
            (0 until later).map { "20/${18 + 20 * it}/${day(today, it)}" }
        // Rows are sorted by offset, so the table's own order does not matter.
        assertEquals(expected, rows().sortedBy { it.offset }.map(::row))
        assertShown(plan, words(20, 18))
    }

    @Test
    fun aChangeAfterThePlansLastDayRedoesTheLastDayFromToday() {
        val days = start(planTab(launchMain()), 9)
        // The start moves back days + 5 days, so today lies past the plan's last day.
        SpUtils.put("PLAN_FROM_WHICH_DAY", (SpUtils.get("PLAN_FROM_WHICH_DAY", 0L) as Long) - (days + 5) * oneDay)
        val main = launchMain()
        val plan = planTab(main)
        val setting = settings(main, plan)
        type(setting, "20")
        deliver(main, setting)
        // Offset of the last day: with 65 days at 9 a day, 9 × 64 = 576.
        val last = 9 * (days - 1)
        waitFor("the last day redone") { rows().maxByOrNull { it.offset }?.limit == 20 }
        // The last row keeps its offset, takes the new limit of 20 and today's time, and no row is
        // added.
        assertEquals("20/$last/${TimeUtils.getTodayDate().time}", row(rows().maxBy { it.offset }))
        assertEquals(days, rows().size)
    }

    private fun <T : View> Fragment.v(id: Int): T = requireView().findViewById(id)

    private fun planTab(main: MainActivity): PlanFragment {
        main.findViewById<View>(R.id.radioTwo).performClick(); settle()
        return main.supportFragmentManager.fragments.filterIsInstance<PlanFragment>().single()
    }

    /** Taps "start studying" and waits for the first day; returns the plan's day count. */
    private fun start(plan: PlanFragment, perDay: Int): Int {
        plan.v<View>(R.id.btnStudy).performClick()
        val days = daysAt(perDay)
        waitFor("the plan") { page(plan) == "第1天/共${days}天" }
        return days
    }

    private fun settings(main: MainActivity, plan: PlanFragment): PlanSettingActivity {
        plan.v<View>(R.id.llRight).performClick()
        // Saving is enabled only once the screen has loaded the current count, so the test waits
        // before typing.
        return next(main, PlanSettingActivity::class.java).also { s -> waitFor("the word count") { s.findViewById<View>(R.id.btnSaveSetting).isEnabled } }
    }

    private fun type(setting: Activity, input: String) {
        setting.findViewById<EditText>(R.id.etPlanDayTaskWold).setText(input)
        setting.findViewById<View>(R.id.btnSaveSetting).performClick()
    }

    /** The settings screen has finished: hand its result back to the main screen, as the system does. */
    private fun deliver(main: MainActivity, setting: Activity) {
        assertTrue(setting.isFinishing)
        // Hands the settings screen's own intent, result code and result data to the main screen,
        // then settles so the rebuild can run.
        shadowOf(main).receiveResult(setting.intent, shadowOf(setting).resultCode, shadowOf(setting).resultIntent)
        settle()
    }

    /** Drags the wheel up by one of its five rows. */
    private fun drag(wheel: View) = listOf(MotionEvent.ACTION_DOWN to 0.5f, MotionEvent.ACTION_MOVE to 0.3f, MotionEvent.ACTION_UP to 0.3f)
        .forEach { (action, at) -> wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, wheel.width / 2f, wheel.height * at, 0)) }

    private fun page(plan: PlanFragment) = plan.v<TextView>(R.id.tvPage).text.toString()

    /**
     * Reads the day's words from the adapter rather than the views, so items that are off screen
     * count too.
     */
    private fun shown(plan: PlanFragment) =
        (plan.v<RecyclerView>(R.id.mRecyclerView).adapter as PlanExamTextAdapter).getItems().map { it.word }

    private fun assertShown(plan: PlanFragment, expected: List<String>) {
        waitFor("the day's words $expected") { shown(plan) == expected }
    }

    /**
     * Takes limit words starting at offset, the same paging the plan rows record.
     */
    private fun words(limit: Int, offset: Int) = io { db.englishWordDao().getAllByParagraph(limit, offset) }.map { it.word }

    /**
     * Puts limit, offset and day time in one string, so whole plans compare as lists.
     */
    private fun row(r: PlanExamLite) = "${r.limit}/${r.offset}/${r.time}"

    private fun rows() = io { db.planExamDao().getAll() }

    private fun count() = io { db.englishWordDao().getCount() }

    /**
     * Ceiling division: 580 words at 9 a day give (580 + 8) / 9 = 65 days.
     */
    private fun daysAt(perDay: Int) = (count() + perDay - 1) / perDay

    /**
     * Adds calendar days, so month and year ends roll over, and a negative add goes back.
     */
    private fun day(from: Long, add: Int) = Calendar.getInstance().apply { timeInMillis = from; add(Calendar.DAY_OF_MONTH, add) }.timeInMillis
}
