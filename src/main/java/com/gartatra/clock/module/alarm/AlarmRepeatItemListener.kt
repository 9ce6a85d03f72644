/*
 * Toggles one weekday in the custom repeat sheet. Each tag holds that day's bit, so xor flips it;
 * for example, mask 5 with tag 4 gives 1.
 */
package com.gartatra.clock.module.alarm

import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import android.view.View
import kotlin.jvm.internal.Ref

class AlarmRepeatItemListener(
    private val activity: AlarmAddActivity,
    private val selectedMask: Ref.IntRef
) : QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener {
    override fun onClick(dialog: QMUIBottomSheet, itemView: View, index: Int, tag: String?) {
        activity.findSheetAdapter(dialog)?.setCheckedIndex(index)
        selectedMask.element = selectedMask.element xor tag!!.toInt()
    }
}
