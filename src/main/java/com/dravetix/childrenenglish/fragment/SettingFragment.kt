/*
 * Settings screen that shows the user's login and membership state and links to the feedback,
 * agreement, share, about, payment and login screens. updateLoginState reads all of this state
 * from ConfigUtil. It runs again after anything that can change that state: login or payment
 * events from EventBus, a logout confirmed in a dialog, or a successful deletion reported through
 * the LoginViewModel's delete LiveData. Deleting the account takes two dialogs, a warning and then
 * a password prompt, before the view model request is sent.
 */
package com.dravetix.childrenenglish.fragment

import android.view.View
import androidx.fragment.app.viewModels
import com.ly.tool.activity.LoginActivity
import com.ly.tool.activity.PayActivity
import com.ly.tool.activity.ProtocolActivity
import com.ly.tool.base.BaseFragment
import com.ly.tool.constants.FeatureEnum
import com.ly.tool.dialog.PasswordDialog
import com.ly.tool.dialog.TipDialog
import com.ly.tool.event.LoginSucceedEvent
import com.ly.tool.ext.showToast
import com.ly.tool.ext.startActivity
import com.ly.tool.net.ApiResponse
import com.ly.tool.net.eventbus.PaySucceedEventBus
import com.ly.tool.util.ConfigUtil
import com.ly.tool.viewmodel.LoginViewModel
import com.dravetix.childrenenglish.activity.AboutActivity
import com.dravetix.childrenenglish.activity.FeedbackActivity
import com.dravetix.childrenenglish.activity.ShareActivity
import com.dravetix.childrenenglish.databinding.FragmentSettingBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SettingFragment : BaseFragment<FragmentSettingBinding>() {

    /**
     * Scoped to this fragment through viewModels(), so the delete request and its LiveData outlive
     * configuration changes while the fragment exists.
     */
    val loginViewModel: LoginViewModel by viewModels()

    override fun createObserver() {
        useRequest(loginViewModel)
        // Observed with the fragment as owner. onAccountDeleted acts only on a successful
        // response.
        loginViewModel.getDeleteLiveData().observe(this) {
            onAccountDeleted(it)
        }
    }

    override fun useEventBus(): Boolean = true

    /**
     * Listeners are attached, and the title is set inside setupClickListeners, before the first
     * state refresh.
     */
    override fun init() {
        setupClickListeners()
        updateLoginState()
    }

    private fun updateLoginState() {
        // State is read fresh from ConfigUtil on each call, so the fragment caches nothing and can
        // be refreshed at any time.
        val loggedIn = ConfigUtil.isLogin()
        val isVip = ConfigUtil.isVip(FeatureEnum.CHILDREN_ENGLISH)
        // A logged-out user sees the login/register prompt in place of a name. Tapping it opens
        // LoginActivity.
        binding.usernameText.text = if (loggedIn) ConfigUtil.getUserName() else "登录/注册"
        binding.memberText.visibility = if (loggedIn) View.VISIBLE else View.GONE
        binding.deleteAccountText.visibility = if (loggedIn) View.VISIBLE else View.GONE
        binding.exitText.visibility = if (loggedIn) View.VISIBLE else View.GONE
        // The label is set even when it is hidden. It is visible only while logged in.
        binding.memberText.text = if (isVip) "VIP用户" else "普通用户"
        // The pay entry appears only when payment is not hidden and the user is not VIP for
        // CHILDREN_ENGLISH. This does not depend on login, so a logged-out non-VIP user still sees
        // it.
        binding.payLayout.visibility = if (!ConfigUtil.isPayHidden() && !isVip) View.VISIBLE else View.GONE
    }

    private fun setupClickListeners() {
        setTitle("我的", false, true)

        binding.apply {
            feedbackText.setOnClickListener {
                requireContext().startActivity<FeedbackActivity>()
            }
            agreementText.setOnClickListener {
                // The two agreement entries differ only in the number passed to
                // ProtocolActivity.start.
                ProtocolActivity.start(requireContext(), 1)
            }
            privacyAgreementText.setOnClickListener {
                ProtocolActivity.start(requireContext(), 2)
            }
            shareText.setOnClickListener {
                requireContext().startActivity<ShareActivity>()
            }
            aboutText.setOnClickListener {
                requireContext().startActivity<AboutActivity>()
            }
            payLayout.setOnClickListener {
                requireContext().startActivity<PayActivity>()
            }
            usernameText.setOnClickListener {
                // Once the user is logged in, tapping the name does nothing.
                if (!ConfigUtil.isLogin()) {
                    requireContext().startActivity<LoginActivity>()
                }
            }
            deleteAccountText.setOnClickListener {
                val builder = TipDialog.TipDialogBuilder(
                    requireContext(), "注销提示",
                    "注销账号后，该账号的所有信息将被永久删除，所有数据不再保存且不能恢复，请您谨慎操作！",
                    "确认注销"
                )
                builder.setCancelText("取消注销")
                builder.setListener(object : TipDialog.TipDialogListener {
                    // Confirming only opens the password prompt. The UI changes only after the
                    // view model reports success.
                    override fun oneClick() {
                        super.oneClick()
                        val dialog = PasswordDialog(requireContext())
                        // The listener's second argument is ignored. Only the entered password is
                        // sent.
                        dialog.setListener { password, _ ->
                            loginViewModel.deleteUserBySelf(password)
                        }
                        dialog.show()
                    }
                })
                builder.show(false)
            }
            exitText.setOnClickListener {
                val builder = TipDialog.TipDialogBuilder(requireContext(), "提示", "是否退出账号登录？", "退出")
                builder.setCancelText("取消")
                builder.setListener(object : TipDialog.TipDialogListener {

                    override fun oneClick() {
                        super.oneClick()
                        // Logout here is local: ConfigUtil is cleared and the UI is refreshed at
                        // once, with no request through the view model.
                        ConfigUtil.logout()
                        updateLoginState()
                        requireContext().showToast("退出成功")
                    }
                })
                builder.show(false)
            }
        }
    }

    /**
     * Delivered on the main thread, so updateLoginState can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginSucceed(loginSucceedEvent: LoginSucceedEvent) {
        updateLoginState()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun paySucceed(paySucceedEventBus: PaySucceedEventBus) {
        updateLoginState()
    }

    private fun onAccountDeleted(data: ApiResponse) {
        // On failure nothing is refreshed and no toast is shown.
        if (data.success()) {
            updateLoginState()
            requireContext().showToast("注销成功")
        }
    }
}
