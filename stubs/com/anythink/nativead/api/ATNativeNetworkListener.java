/*
 * Stand-in for the TopOn/AnyThink SDK (com.anythink.sdk:nativead), which no registry here serves:
 * hears how a native ad request ends. The stand-in always calls onNativeAdLoadFail.
 */
package com.anythink.nativead.api;

import com.anythink.core.api.AdError;

public interface ATNativeNetworkListener {
    void onNativeAdLoaded();

    void onNativeAdLoadFail(AdError error);
}
