/*
 * Stand-in for the TopOn/AnyThink SDK (com.anythink.sdk:splash), which no registry here serves:
 * a splash ad for one placement. It never fills: loadAd reports onNoAdError on the main looper
 * (at once, not after the timeout), isAdReady is false, and show has nothing to show.
 */
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.AdError;

import java.util.Map;

public class ATSplashAd {
    private final ATSplashAdListener listener;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener, int fetchAdTimeout) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) {
    }

    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {
    }

    public boolean isAdReady() {
        return false;
    }

    public void loadAd() {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onNoAdError(AdError.noFill()));
        }
    }

    public void show(Activity activity, ViewGroup container) {
    }
}
