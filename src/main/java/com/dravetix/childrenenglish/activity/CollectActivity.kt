/*
 * Shows the collected-word list. init sets up the list and asks CollectViewModel to load every
 * collected word. The observer registered in createObserver then either shows an empty tip, or
 * sorts the words newest first, labels where each time band starts and hands them to the adapter.
 * A CollectUpdateEvent only marks the list stale, and the reload waits for onResume. Tapping a row
 * opens WordDetailsCycleActivity with the whole sorted array and the tapped index.
 */
package com.dravetix.childrenenglish.activity

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.englishlearn.yingyuxx.yingyubaoicr.R
import com.ly.tool.constants.Constant
import com.ly.tool.util.TimeUtils
import com.dravetix.childrenenglish.base.BaseAdActivity
import com.dravetix.childrenenglish.database.entity.EnglishWordBean
import com.dravetix.childrenenglish.databinding.ActivityCollectBinding
import com.dravetix.childrenenglish.event.CollectUpdateEvent
import com.dravetix.childrenenglish.viewmodel.CollectViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 我的生词本
 */
open class CollectActivity : BaseAdActivity<ActivityCollectBinding>() {

    private val viewModel: CollectViewModel by viewModels()
    
    /**
     * Holds the sorted list last given to the adapter; the click listener indexes it by adapter
     * position, so the two must stay in step.
     */
    private var words: List<EnglishWordBean> = ArrayList()
    private var needRefresh = false
    private val adapter = RecyclerAdapter(R.layout.item_collect, ArrayList())

    override fun createObserver() {
        useRequest(viewModel)
        viewModel.getCollectList().observe(this) {
            // A null or empty result hides the list and shows the tip text and icon instead; the
            // adapter's previous data is not cleared here.
            if (it == null || it.isEmpty()) {
                binding.recyclerView.visibility = View.GONE
                binding.tipText.visibility = View.VISIBLE
                binding.tipIcon.visibility = View.VISIBLE
                return@observe
            }
            binding.recyclerView.visibility = View.VISIBLE
            binding.tipText.visibility = View.GONE
            binding.tipIcon.visibility = View.GONE
            // sortAndTag assigns words as a side effect, which is why words rather than it is
            // handed to the adapter next.
            sortAndTag(it.toMutableList())
            adapter.setList(words)
        }
    }

    override fun init() {
        setTitle("我的生词本", true)

        setupRecyclerView()

        viewModel.loadAllCollect()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollectUpdateEventBus(event: CollectUpdateEvent) {
        // Only marks the list stale; the reload runs in the next onResume, so several events
        // before returning cause a single load.
        needRefresh = true
    }

    override fun onResume() {
        super.onResume()
        if (needRefresh) {
            needRefresh = false
            viewModel.loadAllCollect()
        }
    }

    override fun useEventBus() = true

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            // The collect book reviews its words on the wrap-around screen, with the details' extras.
            startActivity(Intent(context, WordDetailsCycleActivity::class.java).putExtra(Constant.EXTRA_DATA, words.toTypedArray()).putExtra(Constant.EXTRA_ID, position))
        }
    }

    /**
     * Sorts newest first and sets a label on the first word of each band: today, this week,
     * earlier. For example, times [today 9:00, today 8:00, this Monday, last month] get 今日添加, no
     * new label, 本周添加, 以前添加.
     */
    private fun sortAndTag(list: MutableList<EnglishWordBean>) {
        words = list
        if (list.size > 1) {
            list.sortWith(CollectTimeComparator())
        }

        val today = TimeUtils.getTodayStart()
        val firstDayOfWeek = TimeUtils.getWeekStart()

        var todayFlag = false
        var weekFlag = false
        for (bean in words) {
            // 今日
            if (bean.collectTime >= today.time) {
                if (!todayFlag) {
                    bean.collectTag = "今日添加"
                    todayFlag = true
                }
                continue
            }
            // 本周
            if (bean.collectTime >= firstDayOfWeek.time) {
                if (!weekFlag) {
                    bean.collectTag = "本周添加"
                    weekFlag = true
                }
                continue
            }
            //以前
            bean.collectTag = "以前添加"
            // The list is sorted descending, so every word after the first older one is older too
            // and needs no label of its own.
            break
        }
    }

    class RecyclerAdapter(layoutResId: Int, data: ArrayList<EnglishWordBean>) :
        BaseQuickAdapter<EnglishWordBean, BaseViewHolder>(layoutResId, data) {

        private val backgroundRes: List<Int> = listOf(
            R.drawable.oval_collect_item_background1,
            R.drawable.oval_collect_item_background2,
            R.drawable.oval_collect_item_background3,
            R.drawable.oval_collect_item_background4,
            R.drawable.oval_collect_item_background5
        )

        override fun convert(holder: BaseViewHolder, item: EnglishWordBean) {
            val position = holder.layoutPosition
            // The first row always shows its label in the top header view; later rows show the
            // middle header only when they carry a label, which after sortAndTag marks the start
            // of a new band.
            if (position == 0) {
                holder.setGone(R.id.tvFirstTime, false)
                holder.setGone(R.id.middleTime, true)
                holder.setText(R.id.tvFirstTime, item.collectTag)
            } else {
                if (item.collectTag.isNullOrEmpty()) {
                    holder.setGone(R.id.tvFirstTime, true)
                    holder.setGone(R.id.middleTime, true)
                } else {
                    holder.setGone(R.id.tvFirstTime, true)
                    holder.setGone(R.id.middleTime, false)
                    holder.setText(R.id.tvTime, item.collectTag)
                }
            }
            // 背景
            val index = if (position < backgroundRes.size) position else {
                position % backgroundRes.size
            }
            holder.setBackgroundResource(R.id.llContentBackground, backgroundRes[index])

            holder.setText(R.id.tvEnglishWord, item.word)
            holder.setText(R.id.tvSpell, item.spell)
            holder.setText(R.id.tvZh, item.zh)

        }
    }
}
