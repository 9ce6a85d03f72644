/*
 * Sets up the time zone picking screen once its view exists: it binds the view model and an item
 * click listener to the layout, and passes each new zone list to an action object.
 */
package com.gartatra.clock.module.toolbox

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.gartatra.clock.alarm.AlarmActionFunction
import com.gartatra.clock.databinding.ActivityGlobalClockAddBinding
import com.gartatra.clock.module.AlarmItemClickListener
import com.gartatra.clock.module.FunctionObserver
import com.garvevia.common.base.BaseVmFragment
import com.lzj.sidebar.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GlobalClockAddActivity : Hilt_ToolboxActivity<ActivityGlobalClockAddBinding>() {
    val viewModel: GlobalClockAddViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.vm = viewModel
        binding.onItemClick = AlarmItemClickListener(this, 1)
        // Tying the observer to viewLifecycleOwner removes it when the view is destroyed, so a
        // recreated view does not add a second observer.
        viewModel.list.observe(
            viewLifecycleOwner,
            FunctionObserver(AlarmActionFunction(4, this), '\u0000')
        )

        // Sets the sidebar's tip text to 28 scaled pixels.
        binding.sidebar.findViewById<TextView>(R.id.tvTips).textSize = 28f
    }
}
