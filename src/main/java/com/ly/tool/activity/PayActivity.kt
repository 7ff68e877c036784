/*
 * Lets a signed-in user pick a product and pay for it through Alipay or WeChat, and then confirms
 * the payment with the server before closing. A button click builds a ConfirmOrderDto, and the
 * view model sends it. The confirmed order is stored in confirmOrderVO and handed to the matching
 * payment SDK. When the SDK reports back, through alipayResult or a PayResultEventBus event,
 * queryOrderStatus polls the server using that order's number. A final ApiResponse on apiResult
 * closes the progress dialog and either finishes with RESULT_OK or shows the error.
 */
package com.ly.tool.activity

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.ly.tool.R
import com.ly.tool.adapter.ProductAdapter
import com.ly.tool.base.BaseActivity
import com.ly.tool.constants.Constant
import com.ly.tool.constants.FeatureEnum
import com.ly.tool.constants.PayStatusEnum
import com.ly.tool.constants.PayTypeEnum
import com.ly.tool.databinding.ActivityPayBinding
import com.ly.tool.dialog.NotLoginTip
import com.ly.tool.event.LoginSucceedEvent
import com.ly.tool.ext.ensureLogin
import com.ly.tool.net.ApiResponse
import com.ly.tool.net.BaseDto
import com.ly.tool.net.HttpUtils
import com.ly.tool.net.common.ServiceApiKotlin
import com.ly.tool.net.common.bean.PayResult
import com.ly.tool.net.common.bean.WxPayAppOrderResult
import com.ly.tool.net.common.bean.WxPayExtraData
import com.ly.tool.net.common.dto.ConfirmOrderDto
import com.ly.tool.net.common.dto.OrderStatusDto
import com.ly.tool.net.common.vo.ConfirmOrderVO
import com.ly.tool.net.common.vo.ProductVO
import com.ly.tool.net.eventbus.PayResultEventBus
import com.ly.tool.net.eventbus.PaySucceedEventBus
import com.ly.tool.util.ConfigUtil
import com.ly.tool.util.LogUtil
import com.ly.tool.util.NetworkUtil
import com.ly.tool.util.PublicUtil
import com.ly.tool.util.ToastUtil
import com.ly.tool.viewmodel.PayViewModel
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.atomic.AtomicBoolean

class PayActivity : BaseActivity<ActivityPayBinding>(), ProductAdapter.Listener {

    private val viewModel by lazy { ViewModelProvider(this)[PayViewModel::class.java] }
    /**
     * Holds the selected product, which submitOrder and the WeChat observer read.
     */
    private val productAdapter = ProductAdapter(this,this)
    /**
     * Set by the button clicks just before submitOrder reads it to choose the pay type.
     */
    private var isAlipay = false
    /**
     * Assigned only when a non-empty product list arrives.
     */
    private lateinit var productList: List<ProductVO>
    /**
     * Written by both order-confirmation observers and read after the SDK returns, so it must be
     * set before any status query.
     */
    private lateinit var confirmOrderVO: ConfirmOrderVO
    /**
     * Set true when a query starts and shared by every polling loop; a PAID, REFUNDED or CLOSED
     * status sets it false and stops all of them.
     */
    private val polling = AtomicBoolean(true)

    /**
     * 提交创建订单
     */
    private fun submitOrder() {
        if (!NetworkUtil.isNetworkAvailable(this)) {
            ToastUtil.show("请连接网络")
            return
        }
        // For example, a tap on tvWxPay leaves isAlipay false, which gives WXPAY_APP and routes
        // the order through wxConfirmOrder below.
        val payTypeEnum = if (isAlipay) PayTypeEnum.ALIPAY_APP else PayTypeEnum.WXPAY_APP
        val selected = productAdapter.getSelected()
        if (selected != null) {
            // Sends the selected sku and price, plus a text describing which payment apps are
            // installed; the two empty strings are passed as they stand.
            val dto = ConfirmOrderDto(selected.sku, payTypeEnum, "", buildPayAppsInfo(), selected.price, "")
            // Each route has its own result LiveData: wxConfirmOrderResult for WeChat and
            // confirmOrderResult for Alipay.
            if (payTypeEnum == PayTypeEnum.WXPAY_APP) {
                viewModel.wxConfirmOrder(dto)
            } else {
                viewModel.confirmOrder(dto)
            }
        } else {
            ToastUtil.show("请选择商品")
        }
    }

