/*
 * Builds the time zone list from every zone ID the JVM knows and exposes it as saved-state
 * LiveData.
 */
package com.gartatra.clock.module.toolbox

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.dao.WatchTimeZoneDao
import app.watch.WatchTimeZone
import java.time.ZoneId

class GlobalClockAddViewModel constructor(
    savedStateHandle: SavedStateHandle,
    val dao: WatchTimeZoneDao
) : ViewModel() {
    @JvmField
    val list: MutableLiveData<List<WatchTimeZone>>

    init {
        val zones = ZoneId.getAvailableZoneIds().map {
            // The second argument is the text after the last slash, e.g. "America/New_York" gives
            // "New_York"; an ID without a slash gives the whole ID.
            WatchTimeZone(it, it.split("/").last())
        }
            .filter { zone ->
                zone.show.all { !it.isDigit() }
            }
            .sortedWith(ZoneComparator())
        // If the saved state already holds "list", that value is used and the freshly built zones
        // are ignored.
        list = savedStateHandle.getLiveData("list", zones)
    }
}
