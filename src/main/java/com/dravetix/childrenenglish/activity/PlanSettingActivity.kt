/*
 * Lets the user set how many words to study each day and stores that number in SpUtils under
 * PLAN_DAY_TASK_WORD, with 9 as the default. The input is checked against the total word count
 * from the database before it is saved. Both saving and resetting close the screen with RESULT_OK,
 * and EXTRA_TYPE is 0 after a changed quota or 1 after a reset, so the launching screen can tell
 * the two apart.
 */
package com.dravetix.childrenenglish.activity

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.ly.tool.constants.Constant
import com.ly.tool.dialog.TipDialog
import com.ly.tool.ext.showToast
import com.ly.tool.util.SpUtils
import com.dravetix.childrenenglish.base.BaseAdActivity
import com.dravetix.childrenenglish.database.DatabaseSingle
import com.dravetix.childrenenglish.databinding.ActivityPlanSettingBinding
import kotlinx.coroutines.launch

/**
 * 计划设置
 */
class PlanSettingActivity : BaseAdActivity<ActivityPlanSettingBinding>() {

    /**
     * Total words in the database. It stays 0 until the count query in init finishes, so any save
     * before then fails the upper-bound check.
     */
    private var wordCount = 0

    override fun createObserver() {

    }

    override fun init() {
        setTitle("计划设置")
        lifecycleScope.launch {
            // Runs in lifecycleScope, so the query ends with the activity. The input below is
            // pre-filled without waiting for it.
            wordCount = DatabaseSingle.getInstance().db.englishWordDao().getCount()
            binding.count.text = "$wordCount"
        }
        val dayWords = SpUtils.get(Constant.PLAN_DAY_TASK_WORD, 9) as Int
        binding.planDayTask.setText("$dayWords")
        // Puts the cursor after the pre-filled number.
        binding.planDayTask.setSelection("$dayWords".length)
        binding.saveButton.setOnClickListener {
            if (binding.planDayTask.text.toString().isEmpty()) {
                showToast("请输入学习的单词")
                return@setOnClickListener
            }
            // Input that is not a number, or is too big for Int, becomes Int.MAX_VALUE. For
            // example, "abc" with 3000 words stored falls into the "需小于" branch.
            val words = binding.planDayTask.text.toString().toIntOrNull() ?: Int.MAX_VALUE
            if (words <= 0) {
                showToast("学习的单词需大于0")
            } else if (words > wordCount) {
                showToast("学习的单词需小于$wordCount")
            } else if (dayWords == words) {
                showToast("与原设置无变化！")
            } else {
                SpUtils.put(Constant.PLAN_DAY_TASK_WORD, words)
                val intent = Intent()
                // 0 marks a changed quota. The reset path uses 1.
                intent.putExtra(Constant.EXTRA_TYPE, 0)
                setResult(Activity.RESULT_OK, intent)
                showToast("修改完成")
                finish()
            }
        }
        binding.restart.setOnClickListener {
            val dialog = TipDialog.TipDialogBuilder(
                context,
                "重置计划",
                "重置计划后，将重新进行学习，是否确认重置？",
                "确定"
            )
            dialog.setCancelText("暂不")
            dialog.setListener(object : TipDialog.TipDialogListener {
                override fun oneClick() {
                    // The stored quota is back to the default before the result is delivered.
                    refreshWordInput()
                    val intent = Intent()
                    intent.putExtra(Constant.EXTRA_TYPE, 1)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }

            })
            dialog.show(false)
        }
    }

    /**
     * 将每日学习单词数恢复为默认值并刷新输入框
     */
    private fun refreshWordInput() {
        val dayWords = 9
        SpUtils.put(Constant.PLAN_DAY_TASK_WORD, dayWords)
        val savedDayWords = SpUtils.get(Constant.PLAN_DAY_TASK_WORD, dayWords) as Int
        binding.planDayTask.setText("$savedDayWords")
        binding.planDayTask.setSelection("$savedDayWords".length)
    }
}
