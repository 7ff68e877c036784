/*
 * Checks the feedback form's phone and content fields when the user taps submit. If the checks
 * pass, it shows progress for 1200 ms, then clears both fields and thanks the user in a toast. A
 * text watcher keeps a live "n/200" counter for the content field.
 */
package com.dravetix.childrenenglish.activity

import android.os.Handler
import android.text.Editable
import android.text.TextWatcher

import com.ly.tool.ext.showToast
import com.dravetix.childrenenglish.base.BaseAdActivity
import com.dravetix.childrenenglish.databinding.ActivityFeedbackBinding

/**
 * 意见反馈
 */
open class FeedbackActivity : BaseAdActivity<ActivityFeedbackBinding>() {

    override fun init() {
        setTitleCenter("意见反馈")
        binding.submit.setOnClickListener {
            val phone = binding.phone.text.toString().trim()
            // The checks run in this order: empty phone, then empty content, then phone length. So
            // an empty phone always gets the missing-number message, never the length one.
            if (phone == "") {
                showToast("请输入手机号码")
                return@setOnClickListener
            }
            val content = binding.content.text.toString().trim()
            if (content == "") {
                showToast("请输你的反馈内容")
                return@setOnClickListener
            }
            // Only the length is checked, exactly 11 characters after trim; digits aren't checked,
            // so a 10-character entry fails.
            if (phone.length != 11) {
                showToast("请输入正确的手机号码")
                return@setOnClickListener
            }
            showProgress()
            // After 1200 ms the block hides the progress and clears both fields; clearing the
            // content also resets the counter to 0/200 through the watcher.
            Handler().postDelayed({
                hideProgress()
                binding.content.setText("")
                binding.phone.setText("")
                showToast("已提交，感谢您的支持，我们会做的更好。")
            }, 1200)
        }
        binding.content.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // The counter shows the current length over 200; for example, 37 characters shows
                // "37/200". This code doesn't cap the input.
                val number = s.length
                binding.inputNumber.text = "$number" + "/200"
            }
        })
    }

    override fun createObserver() {
    }

}
