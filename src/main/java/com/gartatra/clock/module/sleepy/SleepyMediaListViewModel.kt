package com.gartatra.clock.module.sleepy

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.gartatra.clock.alarm.AlarmFormatFunction

class SleepyMediaListViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    /**
     * The ringtones of the tab that saved state or fragment arguments give under key "tab", 0 by
     * default.
     */
    val ringtones = savedStateHandle.getLiveData("tab", 0).map(AlarmFormatFunction(1))
    val isPlaying = MutableLiveData(false)
}
