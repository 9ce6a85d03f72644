package com.gartatra.clock.module.alarm

import android.widget.EditText
import com.qmuiteam.qmui.R
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.q_2
import listener.DialogListener

class AlarmNameDialogListener(private val activity: AlarmAddActivity) : q_2, DialogListener {
    override fun a(dialog: QMUIDialog) {
        // Nothing is stored when the LiveData holds no alarm; the dialog still closes.
        activity.viewModel.alarmLiveData.value?.apply {
            tag = dialog.findViewById<EditText>(R.id.qmui_dialog_edit_input)
                ?.text
                ?.toString()
                .toString()
        }
        activity.binding.invalidateAll()
        dialog.dismiss()
    }

}
