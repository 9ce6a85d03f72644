/*
 * Stand-in for the TopOn/AnyThink SDK (com.anythink.sdk:nativead), which no registry here serves:
 * a loaded native ad. The stand-in never fills, so ATNative.getNativeAd() gives null and no
 * instance is made; the members are what the app calls on one.
 */
package com.anythink.nativead.api;

import android.view.View;

public class NativeAd {
    NativeAd() {
    }

    public boolean isNativeExpress() {
        return false;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
    }

    public void renderAdContainer(ATNativeAdView view, View selfRenderView) {
    }

    public void prepare(ATNativeAdView view, ATNativePrepareExInfo info) {
    }

    public void setNativeEventListener(ATNativeEventListener listener) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    /** The SDK's own spelling. */
    public void destory() {
    }
}
