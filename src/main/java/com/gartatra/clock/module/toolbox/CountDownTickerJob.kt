/*
 * Runs the countdown animation in 10 ms steps, advancing only while status is 1. It fills the
 * progress bar, turns the pointer and lowers settingTime, then sets status 3 and settingTime 0
 * once elapsed passes startMs.
 */
package com.gartatra.clock.module.toolbox

import kotlinx.coroutines.delay

suspend fun CountDownActivity.runCountDownTicker(startMs: Long) {
    binding.progress.maxValue = startMs.toInt()
    val totalDuration = startMs
    var elapsed = 0L

    while (true) {
        // A paused countdown keeps looping here without advancing, because elapsed only grows
        // while status is 1.
        if (elapsed > totalDuration) {
            // status 3: finished
            viewModel.status.value = 3
            viewModel.settingTime.value = 0L
            break
        }

        delay(10)

        // status 1: running
        if (viewModel.status.value == 1) {
            elapsed += 10
            binding.progress.setProgress(elapsed.toInt())
            // For startMs 5000 and elapsed 2500, the angle is 360 * 2500 / 5000 = 180 degrees.
            val angle = 360f * elapsed / totalDuration
            binding.pointer.rotation = angle
            viewModel.settingTime.value = viewModel.settingTime.value!! - 10
        }
    }
}
