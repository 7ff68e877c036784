/*
 * Shows a list of words in a ViewPager2, one page per word, plays each word's audio from the app
 * assets, and lets the user mark words as collected. loadWords adds a copy at each end of the
 * list. setupViewPager moves the pager off those copies, and every real page selection goes
 * through showCurrentWord, which stops any cycle, updates the title and collect icon, and plays
 * that word. The cycle button starts an RxJava timer that replays the current word every two
 * seconds until stopCycle disposes it. One MediaPlayer is reused for all playback and is released
 * in onDestroy.
 */
package com.dravetix.childrenenglish.activity

import android.content.res.AssetFileDescriptor
import android.media.MediaPlayer
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.englishlearn.yingyuxx.yingyubaoicr.R
import com.ly.tool.constants.Constant
import com.ly.tool.ext.showToast
import com.ly.tool.util.ToastUtil
import com.dravetix.childrenenglish.base.BaseAdActivity
import com.dravetix.childrenenglish.database.entity.EnglishWordBean
import com.dravetix.childrenenglish.databinding.ActivityWordDetailsBinding
import com.dravetix.childrenenglish.event.CollectUpdateEvent
import com.dravetix.childrenenglish.viewmodel.WordDetailsViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import java.io.IOException
import java.util.concurrent.TimeUnit

class WordDetailsCycleActivity : BaseAdActivity<ActivityWordDetailsBinding>() {

    /**
     * Index of the last page in the padded wordList, which holds the trailing copy of the first
     * word; set by loadWords.
     */
    private var lastPosition: Int = 0
    /**
     * Page index in the padded wordList, so the real words sit at 1 through lastPosition - 1.
     */
    private var currentPosition: Int = 0
    private var isCycling = false
    /**
     * Timer subscription from startCycle, kept so stopCycle can dispose it.
     */
    private var cycleDisposable: Disposable? = null
    private var wordList: MutableList<EnglishWordBean> = mutableListOf()
    private val pagerAdapter = WordViewPagerAdapter(R.layout.item_word, mutableListOf())
    private var mediaPlayer: MediaPlayer = MediaPlayer()

    private val viewModel: WordDetailsViewModel by viewModels()

    override fun init() {
        loadWords()

        binding.titleBinding.ivReturn.setImageResource(R.drawable.ic_close_theme)
        binding.previousIcon.setOnClickListener {
            previousPage()
        }
        binding.nextIcon.setOnClickListener {
            nextPage()
        }
        // Flips the flag on the shown bean before saving it; the observer in createObserver reads
        // this flipped value back to choose the icon and the toast.
        binding.titleBinding.ivRight.setOnClickListener {
            val word = wordList[currentPosition]
            word.isCollect = !word.isCollect
            viewModel.updateCollect(word)
        }
        binding.startIcon.setOnClickListener {
            stopCycle()
            playCurrentAudio()
        }
        binding.cycleIcon.setOnClickListener {
            if (isCycling) {
                stopCycle()
            } else {
                startCycle()
            }
        }

        // Runs after loadWords so the adapter gets the padded list and the start position taken
        // from the intent.
        setupViewPager()
    }

    override fun createObserver() {
        useRequest(viewModel)
        viewModel.collectResult().observe(this) { isSuccess ->
            if(isSuccess){
                // Reads the word under the current page at the time the result arrives, not the
                // bean that was passed to updateCollect.
                val isCollect = wordList[currentPosition].isCollect
                setTitleRightImageView(if(isCollect) R.drawable.ic_collect_selected else R.drawable.ic_collect)
                showToast(if(isCollect) "已添加到生词本" else "解除添加")
                EventBus.getDefault().post(CollectUpdateEvent())
            }
        }
    }

    override fun onDestroy() {
        // Must come before release, because stopCycle calls mediaPlayer.stop, which throws
        // IllegalStateException on a released player.
        stopCycle()
        // 释放资源
        mediaPlayer.release()

        super.onDestroy()
    }

    private fun nextPage() {
        // Stepping past the trailing copy wraps to index 0, the leading copy, which onPageSelected
        // then redirects to a real page.
        currentPosition = if (currentPosition >= lastPosition) 0 else currentPosition + 1
        binding.pager.setCurrentItem(currentPosition, true)
    }

