package com.gartatra.clock.module.alarm

import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.f_2
import kotlin.jvm.internal.Ref

class AlarmRepeatItemListener(
    private val activity: AlarmAddActivity,
    private val selectedIndex: Ref.IntRef
) : f_2 {
    override fun a(dialog: QMUIBottomSheet, index: Int, tag: String?) {
        activity.findSheetAdapter(dialog)?.setCheckedIndex(index)
        // xor toggles the clicked day's bit, so a second click undoes the first. E.g. mask 5 with
        // tag "4" gives 1.
        selectedIndex.element = selectedIndex.element xor tag!!.toInt()
    }
}
