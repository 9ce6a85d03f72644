package com.garvevia.common.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.gartatra.clock.data.db.entity.Alarm
import com.gartatra.clock.module.HomeFragmentHolder
import com.garvevia.common.util.BaseViewHolder

/**
 * 条目长按事件监听器
 * @property adapter 所属的适配器
 * @property holder 适配器所持有控制器对象
 */
class ItemLongClickListener(
    val adapter: BaseAdapter<*>,
    val holder: BaseViewHolder<*>,
): View.OnLongClickListener {
    /**
     * Requires longClickListener to be a HomeFragmentHolder and the item an Alarm. A long press
     * turns on the view model's edit mode; a row whose item is already gone does nothing.
     */
    override fun onLongClick(view: View): Boolean {
        if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return true
        val longClickListener = adapter.longClickListener
        if (longClickListener != null) {
            val alarm = adapter.currentList[holder.bindingAdapterPosition] as Alarm
            (longClickListener as HomeFragmentHolder).fragment.viewModel.editMode.value = true
        }
        return true
    }
}
