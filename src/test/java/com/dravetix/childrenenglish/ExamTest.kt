/*
 * Drives the exam tab through Robolectric: it opens the main screen, switches to the third tab,
 * reads which option is spoken from the fragment's private correctIndex field, and taps pictures
 * to answer right, answer wrong or skip. Results are checked three ways: on screen, in the SpUtils
 * totals, and in the exam-error rows that errors() reads from the database. Audio is checked by
 * recording every shadow media player and comparing its data source with a string that source()
 * builds from an asset's start offset. That string matches only because hostAudio installs the
 * same "asset@" transform before each test.
 */
package com.dravetix.childrenenglish

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dravetix.childrenenglish.activity.ExamDataBoardActivity
import com.dravetix.childrenenglish.activity.ExamErrorActivity
import com.dravetix.childrenenglish.activity.MainActivity
import com.dravetix.childrenenglish.database.entity.EnglishWordBean
import com.dravetix.childrenenglish.fragment.ExamFragment
import com.englishlearn.yingyuxx.yingyubaoicr.R
import com.ly.tool.util.SpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** Exam tab, exam error book, exam data board, and how each kind of answer counts. */
class ExamTest : AppTestBase() {
    /**
     * Filled by the create listener in hostAudio with every player the app makes, in creation
     * order. players.last() is therefore the newest player, and assertHeard can search all of them
     * for one that has started.
     */
    private val players = mutableListOf<ShadowMediaPlayer>()

    /** The host's audio: any asset plays for a minute; a source is named by its place in the package. */
    @Before
    fun hostAudio() {
        // With a 60000 ms duration and a preparation delay of 0, playback starts at once and is
        // still STARTED when the assertions look at it.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60000, 0) }
        // source() opens the same asset and rebuilds this string, so two data sources are equal
        // only when they come from the same file.
        DataSource.setFileDescriptorTransform { _, offset -> "asset@$offset" }
        ShadowMediaPlayer.setCreateListener { _, shadow -> players += shadow }
    }

    /**
     * Every third question is answered wrong (3, 6 and 9). The 7 right answers give a score of 7
     * and a ratio of 70%. The exam count goes from the seeded 2 to 3, and the right-answer total
     * goes from 15 to 15 + 7 = 22.
     */
    @Test
    fun tenQuestionsGiveTheScoreTheRatioTheErrorsAndTheTotals() {
        SpUtils.put("EXAM_SUM", 2)
        SpUtils.put("EXAM_CORRECT_NUMBER", 15)
        val (main, exam) = examTab()
        assertEquals("1/10", text(exam, R.id.tvSerialNumber))
        val first = options(exam)
        // The speaker button must play the audio of the option at the spoken index.
        exam.v<View>(R.id.ivVoice).performClick()
        assertHeard(main, first.getItem(spoken(exam)))

        val wrong = mutableMapOf<Int, String>()
        for (q in 1..10) {
            val (said, picked) = answer(exam) { q % 3 != 0 }
            // The map is keyed by word id, like errors(), so a word missed twice keeps only the
            // picture picked last.
            if (q % 3 == 0) wrong[said.id] = picked!!.image
        }
        assertEquals(View.VISIBLE, exam.v<View>(R.id.examResultLayout).visibility)
        assertEquals(listOf("7", "70%"), listOf(text(exam, R.id.tvScore), text(exam, R.id.tvRatio)))
        assertEquals(listOf(3, 22), listOf(SpUtils.get("EXAM_SUM", 0), SpUtils.get("EXAM_CORRECT_NUMBER", 0)))
        // The saved errors are polled rather than read once, because the write may not have
        // finished when the result layout shows.
        waitFor("the wrong answers saved") { errors() == wrong }

        // The identity check with !== tells a rebuilt question from the old one even when both
        // hold equal words.
        val last = options(exam).getItem(0)
        exam.v<View>(R.id.tvRestart).performClick()
        waitFor("a new question") { options(exam).getItem(0) !== last }
        assertEquals("1/10", text(exam, R.id.tvSerialNumber))
        assertEquals(View.VISIBLE, exam.v<View>(R.id.examLayout).visibility)
        assertEquals(View.GONE, exam.v<View>(R.id.examResultLayout).visibility)
        // A restart also speaks its new first question.
        assertHeard(main, options(exam).getItem(spoken(exam)))
    }

