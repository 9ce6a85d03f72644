/*
 * Starts FragmentAttachActivity with the stopwatch screen's class name in the "fragmentClass"
 * extra, so the host activity opens that screen.
 */
package com.gartatra.clock.databinding

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.gartatra.clock.module.toolbox.ToolboxFragment
import com.garvevia.common.base.FragmentAttachActivity
import com.garvevia.common.util.LifecycleContextUtils

class StopwatchOpenClickListener : View.OnClickListener {
    /**
     * Assign before the first click; onClick uses it for the Context and to start the activity,
     * and an unset lateinit throws.
     */
    lateinit var toolboxFragment: ToolboxFragment

    override fun onClick(v: View) {
        Intent(LifecycleContextUtils.toContext(toolboxFragment), FragmentAttachActivity::class.java)
            .apply {
                putExtras(Bundle().apply {
                    putSerializable(
                        "fragmentClass", "com.gartatra.clock.module.toolbox.StopwatchActivity"
                    )
                })
            }.let {
                toolboxFragment.startActivity(it, null)
            }
    }
}
