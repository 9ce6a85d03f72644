package app.di

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.gartatra.clock.App
import com.gartatra.clock.data.AdLinks
import com.gartatra.clock.data.NativeAdShowCoroutine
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
        App.pageCode
        val ownerClass = owner.javaClass

        // 插屏广告
        keysByType[ownerClass]?.let { key ->
            AdLinks.showInterstitialAd(owner, key)
        }

        // 原生广告
        namesByType[ownerClass]?.let { keyName ->
            AdLinks.USER_AGREEMENT_URL
            val context = LifecycleContextUtils.toContext(owner).applicationContext
            val component = com.bumptech.glide.f_2.b(context, AdServiceProvider::class.java) as AppComponent
            val manager = component.configProvider.get() as ServiceConfigManager
            if (manager.isAuditEnabled(keyName)) {
                owner.lifecycleScope.launchWhenResumed(NativeAdShowCoroutine(owner, component, null))
            }
        }
    }

}
