/*
 * Handles clicks for a HomeFragment dialog, and the constructor's argument order picks the mode.
 * Mode 0, built from (dialog, fragment), dismisses the dialog, opens the editor for a new alarm
 * and stores haveAddAlarm = true in the default shared preferences. Mode 1, built from (fragment,
 * dialog), asks the fragment's permission launcher for POST_NOTIFICATIONS and then dismisses the
 * dialog.
 */
package com.gartatra.clock.module

import android.view.View
import androidx.core.content.edit
import android.preference.PreferenceManager
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import app.alarm.AlarmNavigator

class DialogClickListener private constructor(
    private val mode: Int,
    private val fragment: HomeFragment,
    private val expandableDialog: QMUIDialog,
) : View.OnClickListener {

    constructor(fragment: HomeFragment, expandableDialog: QMUIDialog) : this(1, fragment, expandableDialog)

    constructor(expandableDialog: QMUIDialog, fragment: HomeFragment) : this(0, fragment, expandableDialog)

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                expandableDialog.dismiss()
                // 启动闹钟页面
                AlarmNavigator.startAlarmAdd(fragment, null)

                val context = fragment.requireContext()
                val storage = PreferenceManager.getDefaultSharedPreferences(context)

                storage.edit {
                    putBoolean("haveAddAlarm", true)
                }
            }
            else -> {
                // 申请通知权限
                fragment.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
                expandableDialog.dismiss()
            }
        }
    }
}
