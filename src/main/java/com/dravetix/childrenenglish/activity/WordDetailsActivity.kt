/*
 * Shows a swipeable pager of English words passed in through the intent, each with a picture,
 * spelling, Chinese meaning and an audio clip read from assets. A copy of the last word is added
 * after the list and drawn as an end page instead of a word. Selecting a page updates the title
 * and collect icon and plays the word once, while auto play replays the current word every two
 * seconds until it is stopped. Collect taps flip the flag on the bean and pass it to the view
 * model, whose result updates the icon, shows a toast and posts an event. init must read the
 * extras before setupPager so the adapter gets the list and lastIndex.
 */
package com.dravetix.childrenenglish.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.annotation.LayoutRes
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.englishlearn.yingyuxx.yingyubaoicr.R
import com.ly.tool.ext.showToast
import com.dravetix.childrenenglish.base.BaseAdActivity
import com.dravetix.childrenenglish.database.entity.EnglishWordBean
import com.dravetix.childrenenglish.databinding.ActivityWordDetailsBinding
import com.dravetix.childrenenglish.event.CollectUpdateEvent
import com.dravetix.childrenenglish.viewmodel.WordDetailsViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.io.IOException
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus

class WordDetailsActivity : BaseAdActivity<ActivityWordDetailsBinding>() {
    companion object WordLauncher {
        private const val EXTRA_DATA = "EXTRA_DATA"
        private const val EXTRA_ID = "EXTRA_ID"
        private const val EXTRA_TYPE = "EXTRA_TYPE"

        /**
         * Unlike start, this also sets the type; start leaves it out, so readIntentExtras falls
         * back to type 1.
         */
        fun createIntent(context: Context, words: Array<EnglishWordBean>, id: Int, type: Int): Intent {
            return Intent( context, WordDetailsActivity::class.java).apply {
                putExtra(EXTRA_DATA, words)
                putExtra(EXTRA_ID, id)
                putExtra(EXTRA_TYPE, type)
            }
        }

        /**
         * 打开单词详情页面
         */
        fun start(ctx: Context, words: Array<EnglishWordBean>, id: Int) {
            ctx.startActivity(Intent( ctx, WordDetailsActivity::class.java).apply {
                putExtra(EXTRA_DATA, words)
                putExtra(EXTRA_ID, id)
            })
        }
    }

    /**
     * 当前viewpager2位置
     */
    private var currentPosition = 0

    /**
     * 自动播放
     */
    private var isAutoPlaying = false

    /**
     * 自动播放订阅
     */
    private var autoPlayDisposable: Disposable? = null

    private var wordList: MutableList<EnglishWordBean> = ArrayList()

    /**
     * 学习的类型
     */
    private var wordType: Int = 1

    /**
     * Index of the added end page: with 5 words passed, wordList holds 6 items and lastIndex is 5.
     */
    private var lastIndex: Int = 0 //最后一页的下标


    private val pagerAdapter = WordViewPagerAdapter(R.layout.item_word, ArrayList())

    /**
     * 播放音频
     */
    private var mediaPlayer = MediaPlayer()

    private val viewModel by viewModels<WordDetailsViewModel>()

    private fun readIntentExtras() {
        wordType = intent.getIntExtra(EXTRA_TYPE, 1)
        currentPosition = intent.getIntExtra(EXTRA_ID, 0)
        // Needs a non-empty array, since the last element is read below to build the end page.
        val data: Array<Parcelable> = intent.getParcelableArrayExtra(EXTRA_DATA)
        val list = data.toList() as MutableList<EnglishWordBean>
        wordList.addAll(list)
        // 末尾再放一份最后的单词，作为结束页
        wordList.add(list[list.size -1])
        lastIndex = wordList.size - 1
    }

