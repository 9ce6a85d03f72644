/*
 * Declares the Room database over the Alarm and WatchTimeZone tables at schema version 1, with one
 * DAO accessor per table.
 */
package com.gartatra.clock.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.gartatra.clock.data.db.entity.Alarm
import app.dao.WatchTimeZoneDao
import app.dao.AlarmDao
import app.watch.WatchTimeZone

@Database(entities = [Alarm::class, WatchTimeZone::class], version = 1, exportSchema = true)
abstract class AppDatabase : RoomDatabase() {

    abstract fun alarmDao(): AlarmDao

    abstract fun timeZoneDao(): WatchTimeZoneDao

}
