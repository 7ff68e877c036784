/*
 * Runs the login screen: it checks the typed username and password locally, then hands them to
 * LoginViewModel.login and watches the login LiveData for the reply. A successful reply broadcasts
 * LoginSucceedEvent over EventBus and closes the screen. Registration is launched through an
 * activity-result launcher. When RegisterActivity returns RESULT_OK, the username and password it
 * sends back are written into the input fields, so the user can log in straight away.
 */
package com.ly.tool.activity

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.ly.tool.base.BaseActivity
import com.ly.tool.databinding.ActivityLoginBinding
import com.ly.tool.event.LoginSucceedEvent
import com.ly.tool.net.DataResponse
import com.ly.tool.net.common.vo.LoginVO
import com.ly.tool.util.ToastUtil
import com.ly.tool.viewmodel.LoginViewModel
import org.greenrobot.eventbus.EventBus
import java.util.regex.Pattern

class LoginActivity : BaseActivity<ActivityLoginBinding>() {

    /**
     * Lazily created ViewModel scoped to this activity; the first access in createObserver creates
     * it, and attemptLogin reuses the same instance.
     */
    private val viewModel by lazy { ViewModelProvider(this)[LoginViewModel::class.java] }

    /**
     * Registered in a property initializer, so registration happens during construction, before
     * the activity starts, as the Activity Result API requires; every returned result is routed to
     * onRegisterResult.
     */
    private val registerLauncher: ActivityResultLauncher<Intent> =
        this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onRegisterResult(result)
        }

    override fun init() {
        setTitle("登录", false, true)
        binding.fabLogin.setOnClickListener {
            onLoginClick(it)
        }
        binding.tvRegister.setOnClickListener {
            onRegisterClick(it)
        }
    }

    override fun createObserver() {
        useRequest(viewModel)
        // The observer is tied to this activity's lifecycle, so it only gets replies while the
        // screen is active.
        viewModel.getLoginLiveData().observe(this) {
            handleLoginResult(it)
        }
    }

    /**
     * Only a successful response posts LoginSucceedEvent, shows the toast and closes the screen.
     * Otherwise the screen stays open with its input kept. The event is posted before finish().
     */
    private fun handleLoginResult(result: DataResponse<LoginVO>) {
        if (result.success()) {
            EventBus.getDefault().post(LoginSucceedEvent())
            ToastUtil.show("登录成功！")
            finish()
        }
    }

    /**
     * True if any character other than a letter or digit appears anywhere in the string, since
     * find() is used and not matches(). An empty string gives false.
     */
    private fun hasSpecialChars(str: String): Boolean {
        val pattern = Pattern.compile("[^A-Za-z0-9]")
        val matcher = pattern.matcher(str)
        return matcher.find()
    }

    /**
     * 登录按钮点击
     * @param view
     */
    private fun onLoginClick(view: View) {
        attemptLogin()
    }

    /**
     * 注册按钮点击
     * @param view
     */
    private fun onRegisterClick(view: View) {
        val intent = Intent(context, RegisterActivity::class.java)
        registerLauncher.launch(intent)
    }

    /**
     * 尝试登录
     */
    private fun attemptLogin() {
        // Checks run in order and stop at the first failure, each with its own toast; for example
        // username "ab" fails the 3-11 length check before the password is looked at, and password
        // "abc12" (5 chars) fails the 6-16 check.
        val username = binding.etUsername.text.toString()
        val password = binding.etPassword.text.toString()

        // 验证输入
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

        // 执行登录逻辑
        viewModel.login(username, password)
    }

    private fun onRegisterResult(result: ActivityResult) {
        // A cancelled result leaves the fields untouched, and so does a missing extra; the
        // "username" and "password" keys match the extras RegisterActivity puts on its result
        // intent.
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            val username = data?.getStringExtra("username")
            username?.let { binding.etUsername.setText(it) }
            val password = data?.getStringExtra("password")
            password?.let { binding.etPassword.setText(it) }
        }
    }

}
