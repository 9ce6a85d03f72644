/*
 * Fragment that shows a WebView loading the "url" extra of its host activity's intent, with
 * JavaScript, database, DOM storage and file access enabled. Page progress and link routing go to
 * WebPageClient, and chrome events go to WebChromeDelegate; both receive this fragment. The
 * WebView is resumed, paused and destroyed along with the fragment.
 */
package com.garvevia.common.page

import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import com.garvevia.common.base.BaseVmFragment
import com.garvevia.common.databinding.ActivityWebBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WebActivity : BaseVmFragment<ActivityWebBinding>() {

    //调试时，开启此设置可调试网页
    private val debuggingEnabled = false

    /**
     * Read lazily from the activity intent on first use. If the extra is missing it is null and no
     * page is loaded.
     */
    private val url by lazy {
        requireActivity().intent.getStringExtra("url")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This setting is static, so it applies to every WebView in the process, not only this
        // one.
        WebView.setWebContentsDebuggingEnabled(debuggingEnabled)
        binding.webView.apply {
            // 开启javascript
            settings.javaScriptEnabled = true;
            //启用数据库
            settings.databaseEnabled = true;
            //启用DOM存储
            settings.domStorageEnabled = true;
            //允许文件访问
            settings.allowFileAccess = true;
            webChromeClient = WebChromeDelegate(this@WebActivity)
            webViewClient = WebPageClient(this@WebActivity)
            this@WebActivity.url?.let { loadUrl(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    override fun onPause() {
        binding.webView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        binding.webView.apply {
            clearView()
            removeAllViews()
            destroy()
        }
        super.onDestroy()
    }


}
