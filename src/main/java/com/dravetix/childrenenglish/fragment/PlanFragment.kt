/*
 * Shows a day-by-day word study plan stored as plan rows in the database, where each row holds a
 * daily word count, a starting offset into the word table and that day's date. On init the views
 * and both adapters are built and the view model is asked for the plan rows. When they arrive,
 * onPlanExamsLoaded sets the day count, reads the plan start from preferences and jumps to today's
 * index. refreshDayView then asks the view model for that day's words, which land in the word grid
 * through onEnglishWordsLoaded. Plans are built in full by resetData and setDatabase, or rebuilt
 * from today onward after a settings change. The state shared by these paths is planExams,
 * currentDayIndex and planStartTime, plus several preference keys.
 */
package com.dravetix.childrenenglish.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.englishlearn.yingyuxx.yingyubaoicr.R
import com.ly.tool.base.BaseFragment
import com.ly.tool.constants.Constant
import com.ly.tool.dialog.TipDialog
import com.ly.tool.ext.showToast
import com.ly.tool.util.SpUtils
import com.ly.tool.util.TimeUtils
import com.ly.tool.view.CustomDatePicker
import com.dravetix.childrenenglish.activity.MainActivity
import com.dravetix.childrenenglish.activity.PlanSettingActivity
import com.dravetix.childrenenglish.activity.WordDetailsActivity
import com.dravetix.childrenenglish.adapter.PlanDateAdapter
import com.dravetix.childrenenglish.adapter.PlanExamTextAdapter
import com.dravetix.childrenenglish.database.DatabaseSingle
import com.dravetix.childrenenglish.database.entity.EnglishWordBean
import com.dravetix.childrenenglish.database.entity.PlanExamLite
import com.dravetix.childrenenglish.databinding.FragmentPlanBinding
import com.dravetix.childrenenglish.model.DayRecord
import com.dravetix.childrenenglish.model.MonthCompletion
import com.dravetix.childrenenglish.event.CollectUpdateEvent
import com.dravetix.childrenenglish.viewmodel.PlanViewModel
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.ceil
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 学习计划
 */
class PlanFragment : BaseFragment<FragmentPlanBinding>(), PlanExamTextAdapter.WordClickListener, PlanDateAdapter.PlanDateClickListener {

    /**
     * Zero-based index into planExams of the day on screen, so index i is plan day i+1. The
     * arrows, the date picker, a tap in the date list and each plan load all set it, and it drives
     * both the highlight and the word query.
     */
    private var currentDayIndex: Int = 0

    /**
     * Equals planExams.size after each non-empty load, and sets the page label and the date
     * picker's last day.
     */
    private var totalDays = 0 // 总天数

    /**
     * 表示指定计划的起始日期的时间戳
     */
    private var planStartTime = 0L

    /**
     * Stays null until a plan loads, so the calendar clicks do nothing before then.
     */
    private var datePicker: CustomDatePicker? = null
    /**
     * The shown day's full time string, in the same yyyy-MM-dd HH:mm pattern as the picker range,
     * so the picker opens on that day.
     */
    private var selectedDate: String? = null
    private lateinit var planDateAdapter: PlanDateAdapter
    private lateinit var textAdapter: PlanExamTextAdapter

    /**
     * Set only while a plan exists. onResume clears it and reloads the current day's words.
     */
    private var needReload = false

    private val viewModel: PlanViewModel by viewModels()

    /**
     * Replaced wholesale by each load, and its order defines the day indices.
     */
    private var planExams: MutableList<PlanExamLite> = mutableListOf()

    /**
     * Handed whole to the word details screen, together with the tapped position.
     */
    private var englishWords: MutableList<EnglishWordBean> = mutableListOf()

