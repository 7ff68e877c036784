/*
 * Shows the stored exam-error words as a list, each row with the image named by the word's image
 * field beside the one named by its examErrorImage field, and plays a word's audio from assets
 * when its sound icon is tapped. init sets up the title and list and then asks the view model to
 * load; createObserver subscribes to the view model's list. Each emission replaces errorWords with
 * a copy sorted by examErrorTime, descending, and that same list backs both the adapter and the
 * sound-tap lookup. The title's delete button clears all records through the view model after a
 * confirmation dialog. One MediaPlayer serves every tap and is released in onDestroy.
 */
package com.dravetix.childrenenglish.activity

import android.media.MediaPlayer
import android.view.View
import android.widget.ImageView

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.englishlearn.yingyuxx.yingyubaoicr.R
import com.ly.tool.dialog.TipDialog
import com.dravetix.childrenenglish.base.BaseAdActivity
import com.dravetix.childrenenglish.database.entity.EnglishWordBean
import com.dravetix.childrenenglish.databinding.ActivityExamErrorBinding
import com.dravetix.childrenenglish.viewmodel.ExamErrorViewModel

import java.io.IOException

/**
 * 问题列表
 */
open class ExamErrorActivity : BaseAdActivity<ActivityExamErrorBinding>() {

    private val viewModel: ExamErrorViewModel by viewModels()

    /**
     * Holds the same sorted list handed to the adapter, so a click position indexes the row the
     * user sees; it stays empty until the first non-empty emission.
     */
    private var errorWords: MutableList<EnglishWordBean> = mutableListOf()

    /**
     * Starts with no rows; rows arrive only through setList in showErrorList.
     */
    private val adapter = RecyclerAdapter(R.layout.item_exam_error, ArrayList())

    /**
     * A single player is reused for every tap; playAudio resets it before each new source.
     */
    private val mediaPlayer = MediaPlayer()

    /**
     * The delete icon shows on the right of the title; tapping it asks before clearing.
     */
    private fun initTitle() {
        setTitleCenter("问题列表", true)
        setTitleRightImageView(R.drawable.ic_delete)
        // The listener sits on the right-side container rather than on the image itself, so the
        // whole area responds.
        binding.title.llRight.setOnClickListener { showClearDialog(this) }
    }

    private fun initRecycler() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // Without registering ivSound here, the child-click listener below would never fire for
        // that view.
        adapter.addChildClickViewIds(R.id.ivSound)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.ivSound) {
                playAudio(errorWords[position].audio)
            }
        }
    }

    /**
     * A null or empty list hides the RecyclerView and shows the tip icon and text; only a
     * non-empty list updates errorWords and the adapter.
     */
    private fun showErrorList(recordList: MutableList<EnglishWordBean>?) {
        if (recordList.isNullOrEmpty()) {
            binding.recyclerView.visibility = View.GONE

            binding.tipText.visibility = View.VISIBLE
            binding.tipIcon.visibility = View.VISIBLE
        } else {
            binding.recyclerView.visibility = View.VISIBLE

            binding.tipText.visibility = View.GONE
            binding.tipIcon.visibility = View.GONE

            errorWords = recordList
            // Sorts in place, largest examErrorTime first; for example, times 5, 9, 7 become 9, 7,
            // 5.
            errorWords.sortByDescending {
                it.examErrorTime
            }
            adapter.setList(errorWords)
        }
    }

    private fun showClearDialog(activity: ExamErrorActivity) {
        val tipDialog = TipDialog.TipDialogBuilder(
            activity.context, "删除提示", "是否清除所有问题列表数据？", "清除")
        tipDialog.setCancelText("取消")
        tipDialog.setListener(object : TipDialog.TipDialogListener {
            override fun oneClick() {
                super.oneClick()
                // Only the confirm button deletes; the cancel button just closes the dialog.
                activity.viewModel.deleteAllExamErrorData()
            }
        })
        tipDialog.show(false)
    }

    /**
     * Stops any sound that is playing, then resets the player to idle so setDataSource is allowed
     * again. If the asset file assets/audios/fileName is missing, the IOException is printed and
     * no sound plays.
     */
    private fun playAudio(fileName: String) {
        if (mediaPlayer.isPlaying) {
            mediaPlayer.stop()
        }
        mediaPlayer.reset()
        try {
            val afd = assets.openFd("audios/$fileName")
            // use closes the descriptor right after setDataSource returns.
            afd.use { mediaPlayer.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length) }
            // prepare is synchronous and runs on the calling thread before start.
            mediaPlayer.prepare()
            mediaPlayer.start()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun createObserver() {
        useRequest(viewModel)
        viewModel.getExamErrorList().observe(this) {
            // toMutableList makes a new list, so the in-place sort in showErrorList leaves the
            // observed data untouched.
            showErrorList(it.toMutableList())
        }
    }

    override fun init() {
        initTitle()
        initRecycler()
        // The loaded data reaches the screen only through the observer registered in
        // createObserver.
        viewModel.loadExamError()
    }

    override fun onDestroy() {
        // After release the player can't be used again, so playAudio must not run past this point.
        mediaPlayer.release()
        super.onDestroy()
    }

    class RecyclerAdapter(layout: Int, data: ArrayList<EnglishWordBean>) : BaseQuickAdapter<EnglishWordBean, BaseViewHolder>(layout, data) {
        override fun convert(holder: BaseViewHolder, item: EnglishWordBean) {
            holder.setText(R.id.tvWord, item.word)
            // Shows spell and zh in one line, separated by two spaces.
            holder.setText(R.id.tvSpellAndZh, item.spell + "  " + item.zh)
            val ivRightAnswer = holder.getView<ImageView>(R.id.ivRightAnswers)
            Glide.with(ivRightAnswer)
                .load("file:///android_asset/images/" + item.image)
                .into(ivRightAnswer)

            val ivWrongAnswer = holder.getView<ImageView>(R.id.ivWrongAnswer)
            Glide.with(ivWrongAnswer)
                .load("file:///android_asset/images/" + item.examErrorImage)
                .into(ivWrongAnswer)
        }
    }
}
