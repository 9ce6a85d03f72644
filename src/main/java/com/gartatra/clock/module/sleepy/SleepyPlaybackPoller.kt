package com.gartatra.clock.module.sleepy

import kotlinx.coroutines.delay

class SleepyPlaybackPoller(private val fragment: SleepyMediaListFragment) {
    // Copies the player's playing state into the list view model every 16 ms.
    suspend fun poll() {
        // The loop ends only when the coroutine is cancelled, since delay is cancellable.
        delay(16)
        while (true) {
            fragment.mediaListViewModel.isPlaying.value = fragment.sleepyViewModel.mediaPlayer.isPlaying
            delay(16)
        }
    }
}
