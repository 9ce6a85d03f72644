package com.gartatra.clock.databinding

import android.view.View
import com.gartatra.clock.module.MineFragment

class CheckVersionClickListener : View.OnClickListener {
    /**
     * This is not read here, and clicks on the bound view are ignored.
     */
    lateinit var mineFragment: MineFragment

    override fun onClick(v: View) {
        // This view has no click action.
    }
}
