/*
 * Shows one interstitial ad after auto-load finishes, provided a flag shared with the caller still
 * allows it.
 */
package com.gartatra.clock.data

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialAutoAd
import com.anythink.interstitial.api.ATInterstitialAutoLoadListener
import com.garvevia.common.util.toFragmentActivity
import kotlin.jvm.internal.Ref

class InterstitialAutoLoadListener(
    private val shouldShow: Ref.BooleanRef,
    private val owner: LifecycleOwner,
) : ATInterstitialAutoLoadListener {
    override fun onInterstitialAutoLoaded(placementId: String?) {
        // The flag is checked when the ad loads and cleared only inside the resumed coroutine, so
        // a later load sees false once an ad has been shown.
        if (shouldShow.element) {
            // The block waits until the owner is resumed and is dropped if the owner is destroyed
            // first.
            owner.lifecycleScope.launchWhenResumed {
                shouldShow.element = false
                val activity = owner.toFragmentActivity()
                ATInterstitialAutoAd.show(activity, "YOUR_PLACEMENT_ID", null)
            }
        }
    }

    /**
     * Load failures are ignored.
     */
    override fun onInterstitialAutoLoadFail(placementId: String?, adError: AdError?) {

    }
}
