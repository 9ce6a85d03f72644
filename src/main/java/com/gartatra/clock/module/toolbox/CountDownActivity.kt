/*
 * Runs a countdown timer screen. The user picks hours, minutes and seconds on a wheel, and the
 * start/pause button turns them into milliseconds, stores them in CountDownViewModel and launches
 * a ticker coroutine. The view model's status LiveData is the shared state that the buttons switch
 * between, and a FunctionObserver wrapping CountDownRingtoneHandler(this, 1) receives every
 * change. Refresh clears the timer, the progress bar and the media player only when the timer is
 * not running. The media player is also released when the fragment is destroyed.
 */
package com.gartatra.clock.module.toolbox

import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.gartatra.clock.R
import com.gartatra.clock.databinding.ActivityCountDownBinding
import com.gartatra.clock.module.alarm.AlarmRingtonePicker
import com.gartatra.clock.module.FunctionObserver
import com.garvevia.common.base.BaseVmFragment
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 倒计时界面
 */
class CountDownActivity : BaseVmFragment<ActivityCountDownBinding>(), View.OnClickListener {
    val viewModel by viewModels<CountDownViewModel>()
    /**
     * Holds the coroutine started on start so that refresh can cancel it; stays null until the
     * first start.
     */
    var timerJob: Job? = null

    /**
     * Stopped, released and set to null on refresh and in onDestroy, so later safe calls skip a
     * player that has already been released.
     */
    var mediaPlayer: MediaPlayer? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vm = viewModel
        binding.wheelLayout.hourLabelView.setTextColor(Color.WHITE)
        binding.wheelLayout.minuteLabelView.setTextColor(Color.WHITE)
        binding.wheelLayout.secondLabelView.setTextColor(Color.WHITE)
        binding.wheelLayout.setDefaultValue(TimeEntity())
        binding.refresh.setOnClickListener(this)
        binding.startPause.setOnClickListener(this)
        binding.ringtone.setOnClickListener(this)
        viewModel.status.observe(
            viewLifecycleOwner,
            FunctionObserver(CountDownRingtoneHandler(this, 1))
        )
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.refresh -> {
                // 状态：0 未开始，1 运行中，2 暂停
                if (viewModel.status.value!! != 1) {
                    // This runs only when paused or idle, so a running countdown ignores refresh;
                    // the job is cancelled and the time and progress go back to zero.
                    viewModel.status.value = 0
                    timerJob?.cancel()
                    viewModel.settingTime.value = 0L
                    binding.progress.setProgress(0)
                    mediaPlayer?.stop()
                    mediaPlayer?.release()
                    mediaPlayer = null
                }
            }

            R.id.start_pause -> {
                when (viewModel.status.value!!) {
                    0 -> {
                        // Converts the wheel's selection to milliseconds, e.g. 1 h 2 min 3 s gives
                        // 3600000 + 120000 + 3000 = 3723000.
                        val select =
                            3600000L * binding.wheelLayout.selectedHour + 60000L * binding.wheelLayout.selectedMinute + 1000L * binding.wheelLayout.selectedSecond
                        viewModel.settingTime.value = select
                        viewModel.status.value = 1
                        // lifecycleScope ties the job to the fragment, so it ends when the
                        // fragment is destroyed.
                        timerJob = lifecycleScope.launch { runCountDownTicker(select) }
                    }

                    // Pause and resume only change status; the job is neither cancelled nor
                    // relaunched here.
                    1 -> {
                        viewModel.status.value = 2
                    }

                    2 -> {
                        viewModel.status.value = 1
                    }
                }
            }

            R.id.ringtone -> {
                // The picker opens on the currently selected ringtone, which the view model
                // creates with a default, so the !! holds.
                AlarmRingtonePicker.launchRingtonePicker(
                    this,
                    viewModel.selectedRingtone.value!!,
                    CountDownRingtoneHandler(this, 0)
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }
}
