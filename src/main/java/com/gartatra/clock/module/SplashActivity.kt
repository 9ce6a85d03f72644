/*
 * Shows the splash layout and gives the base class its ad settings: placement IDs, the container
 * view, a per-index audit check, and the key and ID from AdLinks. navigateToMain opens
 * MainActivity, then finishes so Back skips the splash.
 */
package com.gartatra.clock.module

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import com.gartatra.clock.R
import com.gartatra.clock.data.AdLinks
import com.garvevia.common.util.LifecycleContextUtils

class SplashActivity : Hilt_SplashActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
    }

    override fun navigateToMain() {
        val context = LifecycleContextUtils.toContext(this)
        startActivity(Intent(context, MainActivity::class.java), null)
        finish()
    }

    override val adUnitIds: Array<String>
        get() = arrayOf("your_splash_placement_id")
    override val adContainer: ViewGroup
        get() = findViewById(R.id.ad_layout)
    /**
     * The lookup array has only index 0; any other index throws.
     */
    override fun canShowAd(index: Int): Boolean = appConfig.isAuditEnabled(arrayOf("splash_ad")[index])

    override val splashKey: String
        get() = AdLinks.APP_KEY

    override val adUnitId: String
        get() = AdLinks.APP_ID
}
