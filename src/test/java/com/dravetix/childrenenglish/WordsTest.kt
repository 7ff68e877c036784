/*
 * Robolectric tests of the word screens: the home tiles, paged word details with sound, the
 * wrap-around details opened from the collect book, search, the collect book's time groups, and
 * the word DAO called directly. A @Before hook makes every sound 1 s long and records each media
 * player created, so tests can check the data source and state of the newest one. Screens are
 * reached by clicking and then building the started intent. Pages and list rows are read through
 * RecyclerView view holders, and a list is laid out again when a row is off screen. Collections
 * are written straight through the DAO with chosen collect times.
 */
package com.dravetix.childrenenglish

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dravetix.childrenenglish.activity.CollectActivity
import com.dravetix.childrenenglish.activity.MainActivity
import com.dravetix.childrenenglish.activity.SearchActivity
import com.dravetix.childrenenglish.activity.WordDetailsActivity
import com.dravetix.childrenenglish.activity.WordDetailsCycleActivity
import com.dravetix.childrenenglish.database.entity.EnglishWordBean
import com.englishlearn.yingyuxx.yingyubaoicr.R
import com.ly.tool.util.TimeUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.State
import org.robolectric.shadows.util.DataSource
import java.util.Calendar

/** Home tab, word details, wrap-around details, search, collect book, and the word DAO. */
class WordsTest : AppTestBase() {
    /**
     * Every shadow player in creation order; players.last() belongs to the screen opened most
     * recently.
     */
    private val players = mutableListOf<ShadowMediaPlayer>()

    /** The host knows each sound's length (1 s); a sound is named by its offset in the asset package. */
    @Before
    fun sounds() {
        // An asset sound is a descriptor into the packed assets. This transform names it by its
        // start offset, so sound() and the player's data source match only when both point at the
        // same asset.
        DataSource.setFileDescriptorTransform { _, offset -> "$offset" }
        // MediaInfo(1000, 0) means a duration of 1000 ms and no preparation delay, so one playback
        // completes after 1 s of looper time.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        ShadowMediaPlayer.setCreateListener { _, shadow -> players += shadow }
    }

    @Test
    fun homeTilesOpenTheirTypeAndTheButtonsTheirScreens() {
        val main = launchMain()
        // Tiles are looked up by the resource names wordTile1 to wordTile30, so every one of them
        // must exist in the layout.
        for (i in 1..30) {
            val tile = main.findViewById<TextView>(main.resources.getIdentifier("wordTile$i", "id", main.packageName))
            tile.performClick()
            // Only the intent is taken here and no screen is built. Taking it removes it from the
            // queue, so the next tile's intent is the next one read.
            val ids = started(main).getParcelableArrayExtra("EXTRA_DATA", EnglishWordBean::class.java)!!.map { it.id }
            assertEquals(io { db.englishWordDao().getWordInType(tile.text.toString()) }.map { it.id }, ids)
        }
        click(main, R.id.wordTile3)
        val details = next(main, WordDetailsActivity::class.java)
        assertEquals("动物", text(details, R.id.tvTitle))
        assertEquals(io { db.englishWordDao().getWordInType("动物") }[0].word, shownWord(details, 0))
        click(main, R.id.searchButton)
        next(main, SearchActivity::class.java)
        click(main, R.id.collectButton)
        next(main, CollectActivity::class.java)
    }

