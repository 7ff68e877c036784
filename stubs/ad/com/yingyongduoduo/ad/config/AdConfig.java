// Plain stand-in for the ad SDK com.yingyongduoduo.ad, which no registry serves. It shows no ads.
package com.yingyongduoduo.ad.config;

import android.content.Context;

public class AdConfig {
    /** Would load the ad settings for the application; there are none. */
    public static void init(Context context, String application) {
    }

    /** The splash slot is on; AdManager then reports that no ad was filled. */
    public static boolean isShowSplashAd() {
        return true;
    }
}
