/*
 * Called with a lifecycle owner, it uses the owner's runtime class to look up an interstitial ad
 * key and a native ad name in two maps. The interstitial is requested at once. The native ad waits
 * until the owner is resumed, and only if the config manager from the application's entry point
 * approves the name.
 */
package app.di

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.EntryPointAccessors
import com.gartatra.clock.data.AdLinks
import com.gartatra.clock.data.showNativeAd
import com.garvevia.common.config.ServiceConfigManager
import com.garvevia.common.util.LifecycleContextUtils
import util.check.AdServiceProvider

/**
 * 广告注册
 */
class AdRegistration(
    val keysByType: Map<Class<*>, String>,
    val namesByType: Map<Class<*>, String>
) : (LifecycleOwner) -> Unit {

    override fun invoke(owner: LifecycleOwner) {
        // The lookup uses the exact runtime class, so a subclass of a mapped screen matches
        // neither map.
        val ownerClass = owner.javaClass

        // 插屏广告
        keysByType[ownerClass]?.let { key ->
            with(AdLinks) { owner.showInterstitialAd(key) }
        }

        // 原生广告
        namesByType[ownerClass]?.let { keyName ->
            AdLinks.USER_AGREEMENT_URL
            val context = LifecycleContextUtils.toContext(owner).applicationContext
            val component = EntryPointAccessors.fromApplication(context, AdServiceProvider::class.java) as AppComponent
            val manager = component.configProvider.get() as ServiceConfigManager
            if (manager.isAuditEnabled(keyName)) {
                // launchWhenResumed holds the block until the owner is resumed, and lifecycleScope
                // drops it if the owner is destroyed first.
                owner.lifecycleScope.launchWhenResumed { showNativeAd(owner, component) }
            }
        }
    }

}
