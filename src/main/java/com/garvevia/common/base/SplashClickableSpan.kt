/*
 * Makes a clickable span for the privacy dialog text that opens one of two web pages from the
 * splash activity, chosen by the action number.
 */
package com.garvevia.common.base

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.gartatra.clock.data.AdLinks
import com.garvevia.common.page.openWeb

/**
 * 隐私协议对话框可点击跨度类
 * action 0：用户服务协议 1：隐私政策
 */
class SplashClickableSpan(private val activity: BaseSplashActivity, private val action: Int) : ClickableSpan() {
    override fun onClick(widget: View) {
        when (action) {
            // Action 0 opens the service agreement; any other value opens the privacy policy.
            0 -> activity.openWeb(AdLinks.USER_AGREEMENT_URL)
            else -> activity.openWeb(AdLinks.PRIVACY_POLICY_URL)
        }
    }

    /**
     * For either action, the default link styling from super is kept and then only the underline
     * is removed.
     */
    override fun updateDrawState(paint: TextPaint) {
        when (action) {
            0 -> {
                super.updateDrawState(paint)
                paint.isUnderlineText = false
            }
            else -> {
                super.updateDrawState(paint)
                paint.isUnderlineText = false
            }
        }
    }
}