    @Test
    fun wordDetailsPagesPlaysCollectsAndEndsWithAgainOrExam() {
        val main = launchMain()
        // These are the words of wordTile1's type, which the details screen shows in this order.
        val words = io { db.englishWordDao().getWordInType("数字") }
        click(main, R.id.wordTile1)
        val d = next(main, WordDetailsActivity::class.java)
        // The screen makes one player and reuses it for every page, so this same shadow is checked
        // after paging.
        val player = players.last()
        assertEquals(sound(d, words[0]), player.dataSource)

        d.findViewById<View>(R.id.ivNext).performClick()
        // ivNext is clicked without settling, yet the player is already playing words[1], so the
        // switch happens inside the click.
        assertEquals(State.STARTED, player.state)
        assertEquals(sound(d, words[1]), player.dataSource)
        assertEquals(words[1].word, shownWord(d, 1))
        click(d, R.id.ivPrevious)
        assertEquals(words[0].word, shownWord(d, 0))
        d.findViewById<View>(R.id.ivStart).performClick()
        assertEquals(State.STARTED, player.state)

        // auto play replays the word until it is stopped
        click(d, R.id.ivCycle)
        assertEquals(R.drawable.ic_stop, icon(d, R.id.ivCycle))
        waitFor("the word to end") { player.state == State.PLAYBACK_COMPLETED }
        waitFor("a replay") { player.state == State.STARTED }
        click(d, R.id.ivCycle)
        assertEquals(R.drawable.ic_cycle, icon(d, R.id.ivCycle))
        val quiet = System.currentTimeMillis() + 2_500 // the cycle's period is 2 s
        // The wait ends early if the state ever leaves STOPPED. A replay timer that kept running
        // would therefore end it before 2.5 s, and the assert below would fail.
        waitFor("2.5 s") { player.state != State.STOPPED || System.currentTimeMillis() > quiet }
        assertEquals(State.STOPPED, player.state)

        // ivPrevious went back to words[0], so that word is the one collected, with a collect time
        // above zero.
        click(d, R.id.ivRight)
        waitFor("the collect saved") { io { db.englishWordDao().getCollect() }.map { it.id } == listOf(words[0].id) }
        assertTrue(io { db.englishWordDao().getCollect() }[0].collectTime > 0)
        assertEquals("已添加到生词本", lastToast())
        assertEquals(R.drawable.ic_collect_selected, icon(d, R.id.ivRight))

        // previous from the first word goes to the end page
        click(d, R.id.ivPrevious)
        assertEquals(View.VISIBLE, d.findViewById<View>(R.id.lastPageButton).visibility)
        assertEquals(View.GONE, d.findViewById<View>(R.id.buttonLayout).visibility)
        // The end page sits at index words.size, one past the last word, and it hides the normal
        // buttons.
        assertEquals("本分类暂无更多词汇 ！", page(d, words.size).findViewById<TextView>(R.id.tvTip).text.toString())
        click(d, R.id.tvAgain)
        assertEquals(0, d.findViewById<ViewPager2>(R.id.pager).currentItem)
        assertEquals(View.VISIBLE, d.findViewById<View>(R.id.buttonLayout).visibility)
        click(d, R.id.ivPrevious)
        click(d, R.id.tvExamination)
        assertTrue(d.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(d).resultCode)
        // The result is handed to MainActivity by hand. MainActivity must then move its own pager
        // to page 2.
        shadowOf(main).receiveResult(d.intent, Activity.RESULT_OK, Intent())
        settle()
        assertEquals(2, main.findViewById<ViewPager2>(R.id.pager).currentItem)
    }

