/*
 * Receives values for the alarm editor by type: 0 takes the ringtone picker's ActivityResult and
 * stores its "selectedRingtone" extra, returning with nothing changed when the data or extra is
 * missing; any other type takes an Alarm and moves the time wheel to its hour and minute, with
 * seconds at zero.
 */
package com.gartatra.clock.module.alarm

import androidx.activity.result.ActivityResult
import com.gartatra.clock.data.db.entity.Alarm
import com.gartatra.clock.data.model.bean.Ringtone
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity

class AlarmAddValueListener(private val activity: AlarmAddActivity, private val type: Int) :
    Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val ringtone: Ringtone = (value as ActivityResult).data?.getParcelableExtra("selectedRingtone") ?: return
                activity.viewModel.alarmLiveData.value!!.ringtone = ringtone
                activity.binding.invalidateAll()
            }

            else -> {
                val alarm: Alarm = value as Alarm
                activity.binding.wheelLayout
                    .setDefaultValue(TimeEntity.target(alarm.hour, alarm.minute, 0))
            }
        }
    }
}
