/*
 * Keeps the stopwatch's set time, status and laps in SavedStateHandle so they survive process
 * recreation, and derives display text from the set time.
 */
package com.gartatra.clock.module.toolbox

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.gartatra.clock.alarm.AlarmFormatFunction
import com.gartatra.clock.data.model.bean.StopwatchRecord

class StopwatchViewModel constructor(
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    val settingTime = savedStateHandle.getLiveData("settingTime", 0L)
    @JvmField
    val status = savedStateHandle.getLiveData("status", 0)
    @JvmField
    val formattedTime: LiveData<String> = settingTime.map { AlarmFormatFunction(3)(it) as String }
    @JvmField
    val laps = savedStateHandle.getLiveData<List<StopwatchRecord>>("list", ArrayList())
}
