/*
 * Starts one ringtone on the player shared through SleepyViewModel, marking it as playing before
 * loading; as a plain function object it can run at once or be handed on to run later.
 */
package com.gartatra.clock.module.sleepy

import android.net.Uri
import com.gartatra.clock.alarm.PlaybackStartListener
import com.gartatra.clock.data.model.bean.Ringtone

class PlayRingtoneAction(
    private val fragment: SleepyMediaListFragment,
    private val ringtone: Ringtone
) : () -> Unit {
    override fun invoke() {
        fragment.sleepyViewModel.playingRingtone.value = ringtone
        val mediaPlayer = fragment.sleepyViewModel.mediaPlayer
        mediaPlayer.reset()

        // The url is tried as a uri first, then as an asset path
        try {
            mediaPlayer.setDataSource(fragment.requireContext(), Uri.parse(ringtone.url))
        } catch (e: Exception) {
            fragment.requireContext().assets.openFd(ringtone.url).apply {
                mediaPlayer.setDataSource(fileDescriptor, startOffset, length)
                close()
            }
        }

        mediaPlayer.setOnPreparedListener(PlaybackStartListener(1))
        // Preparation is asynchronous, so playback begins in the prepared listener, not here.
        mediaPlayer.prepareAsync()
    }
}
