// Plain stand-in for the ad SDK com.yingyongduoduo.ad, which no registry serves. It shows no ads.
package com.yingyongduoduo.ad;

import android.content.Context;

public class Ad {
    /** Would refresh the ad settings; there is nothing to refresh. */
    public static void update(Context context) {
    }
}
