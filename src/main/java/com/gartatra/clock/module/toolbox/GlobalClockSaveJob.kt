/*
 * Inserts the chosen city through the view model's DAO, then closes the activity; a failed insert
 * is printed and leaves it open.
 */
package com.gartatra.clock.module.toolbox

import app.watch.WatchTimeZone

suspend fun GlobalClockAddActivity.saveGlobalClock(selectedCity: WatchTimeZone) {
    try {
        viewModel.dao.insert(
            selectedCity
        )
        requireActivity().finish()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