    /**
     * A right answer adds no row, a wrong one stores the picked picture, and a skip stores an
     * empty picture. After three answers the counter reads 4/10. Seven more right answers make 1 +
     * 7 = 8, shown as 8 and 80%.
     */
    @Test
    fun aRightAnswerSavesNothingAWrongOneThePickedPictureASkipNone() {
        val (_, exam) = examTab()
        answer(exam) { true }
        // Settling first lets any pending work finish, so an empty map means nothing was written
        // for the right answer.
        settle()
        assertEquals(emptyMap<Int, String>(), errors())
        val (said, picked) = answer(exam) { false }
        waitFor("the wrong answer") { errors() == mapOf(said.id to picked!!.image) }
        val (skipped, _) = answer(exam) { null }
        assertEquals("4/10", text(exam, R.id.tvSerialNumber))
        // If the skipped word is the same word that was answered wrong, its id already holds the
        // picked picture, and the expected map keeps that picture instead of the empty one.
        val expected = mapOf(said.id to picked!!.image) + if (skipped.id == said.id) emptyMap() else mapOf(skipped.id to "")
        waitFor("the skip") { errors() == expected }
        repeat(7) { answer(exam) { true } }
        assertEquals(listOf("8", "80%"), listOf(text(exam, R.id.tvScore), text(exam, R.id.tvRatio)))
    }

    /**
     * Exactly two distinct words are missed. The predicate answers right once two are collected,
     * or when the word is already one of them, so a repeated word never adds a third. The book
     * must then list the two newest first.
     */
    @Test
    fun theErrorBookListsTheWrongAnswersNewestFirstPlaysThemAndClears() {
        val (main, exam) = examTab()
        val wrong = mutableListOf<EnglishWordBean>()
        repeat(10) {
            val (said, _) = answer(exam) { w -> wrong.size == 2 || wrong.any { it.id == w.id } }
            if (wrong.size < 2 && wrong.none { it.id == said.id }) wrong += said
        }
        exam.v<View>(R.id.tvExamResult).performClick()
        val book = next(main, ExamErrorActivity::class.java)
        // The book's player is the last one created, since it was made when the book opened.
        val bookPlayer = players.last()
        val list = book.findViewById<RecyclerView>(R.id.recyclerView)
        // Waiting for the holder at position 1, not only for the count, ensures both rows are laid
        // out before they are read.
        waitFor("the wrong answers") { list.adapter!!.itemCount == 2 && list.findViewHolderForAdapterPosition(1) != null }
        val rows = (0..1).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        assertEquals(wrong.reversed().map { it.word }, rows.map { it.findViewById<TextView>(R.id.tvWord).text.toString() })
        // Row 0 is the newest miss, wrong[1]. Its second line joins spell and zh with two spaces.
        assertEquals("${wrong[1].spell}  ${wrong[1].zh}", rows[0].findViewById<TextView>(R.id.tvSpellAndZh).text.toString())
        waitFor("both pictures") {
            rows.all { r -> listOf(R.id.ivRightAnswers, R.id.ivWrongAnswer).all { r.findViewById<ImageView>(it).drawable != null } }
        }
        // Row 1 is the older miss, so its sound button must play wrong[0].
        rows[1].findViewById<View>(R.id.ivSound).performClick()
        assertEquals(ShadowMediaPlayer.State.STARTED, bookPlayer.state)
        assertEquals(source(book, wrong[0]), bookPlayer.dataSource)

        book.findViewById<View>(R.id.llRight).performClick()
        // Cancelling the prompt keeps both rows. Only confirming empties the book, after which the
        // empty tip replaces the list.
        tapTip(confirm = false)
        assertEquals(2, errors().size)
        book.findViewById<View>(R.id.llRight).performClick()
        tapTip(confirm = true)
        waitFor("the empty book") { book.findViewById<View>(R.id.tvTip).visibility == View.VISIBLE }
        assertEquals(View.GONE, list.visibility)
        assertEquals(emptyMap<Int, String>(), errors())
    }

    /**
     * The board shows exams taken, words asked at ten per exam, and right answers. The chart draws
     * the share: 24 of 30 is 80%, which is a sweep of 0.8 × 360 = 288 degrees from the top. With
     * no data it draws 0% and 0.0.
     */
    @Test
    fun theDataBoardShowsTheTotalsAndDrawsTheShareRight() {
        val (main, exam) = examTab()
        exam.v<View>(R.id.ivRight).performClick()
        var board = next(main, ExamDataBoardActivity::class.java)
        assertEquals(listOf("0次", "0个", "0个", "0% 0.0"), board(board))

        SpUtils.put("EXAM_SUM", 3)
        SpUtils.put("EXAM_CORRECT_NUMBER", 24)
        exam.v<View>(R.id.ivRight).performClick()
        board = next(main, ExamDataBoardActivity::class.java)
        assertEquals(listOf("3次", "30个", "24个", "80% 288.0"), board(board))
    }

