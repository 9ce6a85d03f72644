/*
 * Holds the home screen's alarm state: a LiveData of every row in the Alarm table, plus editMode
 * and selectedItems, which are kept in SavedStateHandle so they survive process recreation.
 * toggleAlarm flips an alarm, saves it through the DAO, then schedules or cancels its system
 * alarm. cancelAlarm serves both that path and batch deletion.
 */
package com.gartatra.clock.module

import android.app.AlarmManager
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.dao.AlarmDao
import app.dao.AlarmDaoImpl
import app.dao.AlarmListQuery
import util.scheduleAlarm
import com.gartatra.clock.alarm.AlarmReceiver
import com.gartatra.clock.data.db.entity.Alarm

class HomeViewModel(
    app: Application,
    savedStateHandle: SavedStateHandle,
    val alarmDao: AlarmDao
) : AndroidViewModel(app) {

    // 监听 Alarm 表的全部数据
    val alarms: LiveData<List<Alarm>> = (alarmDao as AlarmDaoImpl).let { dao ->
        val query = RoomSQLiteQuery.acquire("SELECT * FROM Alarm", 0)
        // The flow re-runs AlarmListQuery whenever Room reports a change to the Alarm table.
        // Collection starts once the LiveData has an active observer.
        CoroutinesRoom.createFlow(dao.database, false, arrayOf("Alarm"), AlarmListQuery(dao, query)).asLiveData()
    }

    val editMode = savedStateHandle.getLiveData("editMode", false)
    val selectedItems = savedStateHandle.getLiveData<List<Alarm>>("selectedItem", emptyList())

    suspend fun toggleAlarm(alarm: Alarm) {
        // The Alarm is changed in place, so the list item passed in sees the new enabled value.
        alarm.enabled = !alarm.enabled
        alarmDao.insert(alarm)
        if (alarm.enabled) {
            getApplication<Application>().scheduleAlarm(alarm)
        } else {
            cancelAlarm(alarm)
        }
    }

    fun cancelAlarm(alarm: Alarm) {
        // 取消已设置的闹钟广播
        val context: Context = getApplication<Application>()
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, AlarmReceiver::class.java)
        // Only an alarm registered with the same request code (alarmId as an Int) and an equal
        // Intent to AlarmReceiver is cancelled. alarmId must be non-null, and a Long outside Int
        // range wraps, e.g. 4294967297 becomes 1.
        alarmManager.cancel(
            PendingIntent.getBroadcast(
                context,
                alarm.alarmId!!.toInt(),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        )
    }
}
