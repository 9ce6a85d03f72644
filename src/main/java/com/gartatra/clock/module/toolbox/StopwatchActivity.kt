/*
 * Stopwatch fragment that binds its StopwatchViewModel and itself to the layout, so layout
 * expressions can read the stopwatch state and call into this page.
 */
package com.gartatra.clock.module.toolbox

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.gartatra.clock.databinding.ActivityStopwatchBinding
import com.garvevia.common.base.BaseVmFragment
import kotlinx.coroutines.Job

class StopwatchActivity : BaseVmFragment<ActivityStopwatchBinding>() {
    val viewModel: StopwatchViewModel by viewModels()
    var timerJob: Job? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.vm = viewModel
        binding.page = this
    }
}
