package app.ui.sheet

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.gartatra.clock.module.alarm.AlarmSheetItemListener
import com.garvevia.common.R
import com.garvevia.common.widget.dialog.BottomListSheetMultiSelectBuilder.BottomSheetMultiSelectAdapter
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetListAdapter
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetListItemModel
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetRootLayout
import util.ReflectionUtils

class MultiSelectSheetBuilder(context: Context, dark: Boolean) :
    QMUIBottomSheet.BottomListSheetBuilder(context, dark) {
    @JvmField
    val checkedIndexes = ArrayList<Int>()


    @Suppress("UNCHECKED_CAST")
    override fun onCreateContentView(
        bottomSheet: QMUIBottomSheet,
        rootLayout: QMUIBottomSheetRootLayout,
        context: Context
    ): View {
        //初始化全部内容
        val recyclerView =
            super.onCreateContentView(bottomSheet, rootLayout, context) as RecyclerView

        // Rebuild the list with a multi-select adapter carrying the original adapter's settings
        val recyclerAdapter = recyclerView.adapter as QMUIBottomSheetListAdapter
        // The private settings of the replaced adapter are read by reflection so the new adapter
        // keeps the same marks, alignment, header, footer and items.
        val multiSelectAdapter = BottomSheetMultiSelectAdapter(
            ReflectionUtils.getField(recyclerAdapter, "mNeedMark") as Boolean?,
            ReflectionUtils.getField(recyclerAdapter, "mGravityCenter") as Boolean?
        )
        multiSelectAdapter.setData(
            ReflectionUtils.getField(recyclerAdapter, "mHeaderView") as View?,
            ReflectionUtils.getField(recyclerAdapter, "mFooterView") as View?,
            ReflectionUtils.getSuperField(this, "mItems") as List<QMUIBottomSheetListItemModel>?
        )//可以多选

        multiSelectAdapter.setOnItemClickListener(AlarmSheetItemListener(1, this, bottomSheet))

        // Indexes recorded on the builder are copied onto the new adapter so they show as checked
        // when the sheet opens.
        checkedIndexes.forEach {
            multiSelectAdapter.setCheckedIndex(it)
        }
        recyclerView.adapter = multiSelectAdapter
        recyclerView.id = R.id.content
        return recyclerView
    }


    // Toggles the index in the set of checked items
    override fun setCheckedIndex(checkedIndex: Int): QMUIBottomSheet.BottomListSheetBuilder {
        // Calling twice with the same index unchecks it again. Adding only when absent keeps the
        // list free of duplicates.
        if (checkedIndexes.contains(checkedIndex)) {
            // Kotlin resolves remove on a MutableList<Int> to removing the value, not the item at
            // that position, so the index itself leaves the list.
            checkedIndexes.remove(checkedIndex)
        } else {
            checkedIndexes.add(checkedIndex)
        }
        return this
    }
}
