/*
 * Serves two roles chosen by mode. With mode 0 it reads an activity result and stores the picked
 * ringtone in the view model. With any other mode it watches countdown status values, and on
 * status 3 it swaps in a new looping player for the selected ringtone.
 */
package com.gartatra.clock.module.toolbox

import android.media.MediaPlayer
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResult
import com.gartatra.clock.alarm.PlaybackStartListener
import com.gartatra.clock.data.model.bean.Ringtone

class CountDownRingtoneHandler(private val activity: CountDownActivity, val mode: Int) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // A result without data or without a selectedRingtone extra is ignored, leaving
                // the earlier choice in place.
                val ringtone = (value as ActivityResult).data?.getParcelableExtra<Ringtone>("selectedRingtone") ?: return
                activity.viewModel.selectedRingtone.value = ringtone
            }

            else -> {
                // status 3: countdown finished
                if ((value as? Int) == 3) {
                    // Assumes a ringtone was selected before the countdown ends; a null value
                    // throws here.
                    val ringtone = activity.viewModel.selectedRingtone.value!!

                    // The old player is stopped and released first, so a second finish does not
                    // leave the earlier sound running.
                    activity.mediaPlayer?.stop()
                    activity.mediaPlayer?.release()
                    activity.mediaPlayer = null

                    // A silent ringtone returns only after the old player is cleared, so nothing
                    // plays.
                    if (ringtone.isSilence) return

                    val player: MediaPlayer
                    if (ringtone.isDefault) {
                        // create() hands back an already prepared player, so it can start at once, or
                        // null when the default sound cannot be opened, which leaves the end silent.
                        player = MediaPlayer.create(
                            activity.requireContext(), Settings.System.DEFAULT_ALARM_ALERT_URI
                        ) ?: return
                        player.start()
                    } else {
                        player = MediaPlayer()
                        try {
                            // The url is tried first as a Uri; if that throws, it is opened as an
                            // asset path instead.
                            player.setDataSource(activity.requireContext(), Uri.parse(ringtone.url))
                        } catch (e: Exception) {
                            // Fall back to a bundled asset
                            val afd = activity.requireContext().assets.openFd(ringtone.url)
                            player.setDataSource(
                                afd.fileDescriptor, afd.startOffset, afd.length
                            )
                            afd.close()
                        }
                        // Playback starts in the listener once asynchronous preparation completes,
                        // not at this point.
                        player.setOnPreparedListener(PlaybackStartListener(2))
                        player.prepareAsync()
                    }

                    activity.mediaPlayer = player
                    // Looping keeps the alert repeating until this player is stopped.
                    player.isLooping = true
                }
            }
        }
    }
}
