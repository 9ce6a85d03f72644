/*
 * Stand-in for the TopOn/AnyThink SDK (com.anythink.sdk:nativead), which no registry here serves:
 * a native ad request for one placement. It never fills: makeAdRequest reports
 * onNativeAdLoadFail on the main looper, and getNativeAd() stays null.
 */
package com.anythink.nativead.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.AdError;

import java.util.Map;

public class ATNative {
    private final ATNativeNetworkListener listener;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) {
    }

    public void makeAdRequest() {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onNativeAdLoadFail(AdError.noFill()));
        }
    }

    public NativeAd getNativeAd() {
        return null;
    }
}
