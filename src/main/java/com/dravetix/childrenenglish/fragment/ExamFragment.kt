/*
 * Runs a ten-question listening quiz. Each round picks four distinct word ids, asks the view model
 * for those words, shows their images in a grid and plays the audio of one randomly chosen word.
 * Tapping that word's image counts as correct, while a wrong tap or a skip marks the word as an
 * exam error in the database. After the tenth answer the quiz layout gives way to a result layout
 * and the cumulative totals in shared preferences are increased. Question number, correct count,
 * current words and correct index all live in the fragment, and restart resets them.
 */
package com.dravetix.childrenenglish.fragment

import android.media.MediaPlayer
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.englishlearn.yingyuxx.yingyubaoicr.R
import com.ly.tool.base.BaseFragment
import com.ly.tool.constants.Constant
import com.ly.tool.ext.startActivity
import com.ly.tool.util.SpUtils
import com.dravetix.childrenenglish.activity.ExamDataBoardActivity
import com.dravetix.childrenenglish.activity.ExamErrorActivity
import com.dravetix.childrenenglish.database.DatabaseSingle
import com.dravetix.childrenenglish.database.entity.EnglishWordBean
import com.dravetix.childrenenglish.databinding.FragmentExamBinding
import com.dravetix.childrenenglish.viewmodel.ExamViewModel
import java.io.IOException
import kotlinx.coroutines.launch

/**
 * 随机测试页面
 */
class ExamFragment : BaseFragment<FragmentExamBinding>() {
    /**
     * Its result LiveData drives every round, and loadOptions feeds it new ids.
     */
    private val viewModel by viewModels<ExamViewModel>()
    // 题序
    private var questionNumber = 1
    // 答对数
    private var correctCount = 0
    /**
     * Holds the current options in display order. It stays empty until the first result arrives,
     * which is why recordError and playCurrentAudio check it first.
     */
    private var words: MutableList<EnglishWordBean> = mutableListOf()
    /**
     * Position in words whose audio is played and whose image counts as correct. It is rerolled
     * each time a new list arrives.
     */
    private var correctIndex = 0
    // 单词适配器
    private val adapter = RecyclerAdapter(R.layout.item_exam, ArrayList())
    /**
     * The first delivered list plays no audio here, while every later list plays as soon as it
     * arrives.
     */
    private var firstLoad = true
    /**
     * A single player is reused for every clip and is released in onDestroy.
     */
    private val mediaPlayer = MediaPlayer()

    /** 创建观察者 */
    override fun createObserver() {
        useRequest(viewModel)
        viewModel.getResultList().observe(this) { words ->
            correctIndex = (0..3).random()
            this.words = words.toMutableList()
            adapter.setList(words)
            // 播放音频
            if (!firstLoad) {
                playCurrentAudio()
            }
            firstLoad = false
        }
    }

    /** 初始化数据 */
    override fun init() {
        initClickListeners()
        initRecyclerView()
        loadOptions()
    }

    /** 初始化列表 */
    private fun initRecyclerView() {
        // Four columns, so the four options sit in one row.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 4)
        binding.recyclerView.adapter = adapter

        // 设置列表子项点击监听
        adapter.setOnItemClickListener { adapter, view, position ->
            // 判断答案是否正确
            if (position == correctIndex) {
                // 答对数+1
                correctCount += 1
            } else {
                // 添加答错记录
                recordError(position)
            }
            // Every tap, right or wrong, uses up one question.
            nextQuestion()
        }
    }

    /** 初始化点击监听 */
    private fun initClickListeners() {
        // 设置标题
        setTitle("随机测试", false, true)
        setTitleRightImageView(R.drawable.ic_exam_record)
        // 设置标题右边图标点击监听
        binding.titleBinding.ivRight.setOnClickListener(::openDataBoard)
        // 播放音频按钮点击监听
        binding.voiceIcon.setOnClickListener(::onReplayClick)
        // 下一页卡点击监听
        binding.nextPageCard.setOnClickListener(::onNextClick)
        // 考试结果布局点击监听
        binding.examResultText.setOnClickListener(::openErrorBook)
        // 重新开始文本点击监听
        binding.restartText.setOnClickListener(::onRestartClick)
    }

    /** 打开数据分析看板 */
    private fun openDataBoard(view: View) {
        requireContext().startActivity<ExamDataBoardActivity>()
    }

    /** 重播音频点击 */
    private fun onReplayClick(view: View) {
        playCurrentAudio()
    }

    /** 下一页卡点击 */
    private fun onNextClick(view: View) {
        // Passing -1 marks a skip: the word is recorded as an error, but no chosen image is
        // stored.
        recordError(-1)
        nextQuestion()
    }

