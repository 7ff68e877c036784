// Plain stand-in for the ad SDK com.yingyongduoduo.ad, which no registry serves. It shows no ads.
package com.yingyongduoduo.ad.interfaces;

public interface AdProgressListener {
    void onStart();

    void onProgress(long time);

    void onClose();

    void onError(String code);

    void onClick();
}
