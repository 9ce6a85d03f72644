package callback

import androidx.recyclerview.widget.LinearLayoutManager
import com.gartatra.clock.module.toolbox.GlobalClockAddActivity
import com.lzj.sidebar.SideBarLayout

/**
 * 侧边栏选中字母时，把城市列表滚动到第一个以该字母开头的城市
 * @property cityList 与列表行一一对应的城市名
 */
class SideBarSelectCallback(
    private val cityList: List<String>,
    private val activity: GlobalClockAddActivity,
) : SideBarLayout.OnSideBarLayoutListener {
    override fun onSideBarScrollUpdateItem(word: String) {
        val index = cityList.indexOfFirst { it.startsWith(word, ignoreCase = true) }
        if (index >= 0) (activity.binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 0)
    }
}
