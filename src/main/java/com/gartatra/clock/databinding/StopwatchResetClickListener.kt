/*
 * On click, resets the stopwatch's status and settingTime to 0 unless status is 1; both activity
 * and the status value must be non-null.
 */
package com.gartatra.clock.databinding

import android.view.View
import com.gartatra.clock.module.toolbox.StopwatchActivity

class StopwatchResetClickListener : View.OnClickListener {
    var activity: StopwatchActivity? = null

    override fun onClick(v: View?) {
        activity!!.run {
            if (viewModel.status.value!! != 1) {
                viewModel.status.value = 0
                viewModel.settingTime.value = 0L
            }
        }
    }
}
