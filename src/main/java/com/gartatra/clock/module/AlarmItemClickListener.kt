/*
 * Routes list taps to an action. With mode 0, the item is an Alarm shown in HomeFragment; with any
 * other mode, it is a WatchTimeZone shown in GlobalClockAddActivity. For alarms, a tap on the row
 * root does one of two things: while editMode is true it adds the alarm to, or removes it from,
 * the view model's selectedItems, and otherwise it opens the alarm editor. A tap on alarm_check
 * flips the alarm through the view model, then flips the checkbox. The stored host is cast once
 * per mode, so a mode that does not match its host throws ClassCastException.
 */
package com.gartatra.clock.module

import android.view.View
import android.widget.CheckedTextView
import androidx.lifecycle.lifecycleScope
import com.gartatra.clock.R
import com.gartatra.clock.data.db.entity.Alarm
import com.gartatra.clock.module.toolbox.GlobalClockAddActivity
import com.gartatra.clock.module.toolbox.saveGlobalClock
import com.garvevia.common.base.AdapterBinder
import com.garvevia.common.base.BaseVmFragment
import kotlinx.coroutines.launch
import app.alarm.AlarmNavigator
import app.watch.WatchTimeZone

/**
 * 列表 item 点击监听器 - mode 0 处理闹钟 item 和开关的点击，其他 mode 处理全球时钟的添加
 */
class AlarmItemClickListener(
    private val fragment: BaseVmFragment<*>,
    private val mode: Int
) : AdapterBinder {

    override fun onItemClick(root: View, v: View, item: Any?) {
        when (mode) {
            0 -> {
                val alarm = item as Alarm
                val homeFragment = fragment as HomeFragment
                if (v.id == root.id) {
                    if(homeFragment.viewModel.editMode.value == true){
                        val selected = homeFragment.viewModel.selectedItems.value!!.contains(alarm)
                        if(selected){
                            // A new list is assigned instead of mutating the old one, so LiveData
                            // observers are notified. The filter drops every element equal to
                            // alarm, so [a, b] becomes [b].
                            homeFragment.viewModel.selectedItems.value = homeFragment.viewModel.selectedItems.value!!.filter {
                                it != alarm
                            }
                        } else {
                            homeFragment.viewModel.selectedItems.value =
                                homeFragment.viewModel.selectedItems.value!! + alarm
                        }
                    }else {
                        // 打开闹钟编辑界面
                        AlarmNavigator.startAlarmAdd(homeFragment, alarm.alarmId)
                    }
                } else if(v.id == R.id.alarm_check) {
                    // 用户点击了开关，切换闹钟启用状态
                    fragment.lifecycleScope.launch {
                        // If toggleAlarm throws, the coroutine returns before the checkbox is
                        // flipped.
                        try {
                            homeFragment.viewModel.toggleAlarm(alarm)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            return@launch
                        }
                        
                        // 切换 checkbox 状态（确保 UI 与数据一致）
                        try {
                            (v as CheckedTextView).toggle()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            
            else -> {
                val watchTimeZone = item as WatchTimeZone
                val fragment = fragment as GlobalClockAddActivity
                // The save runs in the host's lifecycleScope, so it is cancelled if the host is
                // destroyed first.
                fragment.lifecycleScope.launch { fragment.saveGlobalClock(watchTimeZone) }
            }
        }
    }
}
