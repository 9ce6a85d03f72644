/*
 * Checks three rows of the R.id.radio_mine tab, each found by its visible label. One row opens a
 * FragmentAttachActivity whose WebView loads AdLinks.USER_AGREEMENT_URL. One row copies text to
 * the clipboard. One row opens a feedback page that refuses an empty submit with a toast, and
 * accepts a filled one with a success dialog before finishing.
 */
package com.gartatra.clock.module

import android.content.ClipboardManager
import android.os.Looper
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import com.gartatra.clock.R
import com.gartatra.clock.Screens.follow
import com.gartatra.clock.Screens.main
import com.gartatra.clock.Screens.tap
import com.gartatra.clock.Screens.views
import com.gartatra.clock.data.AdLinks
import com.garvevia.common.base.FragmentAttachActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MineTest {
    @Test
    fun userAgreementRowOpensThePageAndLoadsIt() {
        val main = main(R.id.radio_mine)
        tap(main.window.decorView, "用户协议")
        val page = follow<FragmentAttachActivity>(main)
        val webView = page.findViewById<WebView>(R.id.web_view)
        // The WebView shadow records the last URL passed to loadUrl, so the check holds without
        // any page being drawn.
        assertEquals(AdLinks.USER_AGREEMENT_URL, shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun contactUsCopiesTheAddress() {
        val main = main(R.id.radio_mine)
        tap(main.window.decorView, "联系我们")
        val clipboard = main.getSystemService(ClipboardManager::class.java)
        // primaryClip is null until something is copied, so the !! fails the test outright if the
        // tap copied nothing.
        assertEquals("support@mail.example", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun feedbackAsksForContentThenThanksAndCloses() {
        val main = main(R.id.radio_mine)
        tap(main.window.decorView, "意见反馈")
        val page = follow<FragmentAttachActivity>(main)
        val submit = page.findViewById<android.view.View>(R.id.submit)
        submit.performClick()
        // Both fields are still empty at this point, so submit must answer with this toast and
        // open no dialog.
        assertEquals("请输入您的建议", ShadowToast.getTextOfLatestToast())

        page.findViewById<EditText>(R.id.content).setText("闹钟很好用")
        page.findViewById<EditText>(R.id.phone).setText("13800000000")
        submit.performClick()
        // The loading tip waits 0.5 to 2 s, then the success tip shows for 1 s and the page closes.
        // The frames the loading tip draws move the clock on by themselves, so 4 s leaves room.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        // Every dialog shown so far is searched, not only the latest, so the check does not depend
        // on the order in which the loading and success dialogs appeared.
        assertTrue(ShadowDialog.getShownDialogs().any { dialog ->
            views(dialog.window!!.decorView).any { (it as? TextView)?.text?.toString() == "反馈成功，感谢您的反馈" }
        })
        // isFinishing is true once finish() has been called, so the page's closing shows without
        // driving it through destroy.
        assertTrue(page.isFinishing)
    }
}
