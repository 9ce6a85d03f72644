/*
 * Stand-in for the TopOn/AnyThink SDK (com.anythink.sdk:nativead), which no registry here serves:
 * hears the close button of an express native ad. No ad is ever shown here, so nothing calls it.
 */
package com.anythink.nativead.api;

import com.anythink.core.api.ATAdInfo;

public abstract class ATNativeDislikeListener {
    public abstract void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo info);
}
