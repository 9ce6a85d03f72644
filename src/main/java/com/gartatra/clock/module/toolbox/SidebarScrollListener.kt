/*
 * Keeps the sidebar label in step with a RecyclerView: when scrolling settles it shows the entry
 * for the first visible row, and once the end of the list is in view it shows the last entry.
 */
package com.gartatra.clock.module.toolbox

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SidebarScrollListener(
    private val sidebarItems: List<String>,
    private val activity: GlobalClockAddActivity
) : RecyclerView.OnScrollListener() {

    private var scrollState = 0

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        scrollState = newState
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // sidebarItems is indexed by adapter position, so it needs at least one entry per
            // adapter item.
            val index = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
            activity.binding.sidebar.OnItemScrollUpdateText(sidebarItems[index])
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        if (scrollState == -1)
            return

        val manager = recyclerView.layoutManager as? LinearLayoutManager
        val firstVisibleItem = manager?.findFirstVisibleItemPosition() ?: 0
        val visibleItemCount = manager?.childCount ?: 0
        val totalItemCount = manager?.itemCount ?: 0

        // With 20 items, row 15 first and 5 rows on screen, 15 + 5 = 20 means the end is reached;
        // the first-row check skips lists that fit on one screen.
        if (visibleItemCount + firstVisibleItem == totalItemCount && firstVisibleItem != 0) {
            val row = sidebarItems[totalItemCount - 1]
            activity.binding.sidebar.OnItemScrollUpdateText(row)
        }
    }
}
