/*
 * Handles taps in the alarm editor's bottom sheets by type: 0 stores the item's tag as the alarm's
 * later value, 1 as its remind value, and any other type sets the repeat rule. A repeat item
 * tagged "-1" opens a second, multi-select weekday sheet instead. That sheet's item listener and
 * dismiss listener share one IntRef mask, seeded with the current repeat value: the item listener
 * toggles it and the dismiss listener writes it back. After each change the binding is invalidated
 * so the form redraws from the alarm in the live data.
 */
package com.gartatra.clock.module.alarm

import app.ui.sheet.MultiSelectSheetBuilder
import com.gartatra.clock.data.db.entity.Alarm
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetListItemModel
import android.view.View
import kotlin.jvm.internal.Ref

class AlarmAddSheetListener(private val activity: AlarmAddActivity, private val type: Int) : QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener {
    override fun onClick(dialog: QMUIBottomSheet, itemView: View, index: Int, tag: String?) {
        when (type) {
            0 -> {
                activity.findSheetAdapter(dialog)?.setSelectedIndex(index)
                // The tag carries the numeric value; a missing tag, a non-numeric tag or an unset
                // alarm throws here.
                activity.viewModel.alarmLiveData.value!!.later = tag!!.toInt()
                activity.binding.invalidateAll()
                dialog.dismiss()
            }

            1 -> {
                activity.findSheetAdapter(dialog)?.setSelectedIndex(index)
                activity.viewModel.alarmLiveData.value!!.remind = tag!!.toInt()
                activity.binding.invalidateAll()
                dialog.dismiss()
            }

            else -> when {
                // For a preset choice the row index is used as an index into Alarm.repeatOptions,
                // so the sheet's rows must follow that list's order.
                tag != "-1" -> {
                    activity.viewModel.alarmLiveData.value?.repeat = Alarm.repeatOptions[index].id
                    activity.binding.invalidateAll()
                    activity.findSheetAdapter(dialog)?.setSelectedIndex(index)
                    dialog.dismiss()
                }

                else -> {
                    // A mutable box shared by both listeners below, so the toggles made by one are
                    // seen by the other on dismiss.
                    val selectedMask =
                        Ref.IntRef().also { it.element = activity.viewModel.alarmLiveData.value!!.repeat }
                    val sheet = MultiSelectSheetBuilder(activity.requireContext(), false)
                        .setTitle("自定义")
                        .also { builder ->
                            Alarm.repeatDayBits.forEach { item ->
                                builder.addItem(
                                    QMUIBottomSheetListItemModel(
                                        item.first,
                                        item.second.toString()
                                    )
                                )
                            }
                        }
                        .setGravityCenter(true)
                        .setNeedRightMark(true)
                        .setOnSheetItemClickListener(AlarmRepeatItemListener(activity, selectedMask))
                        .setOnBottomDialogDismissListener(
                            AlarmRepeatDismissListener(
                                selectedMask = selectedMask,
                                activity = activity,
                                sheet = dialog
                            )
                        )
                        .build()
                    // Check the days set in the repeat mask; the items are listed in reverse bit order
                    for (i in 0..6) {
                        // This parses as ((1 shl i) and repeat) != 0. Bit i maps to row 6 - i; for
                        // example, repeat 3 (bits 0 and 1) checks rows 6 and 5.
                        if (1 shl i and
                            activity.viewModel.alarmLiveData.value!!.repeat != 0
                        ) {
                            activity.findSheetAdapter(sheet)?.setCheckedIndex(6 - i)
                        }
                    }
                    // The first repeat sheet is not dismissed on this path; the dismiss listener
                    // later marks its last row.
                    sheet.show()
                }
            }
        }

    }
}
