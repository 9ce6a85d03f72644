/*
 * Runs the steps after submitting. It waits a random 500 to 1999 ms, dismisses the loading dialog
 * and shows a success tip. One second later it dismisses that tip and finishes the host activity.
 */
package com.garvevia.common.page

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import kotlinx.coroutines.delay
import kotlin.random.Random

class FeedbackTipAction(
    private val activity: FeedbackActivity,
) {

    suspend operator fun invoke(dialog: QMUITipDialog) {
        delay(Random.nextLong(500, 2000))
        dialog.dismiss()
        QMUITipDialog.Builder(activity.requireContext()).apply {
            setTipWord("反馈成功，感谢您的反馈")
            setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
        }.create(true).apply {
            show()
            // Posted on the fragment's view, so the success tip stays up for 1000 ms before the
            // activity closes.
            activity.requireView().postDelayed({
                dismiss()
                activity.requireActivity().finish()
            },1000L)
        }
    }


}
