/*
 * Shows one tab's ringtone list. The list model is scoped to this fragment, while SleepyViewModel
 * comes from the activity, so every list shares one player and one playing ringtone.
 */
package com.gartatra.clock.module.sleepy

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.gartatra.clock.alarm.AlarmActionFunction
import com.gartatra.clock.databinding.FragmentSleepyMediaListBinding
import com.gartatra.clock.module.FunctionObserver
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import kotlinx.coroutines.launch
import util.DimensionUtils

class SleepyMediaListFragment : Hilt_SleepyMediaListFragment<FragmentSleepyMediaListBinding>() {

    val mediaListViewModel by viewModels<SleepyMediaListViewModel>()
    val sleepyViewModel by viewModels<SleepyViewModel>({ requireActivity() })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.vm = mediaListViewModel

        binding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(1, DimensionUtils.dpToPx(20), true)
        )

        mediaListViewModel.ringtones.observe(viewLifecycleOwner, FunctionObserver(AlarmActionFunction(3, this), 0))

        // The poller runs in the view's lifecycle scope, so it is cancelled with the view and
        // launched again each time a new view is created.
        viewLifecycleOwner.lifecycleScope.launch { SleepyPlaybackPoller(this@SleepyMediaListFragment).poll() }
    }

}
