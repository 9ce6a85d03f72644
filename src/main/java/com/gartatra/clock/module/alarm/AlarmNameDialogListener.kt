/*
 * Copies edits from the time wheel and the tag dialog into the alarm held in the view model, then
 * invalidates the binding so the form shows them.
 */
package com.gartatra.clock.module.alarm

import android.widget.EditText
import com.qmuiteam.qmui.R
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.github.gzuliyujiang.wheelpicker.contract.OnTimeSelectedListener

/**
 * The alarm editor's edits: the tag dialog's confirm action and the time wheel's selection.
 */
class AlarmNameDialogListener(private val activity: AlarmAddActivity) : QMUIDialogAction.ActionListener, OnTimeSelectedListener {
    override fun onTimeSelected(hour: Int, minute: Int, second: Int) {
        // With no alarm in the live data nothing is stored, though the binding is still refreshed.
        activity.viewModel.alarmLiveData.value?.apply {
            this.hour = hour
            this.minute = minute
        }
        activity.binding.invalidateAll()
    }

    override fun onClick(dialog: QMUIDialog, index: Int) {
        activity.viewModel.alarmLiveData.value?.apply {
            // Reads QMUI's standard edit-dialog input view through its library id.
            tag = dialog.findViewById<EditText>(R.id.qmui_dialog_edit_input)
                ?.text
                ?.toString()
                .toString()
        }
        activity.binding.invalidateAll()
        dialog.dismiss()
    }

}
