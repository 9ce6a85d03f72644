package com.gartatra.clock.alarm

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.dao.AlarmDao
import com.gartatra.clock.data.db.entity.Alarm

/**
 * 响铃界面：按 "alarmId" 读取闹钟，显示标签与时间
 */
class AlarmViewModel(savedStateHandle: SavedStateHandle, val alarmDao: AlarmDao) : ViewModel() {
    val alarm: LiveData<Alarm?> = savedStateHandle.getLiveData<Long>("alarmId")
        .switchMap { AlarmActionFunction(0, alarmDao)(it) as LiveData<Alarm?> }

    @JvmField
    val alarmInfo: LiveData<String> = alarm.map { if (it == null) "" else AlarmFormatFunction(0)(it) as String }
}
