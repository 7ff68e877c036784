/*
 * Shows saved exam statistics: the exam count and correct-answer count come from SpUtils, and the
 * total word count and the accuracy are derived from them at 10 words per exam.
 */
package com.dravetix.childrenenglish.activity

import com.ly.tool.constants.Constant
import com.ly.tool.util.PublicUtil
import com.ly.tool.util.SpUtils
import com.dravetix.childrenenglish.base.BaseAdActivity
import com.dravetix.childrenenglish.databinding.ActivityExamDataBoardBinding

open class ExamDataBoardActivity : BaseAdActivity<ActivityExamDataBoardBinding>() {

    override fun createObserver() {
    }

    override fun init() {
        setTitle("数据看板", true)

        val sum = SpUtils.get(Constant.EXAM_SUM, 0) as Int
        val correctNumber = SpUtils.get(Constant.EXAM_CORRECT_NUMBER, 0) as Int
        var percentage = 0.0
        if (correctNumber != 0) {
            // Accuracy is correct / (sum × 10), rounded to 2 places: 3 exams with 24 correct give
            // 24 / 30.0 = 0.8; with no correct answers it stays 0.0.
            percentage = PublicUtil.round(correctNumber / (sum * 10.0), 2)
        }
        binding.dataBoard.setProgressPercentage(percentage)

        binding.examSum.text = "${sum}次"
        binding.wordNumber.text = "${sum * 10}个"
        binding.correctNumber.text = "${correctNumber}个"
    }

}
