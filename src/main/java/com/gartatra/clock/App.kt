package com.gartatra.clock

import app.di.AdRegistration
import app.di.StatusBarCallbacks
import app.util.MultiplexHandler
import com.anythink.core.api.ATSDK
import com.gartatra.clock.data.AdLifecycleCallbacks
import com.gartatra.clock.data.AdLinks
import com.gartatra.clock.module.HomeFragment
import com.gartatra.clock.module.MineFragment
import com.gartatra.clock.module.sleepy.SleepyFragment
import com.gartatra.clock.module.toolbox.ToolboxFragment
import com.garvevia.common.base.AutoSizeLifecycleCallbacks
import com.garvevia.common.base.HaveAgreedPrivacy

/**
 * The application. [instance] is the app-wide Context for code that has none of its own
 * (ringtone assets, links built from the app name).
 */
class App : Hilt_App(), HaveAgreedPrivacy {

    override fun onCreate() {
        super.onCreate()
        instance = this
        registerActivityLifecycleCallbacks(StatusBarCallbacks(0))
        registerActivityLifecycleCallbacks(AutoSizeLifecycleCallbacks(0))
        // The tab pages show a native ad each, keyed by page as the server's switches name them.
        val nativeKeys = mapOf<Class<*>, String>(
            HomeFragment::class.java to "home_native",
            SleepyFragment::class.java to "sleepy_native",
            ToolboxFragment::class.java to "toolbox_native",
            MineFragment::class.java to "mine_native",
        )
        registerActivityLifecycleCallbacks(
            AdLifecycleCallbacks(nativeKeys.keys, AdRegistration(emptyMap(), nativeKeys))
        )
    }

    /**
     * The ad SDK starts, and the device identifier is read, only after the user has accepted the
     * privacy agreement.
     */
    override fun onPrivacyAgreed() {
        ATSDK.init(this, AdLinks.APP_ID, AdLinks.APP_KEY)
        MultiplexHandler.fetchOaid(this)
    }

    companion object {
        @JvmStatic
        lateinit var instance: App
            private set
    }
}
