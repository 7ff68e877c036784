/*
 * Runs the app's launch screen. Once the privacy agreement is stored, it starts a ten-second
 * fallback timer and initializes analytics, the ad SDK and the word database. It then shows a
 * splash ad or goes straight to autoLogin. autoLogin sends one login or config request through
 * LoginViewModel, and whichever result arrives opens MainActivity and closes this screen. The ad
 * listener, the timer and onResume all lead into autoLogin, so the loginRequested flag is the
 * shared state that limits startup to a single request.
 */
package com.dravetix.childrenenglish.activity

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.gson.reflect.TypeToken
import com.ly.tool.base.BaseActivity
import com.ly.tool.constants.Constant
import com.ly.tool.dialog.PrivacyDialog
import com.ly.tool.ext.startActivity
import com.ly.tool.net.BaseDto
import com.ly.tool.net.DataResponse
import com.ly.tool.net.common.LoadState
import com.ly.tool.util.ConfigUtil
import com.ly.tool.util.FileUtil
import com.ly.tool.util.GsonUtil
import com.ly.tool.util.LogUtil
import com.ly.tool.util.PublicUtil
import com.ly.tool.util.SpUtils
import com.ly.tool.viewmodel.LoginViewModel
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.yingyongduoduo.ad.AdManager
import com.yingyongduoduo.ad.config.AdConfig
import com.yingyongduoduo.ad.interfaces.AdProgressListener
import com.dravetix.childrenenglish.database.DatabaseSingle
import com.dravetix.childrenenglish.database.entity.EnglishWordBean
import com.dravetix.childrenenglish.databinding.ActivityWelcomeBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WelcomeActivity : BaseActivity<ActivityWelcomeBinding>() {

    /**
     * Shared by the splash ad calls and onDestroy, which releases it.
     */
    private val adManager = AdManager()

    /**
     * Handle for the fallback timer; it is null once disposed, so disposeTimer can be called any
     * number of times.
     */
    private var countdownDisposable: Disposable? = null

    /**
     * Set by the first autoLogin call; later calls return early, so the timer, the ad callbacks
     * and onResume cannot send a second request.
     */
    private var loginRequested = false
    /**
     * Set when the user taps the ad; it stops onStart from logging in and lets onResume log in
     * when the user comes back.
     */
    private var adClicked = false
    private var adFailCount = 0

    private val skipCountdownFormat = "点击跳过 %d"

    private val loginViewModel by viewModels<LoginViewModel>()

    private val adListener = object : AdProgressListener {
        override fun onStart() {
            // Login starts as soon as the ad starts and runs alongside it, unless the ad was
            // already clicked.
            if (!adClicked) {
                autoLogin()
            }
        }

        @SuppressLint("SetTextI18n")
        override fun onProgress(time: Long) {
            // Milliseconds left are rounded to whole seconds, e.g. 2600 ms becomes 2.6 and then 3.
            binding.skipView.text = String.format(skipCountdownFormat, (time / 1000f).roundToInt())
        }

        override fun onClose() {
            hideProgress()
            binding.skipView.visibility = View.GONE
            binding.iconView.visibility = View.GONE
        }

        override fun onError(code: String) {
            hideProgress()
            adFailCount += 1
            // The first three errors each retry the splash ad with this same listener; the fourth
            // error gives up and goes on to login.
            if (adFailCount > 3) {
                autoLogin()
            } else {
                adManager.showSplashAd(this@WelcomeActivity, binding.adsLayout, null, this)
            }
        }

        override fun onClick() {
            Log.i("RSplashActivity", "onAdClick")
            adClicked = true
            // Stopping the timer keeps it from logging in while the user is away in the ad;
            // onResume takes over from here.
            disposeTimer()
        }
    }


    @SuppressLint("CheckResult")
    private fun initData() {
        // Started before any setup work so that login, and then MainActivity, follows within ten
        // seconds even if the ad never loads.
        startCountdown()

        lifecycleScope.launch(Dispatchers.Main) {
            showProgress()
            initUmeng(context = context)
            // Ad SDK and database setup run off the main thread; the ad decision below waits until
            // both finish.
            withContext(Dispatchers.IO) {
                initAdSdk()
                initDatabase()
            }

            if (AdConfig.isShowSplashAd()) {
                adManager.showSplashAd(this@WelcomeActivity, binding.adsLayout, null, adListener)
            } else {
                hideProgress()
                autoLogin()
            }
        }
    }

    /**
     * 初始化数据库
     *
     */
    private suspend fun initDatabase() {
        try {
            val englishWordDao = DatabaseSingle.getInstance().db.englishWordDao()
            // Seeds only an empty table, so the asset JSON is parsed just on first launch.
            if (englishWordDao.getCount() == 0) {
                val startTime = System.currentTimeMillis()
                val json =
                    FileUtil.getStringBuffer(this.assets.open("EnglishWord.json")).toString()
                val list = GsonUtil.fromJson<List<EnglishWordBean>>(json,
                    object : TypeToken<List<EnglishWordBean>>() {}.type)
                DatabaseSingle.getInstance().db.englishWordDao().inserts(list.toMutableList())
                LogUtil.log("初始化数据库时间：" + (System.currentTimeMillis() - startTime))
            }
        } catch (throwable: Throwable) {
            // Failures are printed and swallowed so startup still continues to the ad or login
            // step.
            throwable.printStackTrace()
        }
    }

    /**
     * 检查并处理用户协议
     */
    private fun checkProtocolAgreement() {
        // The agreed flag persists, so the dialog appears only until the user first agrees;
        // disagreeing closes the screen without initializing anything.
        val isAgreed: Boolean = SpUtils.get(Constant.IS_PROTOCOL_AGREE, false) as Boolean
        if (!isAgreed) {
            val dialog = PrivacyDialog(this@WelcomeActivity)
            dialog.setListener(object : PrivacyDialog.OnProtocolActionListener {
                override fun onAgree() {
                    SpUtils.put(Constant.IS_PROTOCOL_AGREE, true)
                    initData()
                }
                override fun onDisagree() {
                    finish()
                }
            })
            dialog.show()
        } else {
            initData()
        }
    }

    /**
     *  初始化友盟统计
     */
    private fun initUmeng(context: Context) {
        val channel = PublicUtil.metadata("UMENG_CHANNEL")
        UMConfigure.init(
            context,
            PublicUtil.metadata("UMENG_APPKEY"),
            if ("360" == channel) "c360" else channel,
            UMConfigure.DEVICE_TYPE_PHONE,
            null
        )
        // 页面统计设置为自动统计
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        // 关闭日志输出
        UMConfigure.setLogEnabled(false)
    }
    /**
     * 跳转主页面
     */
    private fun jumpToMain() {
        startActivity<MainActivity>()
        finish()
    }

    /**
     * 自动到登录或获取配置项
     */
    private fun autoLogin() {
        if (loginRequested) {
            return
        }
        loginRequested = true
        val user = ConfigUtil.getLoginInfo().userName
        val pwd = ConfigUtil.getLoginInfo().password
        // Without both stored credentials only the configs are fetched; either response leads to
        // jumpToMain through the observers in createObserver.
        if (TextUtils.isEmpty(user) || TextUtils.isEmpty(pwd)) {
            loginViewModel.getConfigs()
        } else {
            loginViewModel.login(ConfigUtil.getLoginInfo().userName, ConfigUtil.getLoginInfo().password)
        }
    }

    private fun disposeTimer() {
        countdownDisposable?.dispose()
        countdownDisposable = null
    }

    /**
     * 开始广告点击倒计时，倒计时作用是确保无论广告有没有加载出来，都可以跳转主页
     */
    @SuppressLint("CheckResult")
    private fun startCountdown() {
        // timer emits a single value after ten seconds, delivered on the main thread.
        countdownDisposable = io.reactivex.Observable
            .timer(10, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { time: Long -> onCountdownTick(time) }
    }

    /**
     * 广告点击倒计时结束
     */
    private fun onCountdownTick(time: Long) {
        // The emitted value is ignored; the timer is dropped before autoLogin because it has done
        // its one job.
        disposeTimer()
        autoLogin()
    }

    override fun createObserver() {
        useRequest(loginViewModel)
        // A request that throws fires neither LiveData below, so that failure opens the main screen.
        loginViewModel.loadState.observeForever { if (it is LoadState.Fail && it.exception != null) jumpToMain() }
        loginViewModel.getLoginLiveData().observe(this) {
            onLoginSuccess(it)
        }
        loginViewModel.getConfigsLiveData().observe(this) {
            onConfigsLoaded(it)
        }
    }

    override fun init() {
        binding.nameText.text = PublicUtil.getAppName()
        binding.iconView.setImageResource(PublicUtil.getAppInfo().applicationInfo.icon)
        checkProtocolAgreement()
    }

    private fun onLoginSuccess(response: DataResponse<*>) {
        jumpToMain()
    }

    private fun onConfigsLoaded(response: DataResponse<*>) {
        jumpToMain()
    }

    /**
     * 初始化广告库
     */
    private fun initAdSdk() {
        AdConfig.init(applicationContext, BaseDto().application)
    }

    override fun onResume() {
        super.onResume()
        // Only after an ad click does resuming trigger login; autoLogin ignores the call if a
        // request was already sent.
        if (adClicked) {
            autoLogin()
        }
    }

    override fun onDestroy() {
        // Releases the ad manager and cancels any pending timer before the screen goes away.
        adManager.destroy()
        disposeTimer()
        super.onDestroy()
    }
}
