/*
 * Holds the ad SDK's app credentials, the user agreement and privacy policy addresses built with
 * the app's display name, and an extension that shows an interstitial ad. The extension shows the
 * ad only when the config allows the given key. If no ad is ready yet, it starts loading one
 * instead.
 */
package com.gartatra.clock.data

import androidx.lifecycle.LifecycleOwner
import com.anythink.interstitial.api.ATInterstitialAutoAd
import com.gartatra.clock.App
import com.gartatra.clock.R
import com.garvevia.common.util.toContext
import com.garvevia.common.util.toFragmentActivity
import app.di.AppComponent
import dagger.hilt.android.EntryPointAccessors
import util.check.AdServiceProvider
import kotlin.jvm.internal.Ref

object AdLinks {

    /**
     * The TopOn app id and key the ad SDK starts with.
     */
    const val APP_ID = "YOUR_APP_ID"

    /**
     * Together with APP_ID, this is the credential pair used to start the ad SDK.
     */
    const val APP_KEY = "YOUR_APP_KEY"

    /**
     * Built once, when AdLinks is first touched, from App.instance's app_name string, so
     * App.instance must already be set by then.
     */
    @JvmField
    val USER_AGREEMENT_URL = "http://203.0.113.10/user-agreement.html?productName=${App.instance.getString(R.string.app_name)}"

    @JvmField
    val PRIVACY_POLICY_URL = "http://203.0.113.10/privacy-policy.html?productName=${App.instance.getString(R.string.app_name)}"

    /**
     * Gets the app component from the application context and returns at once unless
     * isAuditEnabled(keyName) is true. It passes the placement a width extra; for a 1080 px wide
     * screen that is 1080 * 2 / 3 = 720. A ready ad is shown on this owner's activity. Otherwise
     * the placement is initialised with a listener holding this owner and a flag set to true.
     */
    @JvmStatic
    fun LifecycleOwner.showInterstitialAd(keyName: String) {
        val context = this.toContext().applicationContext
        val app = EntryPointAccessors.fromApplication(context, AdServiceProvider::class.java) as AppComponent
        if (!app.configProvider.get().isAuditEnabled(keyName)) {
            return
        }

        // Ad width: two thirds of the screen width
        ATInterstitialAutoAd.setLocalExtra("YOUR_PLACEMENT_ID", mapOf(Pair("key_width", this.toContext().resources.displayMetrics.widthPixels * 2 / 3)))
        if (ATInterstitialAutoAd.isAdReady("YOUR_PLACEMENT_ID")) {
            ATInterstitialAutoAd.show(
                    toFragmentActivity(), "YOUR_PLACEMENT_ID", app.preferences.interstitialListener
            )
        } else {
            val shouldShow = Ref.BooleanRef().also { it.element = true }
            ATInterstitialAutoAd.init(this.toFragmentActivity(), arrayOf("YOUR_PLACEMENT_ID"), InterstitialAutoLoadListener(shouldShow, this))
        }
    }

}
