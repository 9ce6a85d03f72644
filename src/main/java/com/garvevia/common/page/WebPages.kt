/*
 * Starts FragmentAttachActivity with two extras, fragmentClass and url; the null first argument
 * goes to startActivity unchanged.
 */
package com.garvevia.common.page

import androidx.lifecycle.LifecycleOwner
import com.garvevia.common.base.FragmentAttachActivity
import com.garvevia.common.util.startActivity

/**
 * Opens [url] in WebActivity, hosted by FragmentAttachActivity.
 */
fun LifecycleOwner.openWeb(url: String) = startActivity<FragmentAttachActivity>(null) {
    // The class name is a plain string, so renaming or moving WebActivity means changing it here
    // too.
    putExtra("fragmentClass", "com.garvevia.common.page.WebActivity")
    putExtra("url", url)
}
