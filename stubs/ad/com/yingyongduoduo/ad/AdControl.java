// Plain stand-in for the ad SDK com.yingyongduoduo.ad, which no registry serves. It shows no ads.
package com.yingyongduoduo.ad;

import android.app.Activity;
import android.widget.LinearLayout;

public class AdControl {
    /** No banner is drawn: the container stays as it is. */
    public void addBanner(LinearLayout adLayout, Activity activity) {
    }

    /** No interstitial ad is shown. */
    public void showAd(Activity activity) {
    }

    public void destroy() {
    }
}