    @Test
    fun collectBookOpensTheWrapAroundScreen() {
        val main = launchMain()
        val (a, b, c) = io { db.englishWordDao().getWordInType("颜色") }
        // Collect times of 1000, 2000 and 3000 ms make c the newest and a the oldest.
        collect(a to 1_000L, b to 2_000L, c to 3_000L)
        click(main, R.id.collectButton)
        val controller = nextController(main, CollectActivity::class.java)
        val book = controller.get()
        // newest first: c, b, a; the screen lays them out as a, c, b, a, c
        row(book, 1).performClick()
        // The book is paused now so that resume() below brings it back, after which its list must
        // show the uncollect.
        controller.pause()
        val w = next(book, WordDetailsCycleActivity::class.java)
        val pager = w.findViewById<ViewPager2>(R.id.pager)
        // Row 1 of c, b, a is b. In the wrapped layout a, c, b, a, c the real items sit at 1 to 3,
        // so b is at index 2.
        assertEquals(b.word, shownWord(w, 2))
        assertEquals("颜色", text(w, R.id.tvTitle))
        click(w, R.id.ivNext)
        assertEquals(a.word, shownWord(w, 3))
        assertEquals(sound(w, a), players.last().dataSource)
        click(w, R.id.ivNext)
        // Next from a at 3 lands on the copy of c at 4, and the screen jumps to the real c at 1
        // and toasts that a round is done.
        assertEquals(1, pager.currentItem)
        assertEquals(c.word, shownWord(w, 1))
        assertEquals("学完一轮了哦~", lastToast())
        click(w, R.id.ivPrevious)
        // Previous from c at 1 lands on the copy of a at 0, and the screen jumps to the real a at
        // 3.
        assertEquals(3, pager.currentItem)
        assertEquals(a.word, shownWord(w, 3))
        click(w, R.id.ivCycle)
        assertEquals(R.drawable.ic_stop, icon(w, R.id.ivCycle))
        // ivRight on a word that is already collected removes it, leaving b and c.
        click(w, R.id.ivRight)
        waitFor("a uncollected") { io { db.englishWordDao().getCollect() }.map { it.id }.sorted() == listOf(b.id, c.id) }
        assertEquals("解除添加", lastToast())
        assertEquals(R.drawable.ic_collect, icon(w, R.id.ivRight))
        controller.resume()
        waitFor("the book refreshed") { rows(book) == listOf(c.word, b.word) }
        click(w, R.id.ivCycle) // Robolectric keeps the screen after the test: stop its timer
    }

    @Test
    fun searchMatchesEitherLanguageAndOpensTheTappedWord() {
        val main = launchMain()
        click(main, R.id.searchButton)
        val s = next(main, SearchActivity::class.java)
        val all = io { db.englishWordDao().getAll() }
        for (q in listOf("ee", "果")) {
            s.findViewById<EditText>(R.id.etSearch).setText(q)
            // The expected hits are computed here in getAll order: a case-insensitive match in the
            // English word, or a match in the Chinese text. "ee" and "果" test each language.
            val hits = all.filter { it.word.contains(q, ignoreCase = true) || it.zh.contains(q) }.map { it.word }
            waitFor("hits for $q") { s.findViewById<View>(R.id.llResult).visibility == View.VISIBLE && rows(s) == hits }
        }
        s.findViewById<EditText>(R.id.etSearch).setText("qqq")
        waitFor("no hit") { text(s, R.id.tvTip) == "未检索到你要的结果" }
        assertEquals(View.GONE, s.findViewById<View>(R.id.llResult).visibility)
        s.findViewById<EditText>(R.id.etSearch).setText(" ")
        // A blank query is asserted without waiting, so the screen must show this tip and icon
        // within setText.
        assertEquals("单词太多，直接搜索", text(s, R.id.tvTip))
        assertEquals(View.VISIBLE, s.findViewById<View>(R.id.ivTip).visibility)

        s.findViewById<EditText>(R.id.etSearch).setText("ee")
        waitFor("hits again") { s.findViewById<View>(R.id.llResult).visibility == View.VISIBLE }
        row(s, 1).performClick()
        val d = next(s, WordDetailsActivity::class.java)
        // Row 1 opens the details on pager index 1, so the pages follow the result rows.
        assertEquals(rows(s)[1], shownWord(d, 1))
        assertEquals(View.GONE, d.findViewById<View>(R.id.tvExamination).visibility)
    }

    @Test
    fun collectBookListsNewestFirstAndRefreshesAfterACollect() {
        val main = launchMain()
        click(main, R.id.collectButton)
        val book = nextController(main, CollectActivity::class.java)
        val b = book.get()
        assertEquals(View.GONE, b.findViewById<View>(R.id.recyclerView).visibility)
        assertEquals(View.VISIBLE, b.findViewById<View>(R.id.tvTip).visibility)
        book.pause()

        click(main, R.id.wordTile2)
        val d = next(main, WordDetailsActivity::class.java)
        val words = io { db.englishWordDao().getWordInType("颜色") }
        // Each word is collected and the count awaited before moving on, so each write is in
        // before the next page is collected.
        for (i in 0..1) {
            click(d, R.id.ivRight)
            waitFor("collect $i") { io { db.englishWordDao().getCollect() }.size == i + 1 }
            click(d, R.id.ivNext)
        }
        book.resume()
        waitFor("the book refreshed") { b.findViewById<View>(R.id.recyclerView).visibility == View.VISIBLE }
        assertEquals(listOf(words[1].word, words[0].word), rows(b))
        // Both words were added today, so only the first row shows the today header.
        assertEquals(listOf("今日添加", ""), tags(b))
    }

