/*
 * Runs the registration screen: it validates the username, password, repeated password and
 * agreement checkbox, then calls LoginViewModel.register. It observes registerSuccess and, on an
 * emission, returns RESULT_OK with the typed username and password as extras. LoginActivity reads
 * these back into its login fields. The checkbox label is built as styled text whose two bracketed
 * titles open ProtocolActivity with USER_AGREEMENT or PROTOCOL.
 */
package com.ly.tool.activity

import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.ly.tool.base.BaseActivity
import com.ly.tool.databinding.ActivityRegisterBinding
import com.ly.tool.util.ToastUtil
import com.ly.tool.viewmodel.LoginViewModel
import java.util.regex.Pattern

/**
 * 注册界面
 */
class RegisterActivity : BaseActivity<ActivityRegisterBinding>() {

    /**
     * Same ViewModel class as LoginActivity, but a separate instance scoped to this activity.
     */
    private val viewModel by lazy { ViewModelProvider(this)[LoginViewModel::class.java] }

    override fun init() {
        setTitle("注册", false, true)

        setupAgreementText()

        binding.fabRegister.setOnClickListener {
            onSubmitClick(it)
        }

        binding.tvLogin.setOnClickListener {
            onCloseClick(it)
        }
    }

    override fun createObserver() {
        useRequest(viewModel)
        viewModel.registerSuccess.observe(this) {
            handleRegisterSuccess(it)
        }
    }

    /**
     * The Boolean is not examined, so any emission closes the screen. The credentials are read
     * from the fields at this moment, and the result reuses this activity's own launching intent
     * with the extras added.
     */
    private fun handleRegisterSuccess(result: Boolean) {
        ToastUtil.show("注册成功！")
        val username = binding.etUsername.text.toString()
        val password = binding.etPassword.text.toString()
        // 在此处跳转回登录界面，并携带用户名和密码等信息
        val intent = this.intent
        intent.putExtra("username", username)
        intent.putExtra("password", password)
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun hasSpecialChars(str: String): Boolean {
        val pattern = Pattern.compile("[^A-Za-z0-9]")
        val matcher = pattern.matcher(str)
        return matcher.find()
    }

    private fun onSubmitClick(view: View) {
        attemptRegister()
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    /**
     * Span offsets are fixed character indices into the 15-char label: 2 to 8 covers the first
     * bracketed title (indices 2-7), and 9 to the end covers the second (9-14). Changing the label
     * text requires updating these numbers.
     */
    private fun setupAgreementText() {
        val spannableString = SpannableStringBuilder()
            .append("同意《用户协议》和《隐私政策》")
        val userAgreementSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                ProtocolActivity.start(context, ProtocolActivity.USER_AGREEMENT)
            }
        }
        val privacySpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                ProtocolActivity.start(context, ProtocolActivity.PROTOCOL)
            }
        }
        spannableString.setSpan(userAgreementSpan, 2, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(
            privacySpan,
            9,
            spannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.cbProtocol.text = spannableString
        // 设置协议文字的高亮状态
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#020288")),
            2,
            8,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#020288")),
            9,
            spannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // 设置ClickableSpan的LinkMovementMethod，使其生效
        binding.cbProtocol.movementMethod = LinkMovementMethod.getInstance()
        // Reassigned after all four spans are added, so the label shows both links and colours;
        // LinkMovementMethod is what lets ClickableSpan.onClick fire on taps.
        binding.cbProtocol.text = spannableString
    }


    /**
     * 尝试注册
     */
    private fun attemptRegister() {
        // Checks stop at the first failure, in this order: username length, password length,
        // letters and digits only, match with confirmation, then agreement. For example, a 6-char
        // password with a different confirmation reports the mismatch only if the username is 3-11
        // chars.
        val username = binding.etUsername.text.toString()
        val password = binding.etPassword.text.toString()
        val confirmPassword = binding.etConfirmPassword.text.toString()

        if (username.length < 3 || username.length > 11) {
            ToastUtil.show("请输入3-11位的用户名")
            return
        }

        if (password.length < 6 || password.length > 16) {
            ToastUtil.show("请输入6-16位的密码")
            return
        }

        if (hasSpecialChars(password)) {
            ToastUtil.show("密码只能输入字母和数字")
            return
        }

        if (password != confirmPassword) {
            ToastUtil.show("两次输入的密码不一致")
            return
        }

        // The agreement is checked last, so its toast appears only once every field is valid.
        if (!binding.cbProtocol.isChecked) {
            ToastUtil.show("请先勾选同意用户协议和隐私政策")
            return
        }

        viewModel.register(username, password)


    }

}
