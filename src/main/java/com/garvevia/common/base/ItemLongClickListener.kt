package com.garvevia.common.base

import android.view.View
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
     * turns on the view model's edit mode.
     */
    override fun onLongClick(view: View): Boolean {
        val longClickListener = adapter.longClickListener
        if (longClickListener != null) {
            val alarm = adapter.currentList[holder.bindingAdapterPosition] as Alarm
            (longClickListener as HomeFragmentHolder).fragment.viewModel.editMode.value = true
        }
        return true
    }
}
