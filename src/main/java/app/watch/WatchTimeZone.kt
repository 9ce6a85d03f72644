package app.watch

/**
 * Pairs a time zone identifier string with the text shown for it.
 */
data class WatchTimeZone(val timeZone: String,val show: String)
