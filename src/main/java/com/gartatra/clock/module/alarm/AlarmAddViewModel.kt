/*
 * Loads the edited alarm and saves it. The alarm id is read from the saved state under "alarmId",
 * and switchMap swaps in a new alarm LiveData each time that id changes. saveAlarm writes the
 * current value through the DAO, then schedules it.
 */
package com.gartatra.clock.module.alarm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.switchMap
import com.gartatra.clock.alarm.AlarmActionFunction
import com.gartatra.clock.data.db.entity.Alarm
import dagger.hilt.android.lifecycle.HiltViewModel
import app.dao.AlarmDao
import util.scheduleAlarm
import javax.inject.Inject

@HiltViewModel
class AlarmAddViewModel @Inject constructor(
    app: Application,
    savedStateHandle: SavedStateHandle,
    dao: AlarmDao
) : AndroidViewModel(app) {
    val alarmDao: AlarmDao = dao

    @JvmField
    val alarmLiveData: LiveData<Alarm> =
        savedStateHandle.getLiveData<Long>("alarmId").switchMap { AlarmActionFunction(2, this)(it) as LiveData<Alarm> }

    suspend fun saveAlarm() {
        // The row id returned by insert is copied into the alarm, so the scheduled alarm carries
        // its stored id. If no alarm has loaded, `let` yields null and the closing `!!` throws.
        alarmLiveData.value?.let { alarm ->
            val temp = alarm.copy(alarmId = alarmDao.insert(alarm))
            // A switched-off alarm has no next ring.
            if (temp.enabled) getApplication<Application>().scheduleAlarm(temp)
        }!!
    }
}