    @Test
    fun collectBookTagsTodayThisWeekAndEarlierOnce() {
        val main = launchMain()
        val w = io { db.englishWordDao().getWordInType("水果") }
        val now = System.currentTimeMillis()
        val today = TimeUtils.getTodayStart().time
        val week = TimeUtils.getWeekStart().time
        val monday = Calendar.getInstance().apply { timeInMillis = week }
        // The tag expectations below assume that the week starts on Monday and contains today.
        assertTrue(monday.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY && week <= today && today - week < 7 * 86_400_000L)
        // stored oldest first so the screen must sort them
        collect(w[0] to now - 400L * 86_400_000, w[1] to week - 1, w[2] to week, w[3] to today, w[4] to now)
        click(main, R.id.collectButton)
        val book = next(main, CollectActivity::class.java)
        waitFor("the list") { rows(book).size == 5 }
        // The screen sorts them newest first: w[4], w[3], w[2], w[1], w[0].
        assertEquals(listOf(4, 3, 2, 1, 0).map { w[it].word }, rows(book))
        // on the week's first day the week start is today
        assertEquals(listOf("今日添加", "", if (week < today) "本周添加" else "", "以前添加", ""), tags(book))
    }

    @Test
    fun daoFindsWordsByTextTypePageAndId() {
        val dao = db.englishWordDao()
        io { dao.inserts(fixture()) }
        val all = io { dao.getAll() }
        // The match is a substring match: "apple" also finds "pineapple", and "红" finds "红色"
        // through the Chinese text.
        assertEquals(listOf("apple", "pineapple"), io { dao.getEnglishWordInWord("apple") }.map { it.word })
        assertEquals(listOf("red"), io { dao.getEnglishWordInWord("红") }.map { it.word })
        assertEquals(listOf<String>(), io { dao.getEnglishWordInWord("zz") }.map { it.word })
        assertEquals(listOf("apple", "pineapple", "grape"), io { dao.getWordInType("水果") }.map { it.word })
        // getAllByParagraph(2, 1) gives all[1] and all[2], that is, two rows after skipping one.
        assertEquals(all.subList(1, 3), io { dao.getAllByParagraph(2, 1) })
        // The ids are sorted before comparing, so the order getAllByIds returns them in is not
        // checked.
        assertEquals(listOf(all[0].id, all[3].id), io { dao.getAllByIds(intArrayOf(all[3].id, all[0].id)) }.map { it.id }.sorted())
    }

    @Test
    fun daoKeepsCollectsAndClearsOnlyExamErrors() {
        val dao = db.englishWordDao()
        io { dao.inserts(fixture()) }
        // getAll keeps insert order, giving apple, pineapple, red and grape.
        val (apple, _, red, grape) = io { dao.getAll() }
        apple.isCollect = true; apple.collectTime = 123
        red.isExamError = true; red.examErrorImage = "apple.png"; red.examErrorTime = 456
        grape.isExamError = true; grape.isCollect = true
        io { dao.update(apple, red, grape) }
        // grape is collected without a time, so its collectTime stays 0.
        assertEquals(listOf(apple.id to 123L, grape.id to 0L), io { dao.getCollect() }.map { it.id to it.collectTime })
        val errors = io { dao.getExamError() }
        assertEquals(listOf(red.id, grape.id), errors.map { it.id })
        assertEquals("apple.png" to 456L, errors[0].examErrorImage to errors[0].examErrorTime)
        io { dao.deleteAllExamErrorData() }
        assertEquals(listOf<Int>(), io { dao.getExamError() }.map { it.id })
        // Clearing exam errors keeps all four rows and both collects, so it resets flags rather
        // than deleting rows.
        assertEquals(4, io { dao.getCount() })
        assertEquals(listOf(apple.id, grape.id), io { dao.getCollect() }.map { it.id })
    }

