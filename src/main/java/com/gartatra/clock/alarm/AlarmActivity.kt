package com.gartatra.clock.alarm

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.gartatra.clock.databinding.ActivityAlarmBinding
import util.scheduleAlarmAt

/**
 * 响铃界面：停止，或稍后再响（按闹钟的稍后提醒分钟数）
 */
class AlarmActivity : Hilt_AlarmActivity<ActivityAlarmBinding>() {
    private val viewModel by viewModels<AlarmViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.vm = viewModel
        binding.stopAlarm.setOnClickListener { stopRinging() }
        binding.laterAlarm.setOnClickListener {
            viewModel.alarm.value?.let { scheduleAlarmAt(it, System.currentTimeMillis() + it.later * 60_000L) }
            stopRinging()
        }
    }

    private fun stopRinging() {
        stopService(Intent(this, AlarmService::class.java))
        finish()
    }
}
