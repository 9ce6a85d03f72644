/*
 * When the weekday sheet closes, writes the custom mask to the alarm and marks the last (custom)
 * row of the first repeat sheet. A zero mask, meaning no day was chosen, leaves both the alarm and
 * that sheet untouched.
 */
package com.gartatra.clock.module.alarm

import android.content.DialogInterface
import com.gartatra.clock.data.db.entity.Alarm
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import kotlin.jvm.internal.Ref

class AlarmRepeatDismissListener(
    private val selectedMask: Ref.IntRef,
    private val activity: AlarmAddActivity,
    private val sheet: QMUIBottomSheet
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        if (selectedMask.element != 0) {
            activity.viewModel.alarmLiveData.value?.apply {
                repeat = selectedMask.element
            }
            activity.binding.invalidateAll()
            activity.findSheetAdapter(sheet)?.setSelectedIndex(Alarm.repeatOptions.lastIndex)
        }
    }
}
