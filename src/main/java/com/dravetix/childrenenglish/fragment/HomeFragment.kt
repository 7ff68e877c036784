/*
 * Home screen fragment that shows the app name and icon, opens the search and favourites screens,
 * and turns each of thirty word tiles into an entry to word details. A tile click reads the tile's
 * text as a category, loads the words of that category from the database in a coroutine, and
 * starts the details activity through resultLauncher. When that activity finishes with RESULT_OK,
 * the host MainActivity's pager moves to index 2. The launcher is a field because the Activity
 * Result API needs it registered before the fragment is started.
 */
package com.dravetix.childrenenglish.fragment

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.ly.tool.base.BaseFragment
import com.ly.tool.ext.startActivity
import com.ly.tool.util.LogUtil
import com.ly.tool.util.PublicUtil
import com.dravetix.childrenenglish.activity.CollectActivity
import com.dravetix.childrenenglish.activity.MainActivity
import com.dravetix.childrenenglish.activity.SearchActivity
import com.dravetix.childrenenglish.activity.WordDetailsActivity
import com.dravetix.childrenenglish.database.DatabaseSingle
import com.dravetix.childrenenglish.databinding.FragmentHomeBinding
import kotlinx.coroutines.launch

/**
 * 首页碎片
 */
class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    /**
     * Registered during construction; registering after the fragment reaches STARTED throws an
     * IllegalStateException.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result ->

        if (result.resultCode == Activity.RESULT_OK) {
            // The cast assumes MainActivity hosts this fragment; any other host makes it throw
            // ClassCastException.
            val mainActivity = requireActivity() as MainActivity
            val viewPager = mainActivity.binding.pager
            // Index 2 is the third pager page, reached with a smooth scroll; any other result code
            // leaves the page unchanged.
            viewPager.setCurrentItem(2, true)
        }
    }


    override fun init() {
        setTitle(PublicUtil.getAppName(), false, true)
        binding.apply {
            // Shows the icon resource from the ApplicationInfo returned by
            // PublicUtil.getAppInfo().
            appIcon.setImageResource(PublicUtil.getAppInfo().applicationInfo.icon)

            // 搜索按钮
            searchButton.setOnClickListener {
                requireContext().startActivity<SearchActivity>()
            }

            // 收藏按钮
            collectButton.setOnClickListener {
                requireContext().startActivity<CollectActivity>()
            }
            
            // All thirty tiles share one handler; the tile's displayed text picks the category, so
            // it must match the stored type value exactly.
            wordTile1.setOnClickListener { 
                
                openWordDetails(it)
            }
            
            wordTile2.setOnClickListener {
                
                openWordDetails(it)
            }

            wordTile3.setOnClickListener {

                openWordDetails(it)
            }

            wordTile4.setOnClickListener {

                openWordDetails(it)
            }

            wordTile5.setOnClickListener {

                openWordDetails(it)
            }

            wordTile6.setOnClickListener {

                openWordDetails(it)
            }

            wordTile7.setOnClickListener {

                openWordDetails(it)
            }

            wordTile8.setOnClickListener {

                openWordDetails(it)
            }

            wordTile9.setOnClickListener {

                openWordDetails(it)
            }

            wordTile10.setOnClickListener {

                openWordDetails(it)
            }

            wordTile11.setOnClickListener {

                openWordDetails(it)
            }

            wordTile12.setOnClickListener {

                openWordDetails(it)
            }

            wordTile13.setOnClickListener {

                openWordDetails(it)
            }

            wordTile14.setOnClickListener {

                openWordDetails(it)
            }

            wordTile15.setOnClickListener {

                openWordDetails(it)
            }

            wordTile16.setOnClickListener {

                openWordDetails(it)
            }

            wordTile17.setOnClickListener {

                openWordDetails(it)
            }

            wordTile18.setOnClickListener {

                openWordDetails(it)
            }

            wordTile19.setOnClickListener {

                openWordDetails(it)
            }

            wordTile20.setOnClickListener {

                openWordDetails(it)
            }

            wordTile21.setOnClickListener {

                openWordDetails(it)
            }

            wordTile22.setOnClickListener {

                openWordDetails(it)
            }

            wordTile23.setOnClickListener {

                openWordDetails(it)
            }

            wordTile24.setOnClickListener {

                openWordDetails(it)
            }

            wordTile25.setOnClickListener {

                openWordDetails(it)
            }

            wordTile26.setOnClickListener {

                openWordDetails(it)
            }

            wordTile27.setOnClickListener {

                openWordDetails(it)
            }

            wordTile28.setOnClickListener {

                openWordDetails(it)
            }

            wordTile29.setOnClickListener {

                openWordDetails(it)
            }

            wordTile30.setOnClickListener {

                openWordDetails(it)
            }
        }
    }

    /**
     * No observers are registered here; word data is loaded on each tile click instead.
     */
    override fun createObserver() {

    }

    /**
     * 打开列表详情
     */
    private fun openWordDetails(view: View) {

        // Clicks on views that are not TextViews are ignored, so a tile must stay a TextView to
        // keep working.
        if (view is TextView) {
            val type = view.text.toString()

            // The coroutine is tied to the fragment's lifecycle and is cancelled when that
            // lifecycle is destroyed.
            lifecycleScope.launch {

                val englishWordDao = DatabaseSingle.getInstance().db.englishWordDao()
                // An empty result still launches the details screen, with an empty array.
                val listEnglishWord = englishWordDao.getWordInType(type)
                // The word list is copied into an array for the intent, and the two trailing zeros
                // go unchanged to createIntent.
                resultLauncher.launch(WordDetailsActivity.createIntent(requireContext(), listEnglishWord.toTypedArray(), 0, 0))

                // Runs after launch is requested; for type "X" with 12 words it logs "X总量：12".
                LogUtil.log("${type}总量：${listEnglishWord.size}")
            }
        }
    }
}