    private fun setupPager() {
        // The end page hides the collect icon and the controls and stops auto play; any other page
        // restores them and goes through showCurrentWord.
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPosition = position
                if (currentPosition == lastIndex) {
                    binding.titleBinding.ivRight.visibility = View.GONE
                    binding.buttonLayout.visibility = View.GONE
                    binding.lastPageButton.visibility = View.VISIBLE
                    stopAutoPlay()
                } else {
                    binding.titleBinding.ivRight.visibility = View.VISIBLE
                    binding.buttonLayout.visibility = View.VISIBLE
                    binding.lastPageButton.visibility = View.GONE
                    showCurrentWord()
                }
            }
        })
        // The callback is registered before the adapter and the start page are set.
        pagerAdapter.setList(wordList)
        binding.pager.adapter = pagerAdapter
        binding.pager.setCurrentItem(currentPosition, false)
    }

    private fun moveToNext() {
        // Wraps around: on the end page (say index 5), next goes back to 0.
        currentPosition = if (currentPosition >= lastIndex) 0 else currentPosition + 1
        binding.pager.setCurrentItem(currentPosition, true)
    }


    private fun playCurrentAudio() {
        // Reads the pager's current item, not currentPosition, to choose the clip.
        playAudio(pagerAdapter.getItem(binding.pager.currentItem).audio)
    }

    /**
     * 播放声音 读取声音文件
     */
    private fun playAudio(name: String) {
        // reset puts the player back in its idle state so a new data source can be set on each
        // call.
        if (mediaPlayer.isPlaying) {
            mediaPlayer.stop()
        }
        mediaPlayer.reset()
        try {
            val afd = assets.openFd("audios/$name")
            // use closes the asset descriptor once the player has been given its offset and
            // length.
            afd.use { mediaPlayer.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length) }
            mediaPlayer.prepare()
            mediaPlayer.start()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun moveToPrevious() {
        // Wraps around: from page 0, previous goes to the end page at lastIndex.
        currentPosition = if (currentPosition <= 0) lastIndex else currentPosition - 1
        binding.pager.setCurrentItem(currentPosition, true)
    }

    private fun updatePlayButton() {
        binding.cycleIcon.setImageResource(if (isAutoPlaying) R.drawable.ic_stop else R.drawable.ic_cycle)
    }

    private fun startAutoPlay() {
        isAutoPlaying = true
        // A delay of 0 plays at once, then every 2 seconds; each tick restarts the same clip,
        // because the pager does not move. Ticks are observed on the main thread, where the player
        // and views are used.
        autoPlayDisposable = Observable.interval(0, 2, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                playCurrentAudio()
            }
            .subscribe()
        updatePlayButton()
    }

    private fun stopAutoPlay() {
        isAutoPlaying = false
        mediaPlayer.stop()
        // Disposing ends the ticks; a later startAutoPlay creates a new subscription.
        autoPlayDisposable?.dispose()
        updatePlayButton()
    }

    private fun showCurrentWord() {
        // Each newly shown word first stops auto play, so it never carries over to the next page.
        stopAutoPlay()
        setTitle(wordList[currentPosition].type, true, true)
        setTitleRightImageView(if (wordList[currentPosition].isCollect) R.drawable.ic_collect_selected else R.drawable.ic_collect)
        playCurrentAudio()
    }

    override fun createObserver() {
        useRequest(viewModel)
        // Icon, toast and event change only on a true result; the flag was already flipped in the
        // click handler, so isCollect holds the new state here.
        viewModel.collectResult().observe(this) {
            if (it) {
                val isCollect = wordList[currentPosition].isCollect
                setTitleRightImageView(if (isCollect) R.drawable.ic_collect_selected else R.drawable.ic_collect)
                showToast(if (isCollect) "已添加到生词本" else "解除添加")
                EventBus.getDefault().post(CollectUpdateEvent())
            }
        }
    }

    override fun init() {
        readIntentExtras()
        binding.titleBinding.ivReturn.setImageResource(R.drawable.ic_close_theme)

        // The exam button is shown only for types 0 and 2; tapping it returns RESULT_OK with an
        // empty intent and closes the page.
        binding.examinationText.visibility = if (wordType == 0 || wordType == 2) View.VISIBLE else View.GONE

        binding.previousIcon.setOnClickListener { moveToPrevious() }
        binding.nextIcon.setOnClickListener { moveToNext() }
        binding.examinationText.setOnClickListener {
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
        // 从头看
        binding.againText.setOnClickListener {
            // Goes back to the first word with the page animation.
            currentPosition = 0
            binding.pager.setCurrentItem(currentPosition, true)
        }

        // 添加到生词本
        binding.titleBinding.ivRight.setOnClickListener {
            val item = wordList[currentPosition]
            // The bean is changed in place before the request, which is what the collect observer
            // later reads.
            item.isCollect = !item.isCollect
            viewModel.updateCollect(item)
        }
        binding.startIcon.setOnClickListener {
            stopAutoPlay()
            playCurrentAudio()
        }
        binding.cycleIcon.setOnClickListener {
            if (isAutoPlaying) stopAutoPlay() else startAutoPlay()
        }

        setupPager()
    }

    /**
     * Inner so convert can read lastIndex and wordType from the activity.
     */
    inner class WordViewPagerAdapter constructor(@LayoutRes layoutResId: Int, data: MutableList<EnglishWordBean>)
        : BaseQuickAdapter<EnglishWordBean, BaseViewHolder>(layoutResId, data) {

        override fun convert(holder: BaseViewHolder, item: EnglishWordBean) {
            // The end page is found by its position, not by the item, since it holds the same bean
            // as the page before it.
            if (holder.layoutPosition != lastIndex){
                holder.setGone(R.id.llContent, false)
                holder.setGone(R.id.llLastPage, true)
                val imageView = holder.getView<ImageView>(R.id.ivImage)
                // Images are loaded by Glide from the app's assets folder.
                Glide.with(imageView).load("file:///android_asset/images/${item.image}").into(imageView)
                holder.setText(R.id.tvWord, item.word)
                holder.setText(R.id.tvSpell, item.spell)
                holder.setText(R.id.tvZh, item.zh)
            }else {
                holder.setGone(R.id.llContent, true)
                holder.setGone(R.id.llLastPage, false)
                // Types other than 0, 1 and 2 set no tip text.
                when (wordType) {
                    0 ->{
                        holder.setText(R.id.tvTip, "本分类暂无更多词汇 ！")
                    }
                    1 ->{
                        holder.setText(R.id.tvTip, "列表暂无更多词汇 ！")
                    }
                    2 ->{
                        holder.setText(R.id.tvTip, "恭喜你，完成本次的学习！")
                    }
                }

            }

        }
    }

    override fun onDestroy() {
        // Auto play is stopped before the player is released, so no tick can reach a released
        // player.
        stopAutoPlay()
        mediaPlayer.release()
        super.onDestroy()
    }
}
