/*
 * Starts FragmentAttachActivity with the feedback screen's class name, from the common library
 * package, in the "fragmentClass" extra.
 */
package com.gartatra.clock.databinding

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.gartatra.clock.module.MineFragment
import com.garvevia.common.base.FragmentAttachActivity
import com.garvevia.common.util.LifecycleContextUtils

class FeedbackClickListener : View.OnClickListener {
    /**
     * Assign before any click; an unset lateinit throws UninitializedPropertyAccessException when
     * onClick reads it.
     */
    lateinit var mineFragment: MineFragment

    override fun onClick(v: View) {
        Intent(
            LifecycleContextUtils.toContext(mineFragment), FragmentAttachActivity::class.java
        ).apply {
            putExtras(Bundle().apply {
                putSerializable("fragmentClass", "com.garvevia.common.page.FeedbackActivity")
            })
        }.let {
            mineFragment.startActivity(it, null)
        }
    }
}
