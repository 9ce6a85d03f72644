package com.gartatra.clock.module

import android.webkit.WebView
import android.widget.RadioButton
import com.gartatra.clock.R
import com.gartatra.clock.Screens.idle
import com.gartatra.clock.Screens.tap
import com.gartatra.clock.data.AdLinks
import com.garvevia.common.base.FragmentAttachActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MineTest {
    /** The Mine tab as MainActivity shows it. */
    private fun mine(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also {
        it.findViewById<RadioButton>(R.id.radio_mine).performClick()
        idle()
    }

    @Test
    fun userAgreementRowOpensThePageAndLoadsIt() {
        val main = mine()
        tap(main.window.decorView, "用户协议")
        val intent = shadowOf(main).nextStartedActivity
        val page = Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().get()
        val webView = page.findViewById<WebView>(R.id.web_view)
        assertEquals(AdLinks.USER_AGREEMENT_URL, shadowOf(webView).lastLoadedUrl)
    }
}
