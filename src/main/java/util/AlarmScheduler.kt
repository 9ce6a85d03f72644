package util

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.gartatra.clock.alarm.AlarmReceiver
import com.gartatra.clock.data.db.entity.Alarm

/**
 * Sets the system alarm for the alarm's next ring, at the start of that minute.
 */
fun Context.scheduleAlarm(alarm: Alarm) {
    val (hours, minutes) = alarm.timeUntilNextAlarm()
    // The hours and minutes are cut down to whole minutes, so rounding up gives the ring minute.
    val at = System.currentTimeMillis() + (hours * 60L + minutes) * 60_000L
    scheduleAlarmAt(alarm, (at + 59_999L) / 60_000L * 60_000L)
}

/**
 * Sets the system alarm to ring [alarm] at [triggerAtMillis]. The request code is the alarm id,
 * so a later call or a cancel with an AlarmReceiver intent replaces or removes it.
 */
fun Context.scheduleAlarmAt(alarm: Alarm, triggerAtMillis: Long) {
    val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
    val intent = Intent(this, AlarmReceiver::class.java).putExtra("alarmId", alarm.alarmId)
    val pendingIntent = PendingIntent.getBroadcast(
        this, alarm.alarmId!!.toInt(), intent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmManager.canScheduleExactAlarms()) {
        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent)
    } else {
        alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent)
    }
}
