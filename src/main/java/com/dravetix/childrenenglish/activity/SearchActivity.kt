/*
 * Searches the word table as the user types and lists each match with its English word and Chinese
 * meaning. Typed text goes to SearchViewModel. The LiveData observed in createObserver delivers
 * the matches, which fill the adapter and also the results list. A tap opens WordDetailsActivity
 * with that whole list and the tapped position. A CollectUpdateEvent only sets a flag, and the
 * search reruns in onResume so the list shows new collect state when the user comes back.
 */
package com.dravetix.childrenenglish.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.englishlearn.yingyuxx.yingyubaoicr.R
import com.dravetix.childrenenglish.base.BaseAdActivity
import com.dravetix.childrenenglish.database.entity.EnglishWordBean
import com.dravetix.childrenenglish.databinding.ActivitySearchBinding
import com.dravetix.childrenenglish.event.CollectUpdateEvent
import com.dravetix.childrenenglish.viewmodel.SearchViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class SearchActivity : BaseAdActivity<ActivitySearchBinding>() {

    private val viewModel: SearchViewModel by viewModels()
    private val adapter: RecyclerAdapter by lazy { RecyclerAdapter(R.layout.item_search, arrayListOf()) }
    /**
     * Holds the same list the adapter shows, so a click position indexes the right word. Blank
     * input hides the list but leaves this unchanged.
     */
    private var results: List<EnglishWordBean> = mutableListOf()
    /**
     * Set by the EventBus handler and cleared in onResume, so several events while paused cause
     * one search.
     */
    private var needsRefresh = false

    override fun createObserver() {
        viewModel.getWordList().observe(this) {
            onResultsLoaded(it)
        }
    }

    override fun init() {
        setTitle("搜索", true, true)
        binding.search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Fires on every edit, so each keystroke starts a new search.
                performSearch(s.toString())
            }

        })
        initRecyclerView()
    }

    private fun onResultsLoaded(data: List<EnglishWordBean>?) {
        // Both null and an empty list show the "no results" state.
        if (!data.isNullOrEmpty()) {
            binding.tipText.visibility = View.GONE
            binding.tipIcon.visibility = View.GONE
            binding.result.visibility = View.VISIBLE
            binding.titleTop.visibility = View.VISIBLE
            results = data
            adapter.setList(data)
        } else {
            showEmptyState("未检索到你要的结果", R.drawable.ic_empty)
        }
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // The whole results array is passed along with the position, so the details screen
        // receives every result, not only the tapped one.
        adapter.setOnItemClickListener { adapter, view, position ->
            WordDetailsActivity.start(
                context, results.toTypedArray(), position
            )
        }
    }

    private fun performSearch(text: String) {
        // Whitespace-only input does not query the view model. It shows the search hint instead.
        if (text.trim() != "") {
            viewModel.searchWord(text)
        } else {
            showEmptyState("单词太多，直接搜索", R.drawable.ic_search)
        }
    }

    /**
     * Hides the result list and its header, then shows the tip text and icon with the given
     * message and drawable.
     */
    private fun showEmptyState(message: String, iconResId: Int) {
        binding.result.visibility = View.GONE
        binding.titleTop.visibility = View.GONE
        binding.tipIcon.visibility = View.VISIBLE
        binding.tipText.visibility = View.VISIBLE
        binding.tipText.text = message
        binding.tipIcon.setImageResource(iconResId)
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Runs on the main thread and only sets the flag, so no search starts while the activity is in
     * the background.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollectUpdateEventBus(@Suppress("UNUSED_PARAMETER") event: CollectUpdateEvent) {
        needsRefresh = true
    }

    override fun onResume() {
        super.onResume()
        if (needsRefresh) {
            needsRefresh = false
            // Reruns the search with the current box text. If that text is blank, this shows the
            // hint state.
            performSearch(binding.search.text.toString())
        }
    }

    class RecyclerAdapter(layoutResId: Int, data: ArrayList<EnglishWordBean>) :
        BaseQuickAdapter<EnglishWordBean, BaseViewHolder>(layoutResId, data) {
        override fun convert(holder: BaseViewHolder, item: EnglishWordBean) {
            // Each row shows the English word and its Chinese meaning.
            holder.setText(R.id.tvEnglishWord, item.word)
                .setText(R.id.tvZh, item.zh)
        }

    }

}
