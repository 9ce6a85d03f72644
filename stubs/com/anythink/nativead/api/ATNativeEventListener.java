/*
 * Stand-in for the TopOn/AnyThink SDK (com.anythink.sdk:nativead), which no registry here serves:
 * hears what happens to a shown native ad. No ad is ever shown here, so nothing calls it.
 */
package com.anythink.nativead.api;

import com.anythink.core.api.ATAdInfo;

public interface ATNativeEventListener {
    void onAdImpressed(ATNativeAdView view, ATAdInfo info);

    void onAdClicked(ATNativeAdView view, ATAdInfo info);

    void onAdVideoStart(ATNativeAdView view);

    void onAdVideoEnd(ATNativeAdView view);

    void onAdVideoProgress(ATNativeAdView view, int progress);
}
