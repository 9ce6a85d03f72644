package com.gartatra.clock.module.sleepy

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.gartatra.clock.databinding.FragmentSleepyBinding
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SleepyFragment : Hilt_SleepyFragment<FragmentSleepyBinding>() {

    /**
     * The activity's, so it is the one whose player the list pages play on.
     */
    private val viewModel: SleepyViewModel by viewModels({ requireActivity() })

    /**
     * Set when leaving the tab paused the sound, so coming back resumes only that.
     */
    private var pausedByTab = false

    override fun onPause() {
        super.onPause()
        // Pausing a MediaPlayer that is not playing can put it into its error state, so check
        // isPlaying first.
        viewModel.mediaPlayer.apply {
            if (isPlaying)
                pause().also { pausedByTab = true }
        }
    }

    override fun onResume() {
        super.onResume()
        // Playback resumes on return to the foreground, undoing the pause in onPause.
        if (pausedByTab) viewModel.mediaPlayer.start().also { pausedByTab = false }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewPager.adapter =
            object : FragmentStateAdapter(this@SleepyFragment) {
                override fun getItemCount() = 2

                override fun createFragment(position: Int) =
                    SleepyMediaListFragment()
                        .apply {
                            // Each page receives its index, 0 or 1, under the "tab" key.
                            arguments = bundleOf("tab" to position)
                        }
            }
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            { tab, position -> tab.text = arrayOf("语音", "音乐")[position] }
        ).attach()
    }

}
