/*
 * Routes adapter row clicks by type. Type 0 serves the ringtone list: it marks the row and
 * publishes the Ringtone.list entry at that position, so rows must follow that list's order. Any
 * other type reads the sheet builder's inherited mOnSheetItemClickListener and the item's tag by
 * reflection, then calls that listener with owner as the sheet, doing nothing when no listener is
 * set.
 */
package com.gartatra.clock.module.alarm

import util.ReflectionUtils
import app.ui.sheet.MultiSelectSheetBuilder
import com.gartatra.clock.data.model.bean.Ringtone
import app.ui.sheet.MultiSelectSheetBuilder.BottomSheetMultiSelectAdapter
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetListAdapter
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetListItemModel

class AlarmSheetItemListener(private val type: Int, private val target: Any, private val owner: Any) : QMUIBottomSheetListAdapter.OnItemClickListener {

    override fun onClick(holder: QMUIBottomSheetListAdapter.VH, position: Int, item: QMUIBottomSheetListItemModel) {
        when (type) {
            0 -> {
                (target as BottomSheetMultiSelectAdapter).setSelectedIndex(position)
                (owner as AlarmRingtoneActivity).selectedRingtone.value = Ringtone.list[position]
            };
            else -> {
                // Forwards the click to the sheet item listener held by the builder
                val listener = ReflectionUtils.getSuperField(
                    target as MultiSelectSheetBuilder,
                    "mOnSheetItemClickListener"
) as QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener?
                listener?.onClick(
                    owner as QMUIBottomSheet,
                    holder.itemView,
                    position,
                    ReflectionUtils.getField(item, "tag") as String?
                )
            }
        }
    }
}
