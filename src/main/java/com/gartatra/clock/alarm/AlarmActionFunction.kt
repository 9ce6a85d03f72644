/*
 * Serves as one general-purpose function whose behaviour is fixed by the type given at
 * construction. invoke casts both the input and the stored target to the types its branch needs,
 * so a wrong input or target for that type throws at the cast. Branches 0 and 2 return LiveData
 * holding an alarm. The other branches act on a screen and return Unit. The last branch keeps a
 * press-back-twice-to-exit rule, using the activity's own lastBackPressedTime.
 */
package com.gartatra.clock.alarm

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import callback.SideBarSelectCallback
import app.dao.AlarmDao
import app.watch.WatchTimeZone
import util.ToastHelper
import com.gartatra.clock.data.db.entity.Alarm
import com.gartatra.clock.data.model.bean.Ringtone
import com.gartatra.clock.databinding.FragmentSleepyMediaListBinding
import com.gartatra.clock.module.HomeFragment
import com.gartatra.clock.module.alarm.AlarmAddViewModel
import com.gartatra.clock.module.sleepy.SleepyMediaAdapter
import com.gartatra.clock.module.sleepy.SleepyMediaListFragment
import com.gartatra.clock.module.toolbox.GlobalClockAddActivity
import com.gartatra.clock.module.toolbox.SidebarScrollListener
import com.garvevia.common.base.BaseMainActivity
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity

/**
 * 按type区分的多用途 Function 实现
 */
class AlarmActionFunction(private val type: Int, private val target: Any) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        // Any type outside 0 to 4, including negative values, falls into the exit branch.
        return when (type) {
            0 -> { // 通用流程，读取任意id闹钟信息
                // The bare cast only smart-casts input to Long for the next line, and a null input
                // fails here.
                input as Long // 闹钟id
                (target as AlarmDao).observeAlarmById(input).asLiveData()
            }

            1 -> { // 首页，开启和关闭返回键拦截
                input as Boolean // 是否开启返回键拦截
                val backCallback = (target as HomeFragment).backCallback
                // An enabled OnBackPressedCallback receives back presses, while a disabled one
                // lets them pass to the next handler.
                backCallback.isEnabled = input
                // Every branch yields a value, so the side-effect branches return Unit explicitly.
                Unit
            }

            2 -> { // 闹钟配置
                // A null id means a new alarm, so a default Alarm is wrapped in MutableLiveData
                // and callers observe both cases the same way.
                input as Long? // 闹钟id
                if (input == null) {
                    // 默认闹钟配置
                    MutableLiveData(
                        Alarm(
                            null,
                            TimeEntity.now().hour,
                            TimeEntity.now().minute,
                            0,
                            "",
                            Ringtone.list[0],
                            3,
                            5,
                            100,
                            true
                        )
                    )
                } else {
                    (target as AlarmAddViewModel).alarmDao.observeAlarmById(input)
                        .asLiveData()
                }
            }

            3 -> { // 填充列表
                // This cast is unchecked, because the element type of the list is not verified at
                // runtime.
                input as List<Ringtone>
                val fragment = target as SleepyMediaListFragment
                val binding: FragmentSleepyMediaListBinding = fragment.binding
                val rv = binding.recyclerView
                // Each call builds a new adapter, which replaces the previous list.
                rv.adapter = SleepyMediaAdapter(fragment, input)
                Unit
            }

            4 -> { // 读取Rv滚动状态并联动侧边栏
                input as List<WatchTimeZone>
                // The sidebar and the scroll listener get the same list of show names, so both
                // follow the RecyclerView's item order.
                val cityList = input.map { it.show }
                val activity = (target as GlobalClockAddActivity)
                activity.binding.sidebar.setSideBarLayout(
                    SideBarSelectCallback(cityList, activity)
                )
                // addOnScrollListener adds to the existing listeners, so calling this branch again
                // attaches another one.
                activity.binding.recyclerView.addOnScrollListener(
                    SidebarScrollListener(
                        cityList,
                        activity
                    )
                )
                Unit
            }

            else -> { // 退出应用
                // The input is only type-checked and is not used after this.
                input as OnBackPressedCallback
                val nowTime = System.currentTimeMillis()
                val mainActivity = target as BaseMainActivity<*>
                // For example, a press at 10000 ms with a stored time of 0 shows the toast and
                // stores 10000. A press at 11500 differs by 1500, so the activity finishes, and a
                // gap of exactly 2000 also finishes.
                if (nowTime - mainActivity.lastBackPressedTime > 2000L) {
                    ToastHelper.showToast(mainActivity, "再次点击返回键退出应用")
                    mainActivity.lastBackPressedTime = nowTime
                } else {
                    mainActivity.finish()
                }
                Unit
            }
        }
    }
}
