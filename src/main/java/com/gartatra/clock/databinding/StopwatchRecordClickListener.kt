package com.gartatra.clock.databinding

import android.view.View
import com.gartatra.clock.data.model.bean.StopwatchRecord
import com.gartatra.clock.module.toolbox.StopwatchActivity

class StopwatchRecordClickListener : View.OnClickListener {
    lateinit var stopwatchActivity: StopwatchActivity

    override fun onClick(v: View) {
        // Numbering starts at 1: with three existing records the new one gets 4.
        stopwatchActivity.viewModel.records.value!!.add(
            StopwatchRecord(
                stopwatchActivity.viewModel.records.value!!.size + 1,
                stopwatchActivity.viewModel.timeText.value,
            )
        )
        // The list changes in place, so bindings are refreshed explicitly.
        stopwatchActivity.binding.invalidateAll()
    }
}
