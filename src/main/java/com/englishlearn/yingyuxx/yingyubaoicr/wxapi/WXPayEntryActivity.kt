/*
 * Receives the payment response that the WeChat SDK delivers to this activity and turns it into an
 * app-wide event. onCreate builds the SDK API with the WeChat app id saved in the server configs
 * and passes it the launching intent. When the SDK accepts the intent, it calls onResp, which
 * posts PayResultEventBus for pay responses and then closes the activity.
 */
package com.englishlearn.yingyuxx.yingyubaoicr.wxapi

import android.app.Activity
import android.os.Bundle
import com.ly.tool.constants.Constant
import com.ly.tool.net.eventbus.PayResultEventBus
import com.ly.tool.util.ConfigUtil
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus

/**
 * 微信支付结果回调：微信把支付结果交给 <应用包名>.wxapi.WXPayEntryActivity，
 * 这里发出 PayResultEventBus，由 PayActivity 查询订单状态决定是否已支付
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An empty id is used when no WeChat app id was saved or the saved value is empty.
        val wxappId = ConfigUtil.getLoginData().getConfig(Constant.WXAPPID_KEY, "")
        // If the SDK does not accept the intent, no response callback is expected, so the activity
        // closes itself rather than staying open with no content.
        if (!WXAPIFactory.createWXAPI(this, wxappId).handleIntent(intent, this)) {
            finish()
        }
    }

    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // The event carries no result code, so success is decided elsewhere. Responses of
            // other types are only closed.
            EventBus.getDefault().post(PayResultEventBus())
        }
        finish()
    }
}
