/*
 * Holds one MediaPlayer and the playing ringtone, kept in saved state; onCleared releases the
 * player, so it cannot be used after the owner finishes.
 */
package com.gartatra.clock.module.sleepy

import android.media.MediaPlayer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.gartatra.clock.data.model.bean.Ringtone

class SleepyViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    val mediaPlayer = MediaPlayer()
    val playingRingtone = savedStateHandle.getLiveData<Ringtone?>("playingRingtone")

    override fun onCleared() {
        mediaPlayer.release()
    }
}
