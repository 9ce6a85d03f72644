/*
 * Cancels the given coroutine job whenever its dialog is cancelled, for example by back press.
 */
package com.garvevia.common.base

import android.content.DialogInterface
import kotlinx.coroutines.Job

/**
 * 取消dialog的同时取消指定的协程任务
 * @property job 被取消的协程任务
 */
class JobCancelListener(val job: Job): DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        job.cancel()
    }
}
