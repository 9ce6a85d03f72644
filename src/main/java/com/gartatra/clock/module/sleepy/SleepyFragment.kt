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
class SleepyFragment : BaseVBFragment<FragmentSleepyBinding>() {

    private val viewModel: SleepyViewModel by viewModels()

    override fun onPause() {
        super.onPause()
        // Pausing a MediaPlayer that is not playing can put it into its error state, so check
        // isPlaying first.
        viewModel.mediaPlayer.apply {
            if (isPlaying)
                pause()
        }
    }

    override fun onResume() {
        super.onResume()
        // Playback resumes on every return to the foreground, undoing the pause in onPause.
        viewModel.mediaPlayer.start()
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
            androidx.constraintlayout.core.state.b(8)
        ).attach()
    }

}