    /**
     * 查询订单状态
     */
    private fun queryOrderStatus(orderNo: String) {
        // This dialog stays open until the apiResult observer calls hideProgress.
        showProgress("温馨提示", "正在同步支付数据,请稍后...", true)
        val service: ServiceApiKotlin = HttpUtils.getService(ServiceApiKotlin::class.java)
        // Resets the flag so that a new query loops again after an earlier loop was stopped by a
        // final status.
        polling.set(true)
        lifecycleScope.launch(Dispatchers.IO) {
            // Each pass queries the server once; a PENDING status or a failed query waits 3 s before
            // the next query.
            while (polling.get()) {
                // This blocking call runs on the IO dispatcher, off the main thread.
                val response = service.orderStatus(OrderStatusDto(orderNo))
                if (response.success()) {
                    when (response.data.payStatus) {
                        PayStatusEnum.PENDING -> {//待支付
                            try {
                                Thread.sleep(3000)
                            } catch (e: InterruptedException) {
                                e.printStackTrace()
                            }
                        }
                        PayStatusEnum.PAID -> {//支付成功
                            // Cleared before the feature request, so this is the last pass whether
                            // or not that request succeeds.
                            polling.set(false)
                            //获取用户权益
                            val featureResponse = service.userFeatures(BaseDto())
                            if (featureResponse.success()) {
                                // The new features are written into the saved login data, so later
                                // reads of ConfigUtil see the purchase.
                                val loginData = ConfigUtil.getLoginData()
                                loginData.userFeatures = featureResponse.data
                                ConfigUtil.saveLoginData(loginData)
                                EventBus.getDefault().post(PaySucceedEventBus())
                                // postValue is used because this code runs on an IO thread; the
                                // observer then handles the result on the main thread.
                                viewModel.apiResult.postValue(ApiResponse.ok())
                            } else {
                                viewModel.apiResult.postValue(ApiResponse.fail("支付成功,获取信息出错,请重试"))
                            }
                        }
                        PayStatusEnum.REFUNDED -> {//已退款
                            polling.set(false)
                            viewModel.apiResult.postValue(ApiResponse.fail("已退款"))
                        }
                        PayStatusEnum.CLOSED -> {//交易关闭
                            polling.set(false)
                            viewModel.apiResult.postValue(ApiResponse.fail("交易已关闭"))
                        }
                    }
                } else {
                    // A failed status request waits 3 s and then retries with no limit while
                    // polling stays true.
                    Thread.sleep(3000)
                }
            }
        }
    }

    /**
     * Builds a description such as "有 支付宝；无 微信。" when only the Alipay package is installed.
     */
    private fun buildPayAppsInfo(): String {
        val buffer = StringBuffer()
        if (PublicUtil.checkApkExist("com.eg.android.AlipayGphone")) {
            buffer.append("有 支付宝；")
        } else {
            buffer.append("无 支付宝；")
        }
        if (PublicUtil.checkApkExist("com.tencent.mm")) {
            buffer.append("有 微信。")
        } else {
            buffer.append("无 微信。")
        }
        return buffer.toString()
    }

    private fun initRecyclerView() {
        binding.recycler.adapter = productAdapter
        binding.recycler.layoutManager = LinearLayoutManager(this)
    }

    private fun updatePayOptions() {
        // Both flags come from the saved login config, so the result depends on what the server
        // last returned at login.
        val disableAlipay = ConfigUtil.getLoginData().getConfigBoolean(Constant.disableAlipay_KEY, false)
        val wxAppIdEmpty = TextUtils.isEmpty(ConfigUtil.getLoginData().getConfig(Constant.WXAPPID_KEY, ""))
        binding.apply {
            // Both buttons are hidden first, so every call decides visibility from scratch.
            tvAliPay.visibility = View.GONE
            tvWxPay.visibility = View.GONE

            if (!disableAlipay) {
                tvAliPay.visibility = View.VISIBLE
            }
            // With Alipay enabled, WeChat is hidden when WeChat is missing or Alipay is installed.
            // For example, with both apps installed, only Alipay shows. When disableAlipay is
            // true, hideWxPay is false, so WeChat shows whenever an app id is configured.
            val hideWxPay = (!disableAlipay && (!PublicUtil.isWeixinAvilible(context) || PublicUtil.isAliPayInstalled(context)))
            if (!(wxAppIdEmpty || hideWxPay)) {
                tvWxPay.visibility = View.VISIBLE
            }
        }
    }

    private fun initViews() = binding.run {
        setTitle("VIP会员订阅", true, true)
        title.ivLogo.setImageResource(R.drawable.ic_vip)

        // Each button sets isAlipay before calling submitOrder, because submitOrder reads it to
        // pick the route.
        tvAliPay.setOnClickListener {
            isAlipay = true
            submitOrder()
        }
        tvWxPay.setOnClickListener {
            isAlipay = false
            submitOrder()
        }
    }