    /**
     * A RESULT_OK from the word details screen switches MainActivity's pager to page 2.
     */
    private val mainLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        onReturnToMainPage(result)
    }

    // 计划设置
    private val settingLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        onPlanSettingResult(result)
    }

    /**
     * Each delivered list is copied with toMutableList, so the fragment holds its own mutable
     * list.
     */
    override fun createObserver() {
        useRequest(viewModel)
        viewModel.getPlanExamList().observe(this) { list -> onPlanExamsLoaded(list.toMutableList()) }
        viewModel.getWordList().observe(this) { list -> onEnglishWordsLoaded(list.toMutableList()) }
    }

    /**
     * The adapters must exist before the reload, because the load callbacks call updateItems on
     * them.
     */
    override fun init() {
        setupViews()
        initDateList()
        initWordList()
        // 加载列表数据
        reloadPlanExams()
    }

    /**
     * 生成日期显示, 天数
     */
    private fun buildDateLabel(timestamp: Long, idx: Int): MonthCompletion {
        // Calendar.add rolls months and years over, so idx 3 from the 30th of a 31-day month gives
        // the 2nd of the next month.
        val dt = Date(timestamp)
        var cal = Calendar.getInstance()
        cal.time = dt
        // 按天偏移
        cal.add(Calendar.DAY_OF_MONTH, idx)
        // The first pattern gives the calendar label. The second matches the picker's pattern so
        // the result can serve as selectedDate.
        val sdf = SimpleDateFormat("yyyy年MM月", Locale.CHINESE)
        val sdf2 = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINESE)
        return MonthCompletion(sdf.format(cal.time), sdf2.format(cal.time))
    }

    /**
     * 生成天数
     */
    private fun buildDayItem(timestamp: Long, idx: Int): DayRecord {
        // The day number is zero-padded to two digits, so day 5 becomes "05". The weekday comes
        // from shortWeekdays, indexed by DAY_OF_WEEK (1 to 7) in the default locale.
        val dt = Date(timestamp)
        var cal = Calendar.getInstance()
        cal.time = dt
        // 按天偏移
        cal.add(Calendar.DAY_OF_MONTH, idx)
        val symbols = DateFormatSymbols()
        var dayStr = cal.get(Calendar.DAY_OF_MONTH).toString()
        if (cal.get(Calendar.DAY_OF_MONTH) < 10) {
            dayStr = "0$dayStr"
        }
        return DayRecord(dayStr, symbols.shortWeekdays[cal.get(Calendar.DAY_OF_WEEK)], cal.timeInMillis)
    }

    /**
     * 从数据库中，重新获取计划日期列表
     */
    private fun reloadPlanExams() {
        // Clearing empties the previous list object, and a new empty list then replaces it. The
        // view model's answer arrives later through onPlanExamsLoaded.
        planExams.clear()
        planExams = mutableListOf()
        viewModel.planDateData()
    }

    /**
     * 初始化日期选择器
     */
    private fun initDatePicker() {
        // The picker range runs from the plan start to totalDays−1 days later, so a 10-day plan
        // ends 9 days after the start. It is called only after a non-empty load, so totalDays is
        // at least 1.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
        val cal = Calendar.getInstance()
        //起始日期
        cal.setTimeInMillis(planStartTime)
        val startStr = format.format(cal.time)
        cal.add(Calendar.DAY_OF_MONTH, totalDays - 1)
        //最后一天
        val endStr = format.format(cal.time)
        datePicker = CustomDatePicker(context, { timeStr, time ->
            onDatePicked(timeStr, time)
        }, startStr, endStr)
        /**
         * 设置是否显示具体时间(时、分)
         */
        datePicker?.showSpecificTime(false)
        /**
         * 设置是否循环滚动
         */
        datePicker?.setIsLoop(false)
    }

    /**
     * 日期选择确认回调
     */
    private fun onDatePicked(timeStr: String, time: Long) {
        // The first 7 characters of timeStr are year and month. The dash becomes 年 and 月 is
        // appended.
        val yearMonth = timeStr.substring(0, 7)
        binding.calendarText.text = yearMonth.replace("-", "年", false) + "月"
        // The elapsed milliseconds are divided by one day and truncated, so a pick 2.5 days after
        // the start gives index 2.
        val day = (ceil((time - planStartTime).toDouble()) / 86400000.0).toInt()
        currentDayIndex = day
        refreshDayView()
    }

    private fun initDateList() {
        planDateAdapter = PlanDateAdapter(requireContext(), planExams, this)
        binding.dateRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.dateRecyclerView.adapter = planDateAdapter
    }

    /**
     * 没有数据显示，表示当前是刚开启，显示指引页面
     * 有数据隐藏指引页面，显示主页
     */
    private fun updateEmptyViews() {
        // All three follow whether any plan rows exist. INVISIBLE keeps the title button's space
        // in the layout.
        binding.guidePage.visibility = if (planExams.isNotEmpty()) View.GONE else View.VISIBLE
        binding.contentView.visibility = if (planExams.isNotEmpty()) View.VISIBLE else View.GONE
        binding.titleBinding.llRight.visibility = if (planExams.isNotEmpty()) View.VISIBLE else View.INVISIBLE
    }

    private fun setupViews() {
        setTitle("学习计划", false, true)
        setTitleRightImageView(R.drawable.ic_plan_setting)
        // 开始学习按钮
        binding.studyButton.setOnClickListener {
            // The content is shown before any rows exist. resetData(false) then builds the plan
            // without the completion toast.
            binding.guidePage.visibility = View.GONE
            binding.contentView.visibility = View.VISIBLE
            binding.titleBinding.llRight.visibility = View.VISIBLE
            // 显示页面，才算计划开始执行
            resetData(false)
        }
        // 上一天
        binding.previousPageCard.setOnClickListener {
            if (planExams.isEmpty()) {
                requireContext().showToast("无数据")
                return@setOnClickListener
            }
            // Index 0 is the first day, so moving back stops there.
            if (currentDayIndex > 0) {
                currentDayIndex--
                refreshDayView()
            } else {
                requireContext().showToast("这是学习计划的第一天")
            }
        }
        // 下一天
        binding.nextPageCard.setOnClickListener {
            if (planExams.isEmpty()) {
                requireContext().showToast("无数据")
                return@setOnClickListener
            }
            // The last valid index is size−1.
            if (currentDayIndex < planExams.size - 1) {
                currentDayIndex++
                refreshDayView()
            } else {
                // 已是最后一天
                requireContext().showToast("恭喜你学习到最后一天")
            }
        }
        // 设置间隔词数
        binding.titleBinding.llRight.setOnClickListener {
            // The result is dispatched by EXTRA_TYPE in onPlanSettingResult.
            settingLauncher.launch(Intent(requireContext(), PlanSettingActivity::class.java))
        }
        // 天数选择
        binding.calendarText.setOnClickListener {
            // Does nothing until initDatePicker has run after a plan load.
            datePicker?.show(selectedDate)
        }
        binding.calendarIcon.setOnClickListener {
            datePicker?.show(selectedDate)
        }
    }

    private fun initWordList() {
        textAdapter = PlanExamTextAdapter(requireContext(), englishWords, this)
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerView.adapter = textAdapter
    }

    /**
     * Limits the reset prompt to one per fragment instance, even though onResume checks every
     * time.
     */
    private var restartPromptShown = false
    private fun checkRestartNeeded() {//指定时间内，没有学习，提醒重置
        val lastStudy =
            SpUtils.get(Constant.PLAN_STUDY_LAST_TIME, 0L) as Long
        // A stored 0 means no study time was ever recorded, so no prompt is shown.
        if (lastStudy == 0L) return
        val now = System.currentTimeMillis()
        val dayDiff = (now - lastStudy) / 86400000.0
        // Prompts once 7 or more days have passed since the last study, for example after 7.5
        // days.
        if (!restartPromptShown && dayDiff >= 7.0) {
            restartPromptShown = true
            showRestartDialog()
        }
    }

    private fun onPlanSettingResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            if (result.data != null) {
                // A missing extra reads as 0. Type 0 re-plans with the new daily count, type 1
                // restarts, and any other value does nothing.
                when (result.data!!.getIntExtra(Constant.EXTRA_TYPE, 0)) {
                    0 -> {
                        // Both lists are emptied before the async work, so stale days are not
                        // shown while the plan is rebuilt.
                        planDateAdapter.updateItems(arrayListOf())
                        textAdapter.updateItems(arrayListOf())
                        showProgress()
                        lifecycleScope.launch {
                            //先获取间隔词数，起始日期
                            val dayTaskWord = SpUtils.get(Constant.PLAN_DAY_TASK_WORD, 9) as Int
                            val planFromWhichDay = SpUtils.get(Constant.PLAN_FROM_WHICH_DAY, 0L) as Long
                            val currentTime = TimeUtils.getTodayDate().time
                            //天数
                            val currentDate = (ceil((currentTime - planFromWhichDay).toDouble()) / 86400000.0).toInt()
                            if (currentDate == 0) {
                                setDatabase()//计划开始
                            } else {
                                // currentDate indexes planExams, which still holds the plan
                                // loaded before the setting change. A day past the plan's end is
                                // held on the last day.
                                setGreaterTodayDatabase(currentDate, dayTaskWord,
                                    currentTime)
                            }
                            hideProgress()
                            // Reloading re-runs onPlanExamsLoaded, which recomputes today's index
                            // against the new rows.
                            reloadPlanExams()//刷新
                        }
                    }
                    1 -> {
                        //重置计划
                        restartPlan()
                    }
                }
            }
        }
    }

    /**
     * Called from the settings result and the reset dialog. It restarts the plan at 9 words a day,
     * starting today.
     */
    fun restartPlan() {
        planDateAdapter.updateItems(arrayListOf())
        textAdapter.updateItems(arrayListOf())
        //开始
        resetData(true)
    }

    /**
     * 生成计划日期，存在数据库
     * @param isRestartTip 是否显示重置完成提示
     */
    private fun resetData(isRestartTip: Boolean) {
        //重置每天的词数
        SpUtils.put(Constant.PLAN_DAY_TASK_WORD, 9)
        // Refreshing the last study time stops checkRestartNeeded from prompting again straight
        // after a reset.
        SpUtils.put(Constant.PLAN_STUDY_LAST_TIME, System.currentTimeMillis())
        //计划开始，起始日期
        SpUtils.put(Constant.PLAN_FROM_WHICH_DAY, TimeUtils.getTodayDate().time)
        showProgress()
        lifecycleScope.launch {
            // setDatabase reads PLAN_DAY_TASK_WORD and PLAN_FROM_WHICH_DAY back, so the puts
            // above must run first.
            setDatabase()//计划开始
            // lifecycleScope runs on the main dispatcher, so the progress and toast calls run on
            // the UI thread.
            hideProgress()
            reloadPlanExams()//刷新
            if (isRestartTip) {
                requireContext().showToast("重置计划完成")
            }
        }
    }

    /**
     * Only the confirm button restarts the plan. The cancel text just closes the dialog, as far as
     * this listener shows.
     */
    private fun showRestartDialog() {
        val dialog = TipDialog.TipDialogBuilder(
            requireContext(), "重置计划",
            "您已经错过了多次学习的时间，是否确认重置学习内容？\n\n重置后，学习内容将从新开始。", "确定")
        dialog.setCancelText("暂不")
        dialog.setListener(object : TipDialog.TipDialogListener {
            override fun oneClick() {
                super.oneClick()
                restartPlan()
            }
        })
        dialog.show(false)
    }

    private fun refreshDayView() {
        // This guard keeps loadWordsForDay from indexing an empty list.
        if (planExams.isEmpty()) {
            return
        }
        // 更新日期展示
        binding.pageText.text = "第" + (currentDayIndex + 1) + "天/共" + totalDays + "天"
        val yearMonDay = buildDateLabel(planStartTime, currentDayIndex)
        selectedDate = yearMonDay.completeTime
        //选择日历文本
        binding.calendarText.text = yearMonDay.yearAndMonth
        // 高亮选中项
        planDateAdapter.setSelectedPosition(currentDayIndex)
        // Keeps the highlighted day visible in the horizontal strip.
        binding.dateRecyclerView.scrollToPosition(currentDayIndex)
        // load word
        loadWordsForDay()
    }

    /**
     * 生成计划数据
     */
    private suspend fun setDatabase() {
        //计划开启，删除计划
        DatabaseSingle.instance.db.planExamDao().deleteAll()
        //获取单词总数
        val wordCount = DatabaseSingle.instance.db.englishWordDao().getCount()
        //获取间隔词数
        val dayTaskWord = SpUtils.get(Constant.PLAN_DAY_TASK_WORD, 9) as Int
        // 100 words at 9 a day gives ceil(11.1), which is 12 days. Zero words gives no rows, so
        // the guide page appears.
        val dayCount = ceil(wordCount / dayTaskWord.toDouble()).toInt()
        val startTimestamp = SpUtils.get(Constant.PLAN_FROM_WHICH_DAY, 0L) as Long
        val records = mutableListOf<PlanExamLite>()
        var i = 0
        while (i < dayCount) {
            val dr = buildDayItem(startTimestamp, i)
            // Day i starts at word offset i×dayTaskWord, so at 9 a day, index 3 starts at offset
            // 27. Dates run on from the stored start.
            records.add(PlanExamLite(dayTaskWord, i * dayTaskWord, dr.number, dr.week, dr.timestamp))
            i++
        }
        //批量新增
        DatabaseSingle.instance.db.planExamDao().inserts(records)
    }

    /**
     * 删除当前日期之后的计划，再从当前日期重新生成
     */
    private suspend fun setGreaterTodayDatabase(currentDate: Int, dayTaskWord: Int, currentTime: Long) {
        //获取当前日期所在计划的日期位置，而不考虑间隔词数
        val offset = planExams[currentDate.coerceAtMost(planExams.size - 1)].offset
        // The current day's row and the rows after it are dropped and regenerated below. The days
        // already studied keep their old dates and word ranges.
        DatabaseSingle.instance.db.planExamDao().deleteGreaterOffset(offset - 1)
        // The remaining days are ceil((wordCount − offset) / dayTaskWord). With 100 words, offset
        // 27 and 12 a day, that is ceil(6.08), which is 7 days.
        val wordCount = DatabaseSingle.instance.db.englishWordDao().getCount()
        //剩余单词需要的天数
        val limitCount = ceil((wordCount - offset) / dayTaskWord.toDouble()).toInt()
        val records = mutableListOf<PlanExamLite>()
        var i = 0
        while (i < limitCount) {
            // The new rows are dated from today, not from the old start.
            val dr = buildDayItem(currentTime, i)
            // Offsets continue from the kept offset, giving 27, 39, 51 and so on.
            records.add(PlanExamLite(dayTaskWord, i * dayTaskWord + offset, dr.number, dr.week, dr.timestamp))
            i++
        }
        //批量新增
        DatabaseSingle.instance.db.planExamDao().inserts(records)
    }

    /**
     * Needs currentDayIndex to be valid. Both callers only reach this while planExams is
     * non-empty. The words come back through the getWordList observer.
     */
    private fun loadWordsForDay() {
        val limit = planExams[currentDayIndex].limit
        val offset = planExams[currentDayIndex].offset
        englishWords.clear()
        englishWords = mutableListOf()
        viewModel.planDateDataByParagraph(limit, offset)
    }

    private fun onReturnToMainPage(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            (requireActivity() as MainActivity).binding.pager.setCurrentItem(2, true)
        }
    }

    private fun onPlanExamsLoaded(plans: MutableList<PlanExamLite>) {
        planExams = plans
        updateEmptyViews()
        if (planExams.size == 0) return
        totalDays = planExams.size
        // The start comes from preferences, not from the first row, and all day indices are
        // measured from it.
        planStartTime = SpUtils.get(Constant.PLAN_FROM_WHICH_DAY, 0L) as Long
        //天数
        val currentDate = ceil((TimeUtils.getTodayDate().time - planStartTime).toDouble()) / 86400000.0

        //用户间隔多日才启动app，会导致currentDate大于总日子，所以在这里限制为最后一天
        currentDayIndex = currentDate.toInt()
        if (currentDayIndex > totalDays - 1) {
            currentDayIndex = totalDays - 1
        }
        // 启动时定位到“今天”
        planDateAdapter.setTodayPosition(currentDayIndex)
        planDateAdapter.updateItems(planExams)
        initDatePicker()
        refreshDayView()
    }

    private fun onEnglishWordsLoaded(words: MutableList<EnglishWordBean>) {
        englishWords = words
        // The grid scrolls to the top so a new day starts at its first word.
        textAdapter.updateItems(words)
        binding.recyclerView.scrollToPosition(0)
    }

    override fun useEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollectUpdateEventBus(event: CollectUpdateEvent) {
        // Only marks the list for reload. The fetch waits for onResume, so a hidden fragment makes
        // no query.
        if (planExams.isNotEmpty()) {
            needReload = true
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before loading, so each event causes at most one reload.
        if (needReload) {
            needReload = false
            // 重新加载当天单词列表
            loadWordsForDay()
        }
        // 检查是否需要提醒重置计划
        checkRestartNeeded()
    }

    override fun onItemClick(position: Int, info: PlanExamLite) {
        // The day index is derived from the row's own timestamp rather than its position. A row
        // dated 5 days after the start selects index 5.
        currentDayIndex = (ceil((info.time - planStartTime).toDouble()) / 86400000.0).toInt()
        refreshDayView()
    }

    override fun onWordClick(position: Int, word: EnglishWordBean?) {
        // Opening a word counts as studying, so the 7-day reset prompt measures from this moment.
        SpUtils.put(Constant.PLAN_STUDY_LAST_TIME, System.currentTimeMillis())
        mainLauncher.launch(
            WordDetailsActivity.createIntent(
                requireContext(), englishWords.toTypedArray(), position, 2
            )
        )
    }

}
