/*
 * Passes the owner's resume and pause on to the native ad. On destroy it unregisters itself and
 * destroys the ad.
 */
package com.gartatra.clock.data

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.anythink.nativead.api.NativeAd

class NativeAdLifecycleObserver(
    private val nativeAd: NativeAd,
    private val owner: LifecycleOwner,
) : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        nativeAd.onResume()
    }

    override fun onPause(owner: LifecycleOwner) {
        nativeAd.onPause()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // This uses the owner given to the constructor, not the callback parameter.
        this.owner.lifecycle.removeObserver(this)
        nativeAd.destory()
    }
}
