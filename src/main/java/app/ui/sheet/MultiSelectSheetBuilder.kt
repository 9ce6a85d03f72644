/*
 * Shows a QMUI bottom list sheet in which several rows can be checked at once. The builder keeps a
 * toggled list of checked indexes; when QMUI builds the content view, the stock adapter is swapped
 * for the nested adapter, which takes over the header, footer, items and mark settings read from
 * QMUI fields. setCheckedIndex calls take effect only if made before the content view is created,
 * because the list is copied into the adapter once at that point.
 */
package app.ui.sheet

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gartatra.clock.module.alarm.AlarmSheetItemListener
import com.garvevia.common.R
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetListAdapter
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetListItemModel
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetListItemView
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetRootLayout
import util.ReflectionUtils

class MultiSelectSheetBuilder(context: Context, dark: Boolean) :
    QMUIBottomSheet.BottomListSheetBuilder(context, dark) {
    /**
     * Holds each checked index at most once, because setCheckedIndex toggles entries instead of
     * appending.
     */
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
        // The mark and centering flags are read from the stock adapter's fields and may be null;
        // the adapter treats null as false.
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

        // The adapter starts with an empty set and each index appears here once, so its toggle
        // only adds. With a list of [2, 5], rows 2 and 5 show the mark.
        checkedIndexes.forEach {
            multiSelectAdapter.setCheckedIndex(it)
        }
        recyclerView.adapter = multiSelectAdapter
        recyclerView.id = R.id.content
        return recyclerView
    }


    // Toggles the index in the set of checked items
    override fun setCheckedIndex(checkedIndex: Int): QMUIBottomSheet.BottomListSheetBuilder {
        // Example: calls with 2, 5, 2 leave only [5], since the second call with 2 removes it.
        if (checkedIndexes.contains(checkedIndex)) {
            checkedIndexes.remove(checkedIndex)
        } else {
            checkedIndexes.add(checkedIndex)
        }
        return this
    }

    /**
     * A bottom-sheet list in which any number of rows carry the check mark.
     */
    class BottomSheetMultiSelectAdapter(needMark: Boolean?, gravityCenter: Boolean?) :
        RecyclerView.Adapter<QMUIBottomSheetListAdapter.VH>() {
        private val needMark = needMark ?: false
        private val gravityCenter = gravityCenter ?: false
        private var headerView: View? = null
        private var footerView: View? = null
        private var items: List<QMUIBottomSheetListItemModel> = emptyList()
        private val checkedIndexes = HashSet<Int>()
        private var listener: QMUIBottomSheetListAdapter.OnItemClickListener? = null

        fun setData(header: View?, footer: View?, data: List<QMUIBottomSheetListItemModel>?) {
            headerView = header
            footerView = footer
            items = data ?: emptyList()
            notifyDataSetChanged()
        }

        fun setOnItemClickListener(listener: QMUIBottomSheetListAdapter.OnItemClickListener) {
            this.listener = listener
        }

        /**
         * Toggles the check mark of the row at [index].
         */
        fun setCheckedIndex(index: Int) {
            // remove returns false when the index was absent, and only then is the index added.
            if (!checkedIndexes.remove(index)) checkedIndexes.add(index)
            notifyDataSetChanged()
        }

        /**
         * Leaves the check mark on the row at [index] alone.
         */
        fun setSelectedIndex(index: Int) {
            // Clears every other mark, so afterwards only the row at index is checked.
            checkedIndexes.clear()
            checkedIndexes.add(index)
            notifyDataSetChanged()
        }

        /**
         * Row positions are shifted by one when a header exists, so item indexes are position
         * minus this count.
         */
        private val headerCount get() = if (headerView == null) 0 else 1

        override fun getItemCount() = headerCount + items.size + (if (footerView == null) 0 else 1)

        override fun getItemViewType(position: Int) = when {
            position < headerCount -> QMUIBottomSheetListAdapter.ITEM_TYPE_HEADER
            // With a header, three items and a footer, position 0 is the header, positions 1 to 3
            // are items and position 4 is the footer.
            position >= headerCount + items.size -> QMUIBottomSheetListAdapter.ITEM_TYPE_FOOTER
            else -> QMUIBottomSheetListAdapter.ITEM_TYPE_NORMAL
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
            // Reached only when getItemViewType found a non-null header or footer, so the
            // assertions hold.
            QMUIBottomSheetListAdapter.ITEM_TYPE_HEADER -> QMUIBottomSheetListAdapter.VH(headerView!!)
            QMUIBottomSheetListAdapter.ITEM_TYPE_FOOTER -> QMUIBottomSheetListAdapter.VH(footerView!!)
            else -> QMUIBottomSheetListAdapter.VH(QMUIBottomSheetListItemView(parent.context, needMark, gravityCenter)).apply {
                itemView.setOnClickListener {
                    // The listener receives the item index, not the adapter position, so a click
                    // at position 2 with a header reports index 1.
                    val dataPos = bindingAdapterPosition - headerCount
                    listener?.onClick(this, dataPos, items[dataPos])
                }
            }
        }

        override fun onBindViewHolder(holder: QMUIBottomSheetListAdapter.VH, position: Int) {
            // Header and footer views are supplied already filled in, so only item rows are
            // rendered.
            if (getItemViewType(position) != QMUIBottomSheetListAdapter.ITEM_TYPE_NORMAL) return
            val dataPos = position - headerCount
            (holder.itemView as QMUIBottomSheetListItemView).render(items[dataPos], dataPos in checkedIndexes)
        }
    }
}
