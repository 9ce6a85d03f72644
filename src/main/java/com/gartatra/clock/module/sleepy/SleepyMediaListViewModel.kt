package com.gartatra.clock.module.sleepy

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.gartatra.clock.alarm.AlarmFormatFunction

class SleepyMediaListViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    /**
     * The tab comes from saved state or fragment arguments under key "tab", defaulting to 0.
     */
    val tabLiveData = savedStateHandle.getLiveData("tab", 0).map(AlarmFormatFunction(1))
    val editMode = MutableLiveData(false)
}