    private fun <T : View> Fragment.v(id: Int): T = requireView().findViewById(id)

    private fun text(f: Fragment, id: Int) = f.v<TextView>(id).text.toString()

    /**
     * The third radio button opens the exam tab. single() fails if the fragment manager holds no
     * ExamFragment or more than one.
     */
    private fun examTab(): Pair<MainActivity, ExamFragment> {
        val main = launchMain()
        main.findViewById<View>(R.id.radioThree).performClick(); settle()
        return main to main.supportFragmentManager.fragments.filterIsInstance<ExamFragment>().single()
    }

    /** The test's ear: which of the four pictures the spoken word is. */
    private fun spoken(exam: ExamFragment) =
        ExamFragment::class.java.getDeclaredField("correctIndex").apply { isAccessible = true }.getInt(exam)

    private fun options(exam: ExamFragment): ExamFragment.RecyclerAdapter {
        val grid = exam.v<RecyclerView>(R.id.recyclerView)
        // Waiting for the fourth holder, not only for the count, makes every option clickable by
        // position.
        waitFor("four pictures") { grid.adapter!!.itemCount == 4 && grid.findViewHolderForAdapterPosition(3) != null }
        return grid.adapter as ExamFragment.RecyclerAdapter
    }

    /** Taps the spoken word's picture when [right] says true, the next one on false, skips on null; gives (spoken, picked). */
    private fun answer(exam: ExamFragment, right: (EnglishWordBean) -> Boolean?): Pair<EnglishWordBean, EnglishWordBean?> {
        val adapter = options(exam)
        val said = spoken(exam)
        // With said = 3, a wrong answer picks (3 + 1) % 4 = 0, so the pick always differs from the
        // spoken picture. A null from right leaves pick null, which leads to a skip.
        val pick = right(adapter.getItem(said))?.let { if (it) said else (said + 1) % 4 }
        // The first item is kept so the next question can be recognised by identity.
        val first = adapter.getItem(0)
        // Both items are read before the tap, because the tap replaces the adapter's items.
        val result = adapter.getItem(said) to pick?.let { adapter.getItem(it) }
        if (pick == null) exam.v<View>(R.id.cvNextPage).performClick()
        else exam.v<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(pick)!!.itemView.performClick()
        waitFor("the next question") {
            // After the tenth answer the result layout shows instead of a new set, so either sign
            // ends the wait.
            exam.v<View>(R.id.examResultLayout).visibility == View.VISIBLE || adapter.getItem(0) !== first
        }
        return result
    }

    /**
     * Builds the same string as the transform in hostAudio: it opens the word's file under audios/
     * and wraps "asset@" plus that file's start offset.
     */
    private fun source(activity: Activity, word: EnglishWordBean) =
        DataSource.toDataSource("asset@" + activity.assets.openFd("audios/${word.audio}").startOffset)

    private fun assertHeard(activity: Activity, word: EnglishWordBean) = assertTrue("${word.word} not playing",
        players.any { it.state == ShadowMediaPlayer.State.STARTED && it.dataSource == source(activity, word) })

    /**
     * The map pairs each word id with the picture stored for its wrong answer, which is empty for
     * a skip.
     */
    private fun errors() = io { db.englishWordDao().getExamError() }.associate { it.id to it.examErrorImage }

    /**
     * Reads the board in the order the assertions list it: exam count, word count, right count,
     * then what the chart draws.
     */
    private fun board(board: Activity) = listOf(text(board, R.id.tvExamSum), text(board, R.id.tvWordNumber),
        text(board, R.id.tvCorrectNumber), drawn(board.findViewById(R.id.dataBoardView)))

    /** What the view draws: the centre text and the sweep of the arc drawn from the top. */
    private fun drawn(view: View): String {
        var text = ""
        var sweep = 0f
        // The overrides record instead of painting. The last drawText wins, and only an arc
        // starting at -90 degrees, the top, sets the sweep, so arcs with other start angles are
        // ignored.
        val canvas = object : Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)) {
            override fun drawText(t: String, x: Float, y: Float, p: Paint) { text = t }
            override fun drawArc(o: RectF, start: Float, s: Float, c: Boolean, p: Paint) { if (start == -90f) sweep = s }
        }
        view.draw(canvas)
        return "$text $sweep"
    }
}
