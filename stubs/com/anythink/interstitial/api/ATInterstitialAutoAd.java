/*
 * Stand-in for the TopOn/AnyThink SDK (com.anythink.sdk:interstitial), which no registry here
 * serves: automatic interstitial loading. It never fills: init reports
 * onInterstitialAutoLoadFail for each placement on the main looper, isAdReady is false, and
 * show has nothing to show.
 */
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.AdError;

import java.util.Map;

public final class ATInterstitialAutoAd {
    private ATInterstitialAutoAd() {
    }

    public static void init(Context context, String[] placementIds, ATInterstitialAutoLoadListener listener) {
        if (listener == null || placementIds == null) {
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        for (String placementId : placementIds) {
            main.post(() -> listener.onInterstitialAutoLoadFail(placementId, AdError.noFill()));
        }
    }

    public static void setLocalExtra(String placementId, Map<String, Object> extra) {
    }

    public static boolean isAdReady(String placementId) {
        return false;
    }

    public static void show(Activity activity, String placementId, ATInterstitialAutoEventListener listener) {
    }
}
