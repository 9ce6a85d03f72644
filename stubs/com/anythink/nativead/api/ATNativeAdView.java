/*
 * Stand-in for the TopOn/AnyThink SDK (com.anythink.sdk:nativead), which no registry here serves:
 * the container a native ad is drawn into (layouts hold one with the id native_ad_view). The
 * stand-in never fills, so it stays an empty FrameLayout.
 */
package com.anythink.nativead.api;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ATNativeAdView extends FrameLayout {
    public ATNativeAdView(Context context) {
        super(context);
    }

    public ATNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ATNativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