    private fun previousPage() {
        currentPosition = if (currentPosition <= 0) lastPosition else currentPosition - 1
        binding.pager.setCurrentItem(currentPosition, true)
    }

    private fun playCurrentAudio() {
        // Uses the pager's own current item rather than currentPosition, so it plays whatever page
        // is on screen.
        playAudio(pagerAdapter.getItem(binding.pager.currentItem).audio)
    }

    private fun playAudio(audioName: String) {
        if (mediaPlayer.isPlaying) {
            mediaPlayer.stop()
        }
        // reset returns the player to the idle state, which setDataSource requires after earlier
        // playback.
        mediaPlayer.reset()
        try {
            // 打开音频文件
            val afd: AssetFileDescriptor = assets.openFd("audios/$audioName")
            // 设置MediaPlayer的数据源
            afd.use { mediaPlayer.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length) }

            mediaPlayer.prepare()

            mediaPlayer.start()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun updatePlayButton() {
        binding.cycleIcon.setImageResource(if (isCycling) R.drawable.ic_stop else R.drawable.ic_cycle)
    }

    private fun startCycle() {
        isCycling = true
        // Emits at once and then every two seconds. Each tick restarts the current word's audio on
        // the main thread, so audio longer than two seconds is cut off.
        cycleDisposable = Observable.interval(0, 2, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                playCurrentAudio()
            }
            .subscribe()
        updatePlayButton()
    }

    private fun stopCycle() {
        isCycling = false
        // stop is called even when nothing is playing; the reset in playAudio makes the player
        // usable again afterwards.
        mediaPlayer.stop()
        cycleDisposable?.dispose()
        updatePlayButton()
    }

    private fun showCurrentWord() {
        // Any page change ends a running cycle, so a cycle only repeats the word that was shown
        // when it started.
        stopCycle()
        setTitle(wordList[currentPosition].type, true, true)
        setTitleRightImageView(if(wordList[currentPosition].isCollect) R.drawable.ic_collect_selected else R.drawable.ic_collect)
        playCurrentAudio()
    }

    private fun loadWords() {
        // Adds one because the padded list has the extra copy at index 0; for EXTRA_ID 0 the pager
        // opens on index 1, the first real word.
        currentPosition = intent.getIntExtra(Constant.EXTRA_ID, 0) + 1
        val words = intent.getParcelableArrayExtra(Constant.EXTRA_DATA).asList() as MutableList<EnglishWordBean>
        // The last word is put in front and the first word at the end, so the pager can wrap around
        wordList.add(words[words.size - 1])
        wordList.addAll(words)
        // wordList[1] is words[0]. For words A, B, C the list becomes C, A, B, C, A and
        // lastPosition is 4; with a single word A it is A, A, A.
        wordList.add(wordList[1])
        lastPosition = wordList.size - 1
    }

    private fun setupViewPager() {
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                currentPosition = position
                // A copy page is never shown as a word; once the running scroll has started, the
                // pager jumps to the matching real page and showCurrentWord runs when it is selected.
                if(currentPosition == lastPosition){
                    binding.pager.post { binding.pager.setCurrentItem(1, true) }
                    ToastUtil.show("学完一轮了哦~")
                }else if(currentPosition == 0){
                    // For A, B, C, landing on index 0 moves to index 3, the real C.
                    binding.pager.post { binding.pager.setCurrentItem(lastPosition - 1, true) }
                }else {
                    showCurrentWord()
                }
            }
        })
        // The callback is registered before the adapter and the setCurrentItem call below, so it
        // also receives the selection that call makes.
        pagerAdapter.setList(wordList)
        binding.pager.adapter = pagerAdapter
        binding.pager.setCurrentItem(currentPosition, false)
    }

    class WordViewPagerAdapter(layoutResId: Int, data: MutableList<EnglishWordBean>) :
        BaseQuickAdapter<EnglishWordBean, BaseViewHolder>(layoutResId, data) {

        override fun convert(helper: BaseViewHolder, item: EnglishWordBean) {
            val iv = helper.getView<ImageView>(R.id.ivImage)
            Glide.with(iv)
                .load("file:///android_asset/images/" + item.image)
                .into(iv)
            helper.apply {
                setText(R.id.tvWord, item.word)
                setText(R.id.tvSpell, item.spell)
                setText(R.id.tvZh, item.zh)
            }
        }
    }
}
