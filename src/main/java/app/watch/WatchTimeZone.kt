/*
 * Room entity keyed by the timeZone string, so each zone is stored once.
 */
package app.watch

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class WatchTimeZone(@PrimaryKey val timeZone: String,val show: String)
