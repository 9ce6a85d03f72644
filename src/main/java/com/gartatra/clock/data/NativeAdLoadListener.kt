/*
 * Handles a loaded native ad. It reads the ad through the shared holder, renders express ads into
 * the view and then prepares the ad. It also attaches the event listener from the provider's
 * preferences and ties the ad to the owner's lifecycle.
 */
package com.gartatra.clock.data

import androidx.lifecycle.LifecycleOwner
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.nativead.api.ATNativePrepareExInfo
import util.check.AdServiceProvider
import kotlin.jvm.internal.Ref

class NativeAdLoadListener(
    private val adHolder: Ref.ObjectRef<ATNative?>,
    private val adView: ATNativeAdView?,
    private val adServiceProvider: AdServiceProvider,
    private val owner: LifecycleOwner,
) : ATNativeNetworkListener {

    override fun onNativeAdLoaded() {
        // The holder is filled only after ATNative is built, and if it is still null or holds no
        // ad, nothing happens.
        adHolder.element?.nativeAd?.apply {
            // For express ads, the dislike callback is set and the container is rendered before
            // prepare.
            if (isNativeExpress) {
                setDislikeCallbackListener(DislikeCallback())
                renderAdContainer(adView, null)
            }
            prepare(adView, ATNativePrepareExInfo())
            setNativeEventListener(adServiceProvider.preferences.nativeEventListener)
            // Every load adds another observer, and each observer removes itself on destroy.
            owner.lifecycle.addObserver(
                NativeAdLifecycleObserver(
                    this,
                    owner
                )
            )
        }
    }

    override fun onNativeAdLoadFail(adError: AdError?) {

    }
}
