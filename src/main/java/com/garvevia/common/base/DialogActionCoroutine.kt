/*
 * Runs a suspending action with a tip dialog and always dismisses that dialog afterwards, even on
 * cancellation. Other exceptions are printed and shown as a fail tip for two seconds, worded from
 * the exception's message only for IllegalStateException.
 */
package com.garvevia.common.base

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

/**
 * 对话框操作协程类
 */
class DialogActionCoroutine(
    val action: suspend (QMUITipDialog) -> Unit,
    val dialog: QMUITipDialog,
    val fragment: BaseFragment,
) {
    suspend operator fun invoke() {
        try {
            action(dialog)
        } catch (t: Exception) {
            // A cancelled caller is no failure: it ends here, with no tip.
            if (t is CancellationException) throw t
            t.printStackTrace()
            QMUITipDialog.Builder(fragment.requireContext()).apply {
                setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                setTipWord(
                    if (t is IllegalStateException) {
                        t.message
                    } else {
                        "出错啦，请稍候重试"
                    }
                )
            }.create(true).run {
                show()
                // The finally block runs only after this wait, so the original dialog stays up
                // under the fail tip for the full 2000 ms.
                delay(2000)
                dismiss()
            }
        } finally {
            dialog.dismiss()
        }
    }
}
