/*
 * Copies each WebView progress report, from 0 to 100, onto the progress bar in the hosting
 * WebActivity's binding.
 */
package com.garvevia.common.page

import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * 网页加载进度显示在进度条上
 */
class WebChromeDelegate(private val activity: WebActivity) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        activity.binding.progress.progress = newProgress
    }
}
