package com.garvevia.common.base

import android.view.View

/**
 * 列表条目单击回调
 */
interface AdapterBinder {
    /**
     * @param root 条目根视图
     * @param v 被单击的视图：根视图，或 clickViewIds 中的子视图
     * @param item 条目数据
     */
    fun onItemClick(root: View, v: View, item: Any?)
}