    /** 打开错题本 */
    private fun openErrorBook(view: View) {
        requireContext().startActivity<ExamErrorActivity>()
    }

    private fun onRestartClick(view: View) {
        restartExam()
    }

    //记录考试错误
    private fun recordError(chosenPosition: Int) {
        if (words.isNotEmpty()) {
            // The error is stored on the correct word, not the tapped one. The tapped word only
            // supplies its image.
            val word = words[correctIndex]
            word.isExamError = true
            word.examErrorTime = System.currentTimeMillis()
            if (chosenPosition != -1) {
                word.examErrorImage = words[chosenPosition].image
            }
            // The word is changed in place, then written in a coroutine tied to the fragment's
            // lifecycle.
            lifecycleScope.launch {
                val englishWordDao = DatabaseSingle.getInstance().db.englishWordDao()
                englishWordDao.update(word)
            }
        }
    }

    //下一问
    private fun nextQuestion() {
        //游戏未结束
        if (questionNumber < 10) {
            // Example: at question 9 a tap makes this 10 and shows "10/10". The next tap goes to
            // the else branch.
            ++questionNumber
            binding.serialNumberText.text = "$questionNumber/10"
            loadOptions()
        }
        //游戏结束
        else {
            binding.examLayout.visibility = View.GONE
            binding.examResultLayout.visibility = View.VISIBLE
            binding.scoreText.text = correctCount.toString()
            // Each question is worth 10 percent, so 7 correct shows "70%".
            binding.ratioText.text = "${correctCount * 10}%"
            saveExamStats()
        }
    }

    //播放当前问题的音频
    private fun playCurrentAudio() {
        if (words.isNotEmpty()) {
            playAudio(words[correctIndex].audio)
        }
    }

    //播放音频
    private fun playAudio(audioFilename: String) {
        if (mediaPlayer.isPlaying) {
            mediaPlayer.stop()
        }
        // Reset is required before setDataSource, both after a stop and after a clip that has
        // already finished.
        mediaPlayer.reset()
        try {
            val afd = requireContext().assets.openFd("audios/$audioFilename")
            // The asset descriptor is closed by use once the data source is set.
            afd.use { mediaPlayer.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length) }
            mediaPlayer.prepare()
            mediaPlayer.start()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    //重新开始游戏
    private fun restartExam() {
        // Set to 0 because nextQuestion increments before displaying, giving "1/10" and a freshly
        // loaded round.
        questionNumber = 0
        correctCount = 0
        nextQuestion()
        binding.examLayout.visibility = View.VISIBLE
        binding.examResultLayout.visibility = View.GONE
    }

    private fun saveExamStats() {
        // 获取先前的考试次数
        val previousSum = SpUtils.get(Constant.EXAM_SUM, 0) as Int
        // 获取先前答对的个数
        val previousCorrectNumber = SpUtils.get(Constant.EXAM_CORRECT_NUMBER, 0) as Int
        // 更新考试总次数和答对总次数
        SpUtils.put(Constant.EXAM_SUM, previousSum + 1)
        // Both totals accumulate over all finished exams, and restarting does not clear them.
        SpUtils.put(Constant.EXAM_CORRECT_NUMBER, previousCorrectNumber + correctCount)
    }

    // 生成四个不重复的随机数(1~580)并加载选项
    private fun loadOptions() {
        val numbers = mutableListOf<Int>()
        // Duplicates are discarded and redrawn, so the loop ends only with four distinct ids from
        // 1 to 580.
        while (numbers.size < 4) {
            val randomNumber = (1..580).random()
            if (randomNumber !in numbers) {
                numbers.add(randomNumber)
            }
        }
        viewModel.getRandomResult(numbers.toIntArray())
    }

    override fun onDestroy() {
        mediaPlayer.release()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Replays only while the quiz is showing, not on the results screen.
        if(binding.examLayout.visibility ==View.VISIBLE) {
            playCurrentAudio()
        }
    }

    /**
     * 单词适配器
     */
    class RecyclerAdapter(layoutResId: Int, data: ArrayList<EnglishWordBean>) :
        BaseQuickAdapter<EnglishWordBean, BaseViewHolder>(layoutResId, data) {
        override fun convert(holder: BaseViewHolder, item: EnglishWordBean) {
            val iv = holder.getView<ImageView>(R.id.ivImage)
            // Image names are resolved as files under the app's images asset folder.
            Glide.with(iv).load("file:///android_asset/images/${item.image}").into(iv)
        }
    }
}
