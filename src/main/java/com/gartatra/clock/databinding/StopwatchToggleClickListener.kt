/*
 * Moves the stopwatch status from 0 to 1 on the first press and then alternates it between 1 and 2
 * on each later press.
 */
package com.gartatra.clock.databinding

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.gartatra.clock.module.toolbox.StopwatchActivity
import com.gartatra.clock.module.toolbox.runStopwatchTicker
import kotlinx.coroutines.launch

class StopwatchToggleClickListener : View.OnClickListener {
    lateinit var stopwatchActivity: StopwatchActivity

    override fun onClick(v: View) {
        // Cycles the stopwatch status; the ticker job is started on the first press only.
        when (stopwatchActivity.viewModel.status.value!!) {
            0 -> {
                stopwatchActivity.viewModel.status.value = 1
                // Any job already stored in timerJob is kept, so this listener launches at most
                // one ticker; lifecycleScope cancels it when the activity is destroyed.
                stopwatchActivity.timerJob = stopwatchActivity.timerJob
                    ?: stopwatchActivity.lifecycleScope.launch { stopwatchActivity.runStopwatchTicker() }
            }

            1 -> stopwatchActivity.viewModel.status.value = 2
            2 -> stopwatchActivity.viewModel.status.value = 1
        }
    }
}
