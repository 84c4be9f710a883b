// Stand-in for StartApp's ads: no network and nothing shown. A rewarded-video loadAd reports
// onReceiveAd from the main looper, and showAd() then reports the video as watched to the video
// listener, so the screens' reward code runs as with a real video. Splash and interstitials show
// nothing.
package com.startapp.android.publish.adsCommon;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.startapp.android.publish.ads.splash.SplashConfig;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class StartAppAd extends Ad {
    public enum AdMode {
        REWARDED_VIDEO
    }

    private VideoListener videoListener;
    private AdMode loadedMode;

    public StartAppAd(Context context) {
    }

    public static void showSplash(Activity activity, Bundle savedInstanceState, SplashConfig config) {
    }

    public void setVideoListener(VideoListener videoListener) {
        this.videoListener = videoListener;
    }

    public void loadAd(AdMode mode, AdEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loadedMode = mode;
            listener.onReceiveAd(this);
        });
    }

    public void showAd() {
        if (loadedMode == AdMode.REWARDED_VIDEO && videoListener != null) {
            videoListener.onVideoCompleted();
        }
    }

    public void showAd(AdDisplayListener listener) {
    }
}
