/*
 * Shows the consent dialog with ConsentDialog's own message and title, and calls consent only on
 * agreement; disagreeing does nothing here.
 */
package com.ly.tool.ext

import androidx.fragment.app.FragmentActivity
import com.ly.tool.util.consent.ConsentDialog

/**
 * 请求隐私协议
 */
fun FragmentActivity.requestConsent(consent: () -> Unit) {
    ConsentDialog.show(this, ConsentDialog.CONSENT_MESSAGE, ConsentDialog.CONSENT_TITLE,
            object : ConsentDialog.ConsentListener {
                override fun onAgree() {
                    consent.invoke()
                }

                override fun onDisagree() {
                }
            })
}
