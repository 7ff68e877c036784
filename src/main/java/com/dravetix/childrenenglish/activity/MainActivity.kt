/*
 * Hosts four tab pages in a ViewPager2 that is kept in step with a bottom RadioGroup, with swiping
 * turned off so that only the radio buttons change pages. On init it records the first-use time
 * once and runs the pay check. It passes resultLauncher to guardPay, and any result that comes
 * back through that launcher runs the check again. Back press asks before exiting and shows an ad,
 * and onResume refreshes ads at most once every three minutes. AdapterFragmentPager builds all
 * four fragments up front and returns them by position.
 */
package com.dravetix.childrenenglish.activity

import android.util.SparseArray

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.englishlearn.yingyuxx.yingyubaoicr.R
import com.ly.tool.constants.Constant
import com.ly.tool.dialog.TipDialog
import com.ly.tool.ext.guardPay
import com.ly.tool.util.LogUtil
import com.ly.tool.util.SpUtils
import com.yingyongduoduo.ad.Ad
import com.dravetix.childrenenglish.base.BaseAdActivity
import com.dravetix.childrenenglish.database.DatabaseSingle
import com.dravetix.childrenenglish.database.entity.EnglishWordBean
import com.dravetix.childrenenglish.databinding.ActivityMainBinding
import com.dravetix.childrenenglish.fragment.ExamFragment
import com.dravetix.childrenenglish.fragment.HomeFragment
import com.dravetix.childrenenglish.fragment.PlanFragment
import com.dravetix.childrenenglish.fragment.SettingFragment

class MainActivity : BaseAdActivity<ActivityMainBinding>() {

    /**
     * Built as a property initializer, so all four fragments are created when the activity is
     * constructed.
     */
    private val pagerAdapter = AdapterFragmentPager(this)

    /**
     * Registered as a property because registerForActivityResult has to be called before the
     * activity reaches the started state.
     */
    private val resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                this.judgeIsPay()
            }

    /**
     * Starting at 0 means the first onResume always passes the three-minute check.
     */
    private var lastUpdateTime: Long = 0

    override fun createObserver() {

    }

    override fun init() {
        binding.pager.adapter = pagerAdapter
        // A limit of 3 keeps all the other pages alive, so switching tabs doesn't recreate them.
        binding.pager.offscreenPageLimit = 3
        binding.pager.isUserInputEnabled = false
        // Page-to-radio sync: checking a radio button fires the RadioGroup listener, which sets
        // currentItem to the page already showing.
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                when (position) {
                    0 -> {
                        binding.radioOne.isChecked = true
                    }
                    1 -> {
                        binding.radioTwo.isChecked = true
                    }
                    2 -> {
                        binding.radioThree.isChecked = true
                    }
                    3 -> {
                        binding.radioFour.isChecked = true
                    }
                }
            }
        })
        // Radio-to-page sync; this listener is the only way pages change, since swiping is off.
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radioOne -> {
                    binding.pager.currentItem = 0
                }
                R.id.radioTwo -> {
                    binding.pager.currentItem = 1
                }
                R.id.radioThree -> {
                    binding.pager.currentItem = 2
                }
                R.id.radioFour -> {
                    binding.pager.currentItem = 3
                }
            }
        }
        // SpUtils.get returns a value that is cast to Long, and the default 0 means nothing has
        // been stored yet. So only the first launch stores the current time, and later launches
        // leave it unchanged.
        val useTime = SpUtils.get(Constant.USE_TIME, 0L) as Long
        if (useTime == 0L) {
            SpUtils.put(Constant.USE_TIME, System.currentTimeMillis())
        }
        judgeIsPay()
    }

    override fun onBackPressed() {
        val tipDialog = TipDialog.TipDialogBuilder(
            this,
            "退出提示",
            "是否退出应用？",
            "是"
        )
        tipDialog.setCancelText("否")
        tipDialog.setListener(object : TipDialog.TipDialogListener {
            override fun oneClick() {
                super.oneClick()

                finish()
            }
        })
        tipDialog.show(false)
        // The ad shows at the same time as the dialog, whichever answer the user then picks.
        adControl.showAd(this)
    }

    /**
     * Opens each word row's audio and image from assets, and any row whose open throws goes into
     * errList. It then logs the count of failing rows, their ids and the total row count. Nothing
     * is removed or repaired.
     */
    private suspend fun judgeDataIsSucceed() {
        val errList = mutableListOf<EnglishWordBean>()
        val englishWordDao = DatabaseSingle.getInstance().db.englishWordDao()
        val wordList = englishWordDao.getAll()
        wordList.forEach {
            try {
                assets.open("audios/${it.audio}")
                assets.open("images/${it.image}")
            } catch (e: Exception) {
                e.printStackTrace()
                errList.add(it)
            }
        }
        LogUtil.log("不存在的资源数据长度：" + errList.size)
        errList.forEach {
            LogUtil.log("不存在的资源数据：${it.id}")
        }
        LogUtil.log("资源数据长度：" + wordList.size)
    }

    override fun onResume() {
        super.onResume()
        // 1000 * 60 * 3 = 180000 ms. For example, a resume 100 s after the last update skips
        // Ad.update.
        if (System.currentTimeMillis() - lastUpdateTime >= 1000 * 60 * 3) {
            lastUpdateTime = System.currentTimeMillis()
            Ad.update(this)
        }
    }

    private fun judgeIsPay() {
        // The success callback is empty, so this call has an effect only through guardPay and the
        // launcher.
        guardPay({

        }, resultLauncher)
    }

    class AdapterFragmentPager(fragmentActivity: FragmentActivity) :
        FragmentStateAdapter(fragmentActivity) {
        /**
         * Keys run from 0 to 3, matching pager positions and radio buttons.
         */
        private val fragments = SparseArray<Fragment>()
        init {
            fragments.put(0, HomeFragment())
            fragments.put(1, PlanFragment())
            fragments.put(2, ExamFragment())
            fragments.put(3, SettingFragment())
        }

        /**
         * Each branch returns the cached fragment and rebuilds it only if its slot is null. Since
         * init fills all four slots and the map is only ever added to, the cached fragment is what
         * comes back. Any position outside 0 to 3 falls back to the home fragment, and the final
         * !! asserts the result is not null.
         */
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> {
                    if (fragments[0] == null) {
                        fragments.put(0, HomeFragment())
                        fragments[0]
                    } else {
                        fragments[0]
                    }

                }
                1 -> {
                    if (fragments[1] == null) {
                        fragments.put(1, PlanFragment())
                        fragments[1]
                    } else {
                        fragments[1]
                    }
                }
                2 -> {
                    if (fragments[2] == null) {
                        fragments.put(2, ExamFragment())
                        fragments[2]
                    } else {
                        fragments[2]
                    }
                }
                3 -> {
                    if (fragments[3] == null) {
                        fragments.put(3, SettingFragment())
                        fragments[3]
                    } else {
                        fragments[3]
                    }
                }
                else -> {
                    if (fragments[0] == null) {
                        fragments.put(0, HomeFragment())
                        fragments[0]
                    } else {
                        fragments[0]
                    }
                }
            }!!
        }

        override fun getItemCount(): Int {
            // The count is the number of stored fragments, which is 4 after init.
            return fragments.size()
        }
    }
}
