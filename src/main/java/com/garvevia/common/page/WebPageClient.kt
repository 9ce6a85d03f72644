package com.garvevia.common.page

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import util.ToastHelper

class WebPageClient(
    private val activity: WebActivity,
) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        //页面结束
        activity.binding.progress.visibility = View.GONE
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        activity.binding.progress.visibility = View.VISIBLE
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        // These are case-sensitive prefix checks on the whole URL string.
        if (url.startsWith("weixin://") || url.startsWith("alipays://")) {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                activity.requireContext().startActivity(intent)
            } catch (e: Exception) {
                ToastHelper.showToast(activity,"启动失败")
            }

            // Returned even when starting failed, so the WebView never loads these schemes itself.
            return true
        } else if (url.startsWith("intent:")) {
            try {
                val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                // Adding BROWSABLE and clearing component and selector means the intent is
                // resolved to activities that accept browsable links, not to a component named
                // inside the URI.
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.component = null
                intent.selector = null
                activity.startActivity(intent)
            } catch (e: Exception) {
                // A bad URI or a missing target activity is only logged here; unlike the branch
                // above, no toast is shown.
                e.printStackTrace()
            }
            return true
        }
        return super.shouldOverrideUrlLoading(view, request)
    }


}
