// Plain stand-in for the ad SDK com.yingyongduoduo.ad, which no registry serves. It shows no ads.
package com.yingyongduoduo.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import com.yingyongduoduo.ad.interfaces.AdProgressListener;

public class AdManager {
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** There is never a splash ad to fill: the listener hears onError("no ad") on the main thread, as on a failed ad request. */
    public void showSplashAd(Activity activity, RelativeLayout adsLayout, View skipView, AdProgressListener listener) {
        handler.post(() -> listener.onError("no ad"));
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
