/*
 * Records a lap by appending a StopwatchRecord numbered one past the current lap count and holding
 * the current formatted time; with two laps stored, the new one is number 3.
 */
package com.gartatra.clock.databinding

import android.view.View
import com.gartatra.clock.data.model.bean.StopwatchRecord
import com.gartatra.clock.module.toolbox.StopwatchActivity

class StopwatchRecordClickListener : View.OnClickListener {
    lateinit var stopwatchActivity: StopwatchActivity

    override fun onClick(v: View) {
        (stopwatchActivity.viewModel.laps.value as ArrayList<StopwatchRecord>).add(
            StopwatchRecord(
                stopwatchActivity.viewModel.laps.value!!.size + 1,
                stopwatchActivity.viewModel.formattedTime.value,
            )
        )
        // The list is changed in place, which LiveData does not report to observers, so
        // invalidateAll makes the binding read the values again.
        stopwatchActivity.binding.invalidateAll()
    }
}
