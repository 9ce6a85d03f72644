/*
 * Saves the edited alarm through the view model. On failure it logs, shows the failure toast and
 * stops; otherwise it shows the success toast and finishes the host, showing the failure toast if
 * that step throws.
 */
package com.gartatra.clock.module.alarm

import util.ToastHelper

class AlarmSaveAction(private val activity: AlarmAddActivity) {
    suspend fun save() {
        try {
            activity.viewModel.saveAlarm()
        } catch (e: Exception) {
            e.printStackTrace()
            ToastHelper.showToast(activity, "添加闹钟失败")
            return
        }

        try {
            ToastHelper.showToast(activity, "添加闹钟成功")
            activity.requireActivity().finish()
        } catch (e: Exception) {
            e.printStackTrace()
            ToastHelper.showToast(activity, "添加闹钟失败")
        }
    }
}
