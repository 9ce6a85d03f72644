package com.gartatra.clock.module.toolbox

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.gartatra.clock.alarm.AlarmFormatFunction
import com.gartatra.clock.data.model.bean.Ringtone

/**
 * 倒计时数据
 */
class CountDownViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    /**
     * 设置的倒计时时间（毫秒）
     */
    val settingTime = savedStateHandle.getLiveData("settingTime", 0L)

    /**
     * 倒计时的状态
     */
    @JvmField
    val status = savedStateHandle.getLiveData("status", 0)

    /**
     * 格式化后的倒计时时间
     */
    @JvmField
    val settingTimeFormat: LiveData<String> = settingTime.map(
        AlarmFormatFunction(2)
    ) as LiveData<String>

    /**
     * 倒计时选择的铃声
     */
    val selectedRingtone = savedStateHandle.getLiveData("selectedRingtone", Ringtone.list[0])
}
