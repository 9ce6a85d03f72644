/*
 * Stand-in for the TopOn/AnyThink SDK (com.anythink.sdk:rewardedvideo), which no registry here
 * serves: automatic rewarded-video loading. It never fills: init reports
 * onRewardVideoAutoLoadFail for each placement on the main looper, isAdReady is false, and show
 * has nothing to show.
 */
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.AdError;

public final class ATRewardVideoAutoAd {
    private ATRewardVideoAutoAd() {
    }

    public static void init(Context context, String[] placementIds, ATRewardVideoAutoLoadListener listener) {
        if (listener == null || placementIds == null) {
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        for (String placementId : placementIds) {
            main.post(() -> listener.onRewardVideoAutoLoadFail(placementId, AdError.noFill()));
        }
    }

    public static boolean isAdReady(String placementId) {
        return false;
    }

    public static void show(Activity activity, String placementId, ATRewardVideoAutoEventListener listener) {
    }
}
