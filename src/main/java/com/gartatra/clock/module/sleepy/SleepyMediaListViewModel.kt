package com.gartatra.clock.module.sleepy

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.gartatra.clock.alarm.AlarmFormatFunction

class SleepyMediaListViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    /**
     * The tab comes from saved state or fragment arguments under key "tab", defaulting to 0.
     */
    val tabLiveData = Transformations.map(savedStateHandle.getLiveData("tab", 0), AlarmFormatFunction(1))
    val editMode = MutableLiveData(false)
}
