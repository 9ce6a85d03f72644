/*
 * Stand-in for the TopOn/AnyThink SDK (com.anythink.sdk:splash), which no registry here serves:
 * hears how a splash ad fares. The stand-in never fills: ATSplashAd.loadAd always ends in
 * onNoAdError, and the other callbacks are never made.
 */
package com.anythink.splashad.api;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

public interface ATSplashAdListener {
    void onAdLoaded(boolean isTimeout);

    void onNoAdError(AdError error);

    void onAdDismiss(ATAdInfo info, ATSplashAdExtraInfo extraInfo);
}
