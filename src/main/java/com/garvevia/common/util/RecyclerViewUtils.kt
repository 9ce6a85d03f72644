/*
 * Static helpers for callers that cannot use Kotlin extensions. setupAdapter binds a list to a
 * RecyclerView through a BaseAdapter that it creates on the first call. setVisible switches a view
 * between visible and gone.
 */
package com.garvevia.common.util

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.garvevia.common.base.AdapterBinder
import com.garvevia.common.base.BaseAdapter
import com.garvevia.common.base.ItemCallback

object RecyclerViewUtils {
    @JvmStatic
    fun setupAdapter(
        recyclerView: RecyclerView,
        @LayoutRes itemLayoutId: Int,
        list: List<Any>?,
        extraVariables: Map<Int, Any?>?,
        clickListener: AdapterBinder?,
        longClickListener: ItemCallback?,
        clickViewIds: List<Int>?,
    ) {
        // Throws ClassCastException if the RecyclerView already holds an adapter that is not a
        // BaseAdapter.
        var adapter = recyclerView.adapter as BaseAdapter<Any>?
        if (adapter == null) {
            // Extra variables, listeners and click ids are set only when the adapter is created.
            // Later calls with other values keep the first ones, and only the list changes.
            adapter = object : BaseAdapter<Any>() {
                override val layoutId = itemLayoutId
            }
            adapter.extraVariables = extraVariables
            adapter.clickListener = clickListener
            adapter.longClickListener = longClickListener
            adapter.clickViewIds = clickViewIds
            recyclerView.adapter = adapter
        }
        // update is called from the callback passed to submitList, after the new list has been
        // handed over.
        adapter.submitList(list) {
            adapter.update()
        }
    }

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
