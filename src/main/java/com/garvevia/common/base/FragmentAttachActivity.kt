/*
 * Hosts any fragment named by the fragmentClass intent extra in a full-screen FrameLayout, and
 * passes all intent extras to the fragment as its arguments.
 */
package com.garvevia.common.base

import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.garvevia.common.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragmentAttachActivity: Hilt_FragmentAttachActivity() {
    companion object {
        const val INITIAL_FLAG = 0
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply {
            id = R.id.parentPanel
            // The window lays out under the status and action bars; the page starts below them.
            fitsSystemWindows = true
            layoutParams = ViewGroup.LayoutParams(-1, -1)
        })
        if (savedInstanceState == null) { // 仅首次创建时添加，重建时由FragmentManager恢复
            // The extra must hold a fully qualified Fragment class name; a missing or unknown name
            // throws here.
            val mFragment = Class.forName(intent.getStringExtra("fragmentClass")) as Class<out Fragment>
            // Tagged attachedFragment so other code can find it with findFragmentByTag.
            supportFragmentManager.beginTransaction()
            .add(R.id.parentPanel, mFragment, intent.extras, "attachedFragment")
            .commit()
        }
    }
}