    private fun fixture() = listOf("apple" to "苹果", "pineapple" to "菠萝", "red" to "红色", "grape" to "葡萄").mapIndexed { i, (w, zh) ->
        EnglishWordBean(w, zh, "/$w/", "tone1.wav", "$w.png", if (w == "red") "颜色" else "水果", i + 1)
    }

    /**
     * Every given word is marked collected at its time, and all of them are written in one update
     * call.
     */
    private fun collect(vararg at: Pair<EnglishWordBean, Long>) = io {
        db.englishWordDao().update(*at.map { (w, t) -> w.apply { isCollect = true; collectTime = t } }.toTypedArray())
    }

    private fun click(a: Activity, id: Int) {
        a.findViewById<View>(id).performClick()
        settle()
    }

    private fun started(from: Activity): Intent {
        var intent: Intent? = null
        // The wait polls until some activity has been started from this application, then keeps
        // that intent.
        waitFor("a screen to start") { intent = shadowOf(from.application).nextStartedActivity; intent != null }
        return intent!!
    }

    /**
     * Fails unless the started screen is cls, then builds it through setup and settles, returning
     * the controller so a test can pause and resume it.
     */
    private fun <T : Activity> nextController(from: Activity, cls: Class<T>): ActivityController<T> =
        Robolectric.buildActivity(cls, started(from).also { assertEquals(cls.name, it.component!!.className) }).setup().also { settle() }

    private fun icon(a: Activity, id: Int) = shadowOf(a.findViewById<ImageView>(id).drawable).createdFromResId

    /**
     * Opens the asset exactly as the app does, so with the transform above this yields the asset's
     * offset string.
     */
    private fun sound(a: Activity, w: EnglishWordBean) =
        a.assets.openFd("audios/${w.audio}").let { DataSource.toDataSource(it.fileDescriptor, it.startOffset, it.length) }

    private fun page(a: Activity, i: Int): View {
        val pager = a.findViewById<ViewPager2>(R.id.pager)
        var v: View? = null
        // ViewPager2 holds its pages in an internal RecyclerView, its first child, and each page
        // is a view holder there.
        waitFor("page $i") { v = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(i)?.itemView; v != null }
        return v!!
    }

    private fun shownWord(a: Activity, i: Int): String {
        assertEquals(i, a.findViewById<ViewPager2>(R.id.pager).currentItem)
        return page(a, i).findViewById<TextView>(R.id.tvWord).text.toString()
    }

    private fun list(a: Activity) = a.findViewById<RecyclerView>(R.id.recyclerView)

    private fun row(a: Activity, i: Int): View {
        val l = list(a)
        l.findViewHolderForAdapterPosition(i)?.let { return it.itemView }
        // Off-screen rows have no holder, so the list scrolls to the row and is measured and laid
        // out again at its current size to bind it.
        l.scrollToPosition(i)
        l.measure(View.MeasureSpec.makeMeasureSpec(l.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(l.height, View.MeasureSpec.EXACTLY))
        l.layout(l.left, l.top, l.right, l.bottom)
        return l.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /**
     * Gives an empty list when the adapter is not set yet, so waits on it simply keep polling.
     */
    private fun rows(a: Activity) = (0 until (list(a).adapter?.itemCount ?: 0)).map { row(a, it).findViewById<TextView>(R.id.tvEnglishWord).text.toString() }

    /** The group header each collect-book row shows, "" for none. */
    private fun tags(a: Activity) = (0 until list(a).adapter!!.itemCount).map { i ->
        val r = row(a, i)
        val first = r.findViewById<TextView>(R.id.tvFirstTime)
        // A row shows either the first header or the middle header; the first one wins when both
        // are visible.
        when {
            first.visibility == View.VISIBLE -> first.text.toString()
            r.findViewById<View>(R.id.middleTime).visibility == View.VISIBLE -> r.findViewById<TextView>(R.id.tvTime).text.toString()
            else -> ""
        }
    }
}
