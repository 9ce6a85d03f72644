/*
 * Adds 10 ms to the stopwatch every 10 ms tick while status is 1, looping until its coroutine is
 * cancelled.
 */
package com.gartatra.clock.module.toolbox

import kotlinx.coroutines.delay

suspend fun StopwatchActivity.runStopwatchTicker() {
    delay(10)
    while (true) {
        // status 1: running
        if (viewModel.status.value == 1) {
            viewModel.settingTime.value = viewModel.settingTime.value!! + 10
        }
        delay(10)
    }
}
