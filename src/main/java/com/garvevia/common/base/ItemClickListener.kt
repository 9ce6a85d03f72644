package com.garvevia.common.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garvevia.common.util.BaseViewHolder

/**
 * 条目单击事件监听器
 * @property adapter 所属的适配器
 * @property holder 适配器所持有控制器对象
 * @property kind 是子视图单击还是item单击，1为前者
 */
class ItemClickListener(
    val adapter: BaseAdapter<*>,
    val holder: BaseViewHolder<*>,
    val kind: Int = 0
): View.OnClickListener {
    /**
     * Both kinds report the row view, the clicked view and the item. The position is read at click
     * time, so the item reflects the current list; a row whose item is already gone reports none.
     */
    override fun onClick(view: View?) {
        if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return
        when (kind) {
            0 -> adapter.clickListener?.onItemClick(
                holder.itemView, view!!, adapter.currentList[holder.bindingAdapterPosition]
            )
            else -> adapter.clickListener?.onItemClick(
                holder.itemView, view!!, adapter.currentList[holder.bindingAdapterPosition]
            )
        }
    }
}
