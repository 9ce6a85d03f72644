/*
 * Handles the privacy dialog's two buttons: action 0 dismisses it and closes the activity, while
 * any other action records agreement and continues startup.
 */
package com.garvevia.common.base

import android.preference.PreferenceManager
import android.content.DialogInterface
import androidx.core.content.edit

/**
 * 隐私协议对话框点击事件类
 * action 0：否 1：是
 */
class SplashDialogClickListener(private val activity: BaseSplashActivity, val action: Int) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, which: Int) {
        when (action) {
            0 -> {
                di.dismiss()
                activity.finish()
            }
            else -> {
                di.dismiss()
                // The READ_AND_AGREE flag is written through edit's default asynchronous apply
                // before startup continues.
                PreferenceManager.getDefaultSharedPreferences(activity).edit {
                    putBoolean("READ_AND_AGREE", true)
                }
                activity.startAfterAgreement()
            }
        }
    }
}
