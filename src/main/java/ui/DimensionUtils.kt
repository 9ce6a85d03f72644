package ui

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar

/**
 * View-tree helpers for screens.
 */
object DimensionUtils {
    /**
     * The first Toolbar in [view]'s tree, depth first, or null.
     */
    @JvmStatic
    fun findToolbar(view: View?): View? {
        if (view is Toolbar) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findToolbar(view.getChildAt(i))?.let { return it }
        }
        return null
    }
}
