package com.gartatra.clock.module.toolbox

import app.watch.WatchTimeZone

/**
 * Orders time zones by the shown city name, ignoring case, so the letter index runs A to Z.
 */
class ZoneComparator : Comparator<WatchTimeZone> {
    override fun compare(a: WatchTimeZone, b: WatchTimeZone) = a.show.compareTo(b.show, ignoreCase = true)
}