    override fun createObserver() {
        useRequest(viewModel)
        viewModel.products.observe(this) {
            // The first product is checked and selected, so submitOrder has a selection even
            // before the user taps anything.
            if (it.isEmpty()) {
                ToastUtil.show("无商品列表")
            } else {
                productList = it
                productList[0].checked = true
                productAdapter.setSelected(productList[0])
                productAdapter.setProducts(productList)
            }
        }
        viewModel.wxConfirmOrderResult.observe(this) {
            // The order is stored before payment starts so that alipayResult and onWxPayResult can
            // read its orderNo.
            confirmOrderVO = it
            lifecycleScope.launch(Dispatchers.IO) {
                // This uses the same config key that decides whether the WeChat button is visible.
                val wxappId = ConfigUtil.getLoginData().getConfig(Constant.WXAPPID_KEY, "")
                val iwxapi = WXAPIFactory.createWXAPI(this@PayActivity, wxappId)
                // paymentData is JSON whose fields are copied one by one into the PayReq.
                val wxPayAppOrderResult = Gson().fromJson(it.paymentData, WxPayAppOrderResult::class.java)
                val product = productAdapter.getSelected()
                val req = PayReq()
                req.appId = wxPayAppOrderResult.appId
                req.partnerId = wxPayAppOrderResult.partnerId
                req.prepayId = wxPayAppOrderResult.prepayId
                req.packageValue = wxPayAppOrderResult.packageValue
                req.nonceStr = wxPayAppOrderResult.nonceStr
                req.timeStamp = wxPayAppOrderResult.timeStamp
                req.sign = wxPayAppOrderResult.sign
                // The order number, product name and price travel with the request as JSON.
                req.extData = Gson().toJson(WxPayExtraData(it.orderNo, product.name, product.price))
                iwxapi.registerApp(wxappId)
                // The boolean only tells whether the request was handed to WeChat, and it is only
                // logged. The payment outcome arrives later through onWxPayResult.
                val result = iwxapi.sendReq(req)
                if (result) {
                    LogUtil.log("支付调起")
                } else {
                    LogUtil.log("支付没调起")
                }
            }
        }
        viewModel.confirmOrderResult.observe(this) {
            confirmOrderVO = it
            lifecycleScope.launch(Dispatchers.IO) {
                // payV2 blocks until Alipay returns, so it runs on IO, and its result is posted
                // for the main-thread observer.
                val alipay = PayTask(this@PayActivity)
                val result = alipay.payV2(it.paymentData, true)
                viewModel.alipayResult.postValue(result)
            }
        }
        viewModel.alipayResult.observe(this) {
            val payResult = PayResult(it)
            val resultStatus = payResult.getResultStatus()
            // The listed codes only show a toast. Any other resultStatus falls through to the
            // server status query.
            if (TextUtils.equals(resultStatus, "4000")) {
                ToastUtil.show("订单支付失败")
            } else if (TextUtils.equals(resultStatus, "5000")) {
                ToastUtil.show("重复请求")
            } else if (TextUtils.equals(resultStatus, "6001")) {
                ToastUtil.show("用户取消")
            } else if (TextUtils.equals(resultStatus, "6002")) {
                ToastUtil.show("网络错误")
            } else if (TextUtils.equals(resultStatus, "其它")) {
                ToastUtil.show("其它支付错误")
            } else {
                // The payment result is not trusted here; the server's order status decides
                // success.
                queryOrderStatus(confirmOrderVO.orderNo)
            }
        }
        viewModel.apiResult.observe(this) { result: ApiResponse ->
            hideProgress()
            // On success, RESULT_OK tells the caller that the purchase went through before this
            // screen closes.
            if (result.success()) {
                ToastUtil.show("支付成功")
                setResult(RESULT_OK)
                finish()
            } else {
                ToastUtil.show(result.getMessage())
            }
        }
    }

    override fun init() {
        // Setup runs only when the user is logged in; otherwise the activity finishes.
        ensureLogin({
            initViews()
            updatePayOptions()
            initRecyclerView()
            viewModel.loadProducts(FeatureEnum.CHILDREN_ENGLISH)
        }, {
            finish()
        })
    }

    /**
     * A later login repeats the whole setup, including reloading the products.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginSucceed(loginSucceedEvent: LoginSucceedEvent) {
        init()
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so logging out elsewhere brings up the prompt, and its second
        // action closes this screen.
        if (!ConfigUtil.isLogin()) {
            NotLoginTip.instance.showDialog(
                context,
                {},
                { finish() }
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWxPayResult(event: PayResultEventBus) {
        // The event's content is not read; every WeChat result triggers a server query for the
        // stored order.
        queryOrderStatus(confirmOrderVO.orderNo)
    }
}
