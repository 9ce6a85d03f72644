/*
 * RecyclerView list adapter that inflates one data-binding layout for every row and binds each row
 * to its item, its position and any extra variables. Diffing treats items that implement Id as the
 * same row when their ids match, and other items when they are equal; contents match by equality.
 * Click and long-click listeners are attached during binding only if their fields are set. Assign
 * those fields before rows bind, or call update afterwards.
 */
package com.garvevia.common.base

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.garvevia.common.data.bean.Id
import com.garvevia.common.util.BaseViewHolder

/**
 * RecyclerView-适配器基类
 * @property clickListener  单击事件监听器
 * @property longClickListener 长按事件监听器
 * @property clickViewIds 会响应单击事件的子视图id
 * @property extraVariables 数据项中表达式所需的额外变量
 */
abstract class BaseAdapter<T>
    : ListAdapter<T, RecyclerView.ViewHolder>((object : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
            if (oldItem is Id && newItem is Id) oldItem.id() == newItem.id() else oldItem == newItem
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
    }) as DiffUtil.ItemCallback<T>) {

    var clickListener: AdapterBinder? = null
    var longClickListener: ItemCallback? = null
    var clickViewIds: List<Int>? = null
    var extraVariables: Map<Int, Any?>? = null

    /**
     * 获得当前数据项的布局id
     * @return 布局的id
     */
    @get:LayoutRes
    abstract val layoutId: Int

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as BaseViewHolder<*>
        val binding = holder.binding
        // Reads back the owner that onCreateViewHolder stored on the root, so LiveData in the
        // layout follows the host's lifecycle.
        binding.lifecycleOwner = binding.root.findViewTreeLifecycleOwner()
        // 数据项与其位置对应的data-binding变量id
        binding.setVariable(3, getItem(position))
        binding.setVariable(14, position)

        // Applied after the item and position, so an extra with one of those ids overrides them.
        extraVariables?.forEach { (id, data) -> binding.setVariable(id, data) }

        clickListener?.also {
            // The whole row uses the default kind 0; each view listed in clickViewIds gets kind 1.
            holder.itemView.setOnClickListener(ItemClickListener(this, holder))
            clickViewIds?.forEach {
                binding.root.findViewById<View>(it).setOnClickListener(ItemClickListener(this, holder, 1))
            }
        }

        longClickListener?.also {
            holder.itemView.setOnLongClickListener(ItemLongClickListener(this, holder))
        }

    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), layoutId, parent, false
        )
        // The root is inflated with attachToParent false, so it cannot find an owner by walking up
        // the view tree. The parent's owner is therefore copied onto it for onBindViewHolder.
        binding.root.setViewTreeLifecycleOwner(parent.findViewTreeLifecycleOwner())
        return BaseViewHolder(binding)
    }

    /**
     * Rebinds every row, also those whose item is unchanged, so extra variables and items changed
     * in place show.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun update() = notifyDataSetChanged()
}
