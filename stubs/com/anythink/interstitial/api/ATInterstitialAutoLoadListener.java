/*
 * Stand-in for the TopOn/AnyThink SDK (com.anythink.sdk:interstitial), which no registry here
 * serves: hears how the automatic interstitial loading of a placement ends. The stand-in always
 * calls onInterstitialAutoLoadFail.
 */
package com.anythink.interstitial.api;

import com.anythink.core.api.AdError;

public interface ATInterstitialAutoLoadListener {
    void onInterstitialAutoLoaded(String placementId);

    void onInterstitialAutoLoadFail(String placementId, AdError error);
}
