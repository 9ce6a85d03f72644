/*
 * Stores a WatchTimeZone row; INSERT OR REPLACE overwrites a conflicting row instead of failing.
 */
package com.gartatra.clock.data.db.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.watch.WatchTimeZone

class WatchTimeZoneInsertionAdapter(
    database: RoomDatabase
) : EntityInsertionAdapter<WatchTimeZone>(database) {
  public override fun createQuery(): String =
      "INSERT OR REPLACE INTO `WatchTimeZone` (`timeZone`,`show`) VALUES (?,?)"

  public override fun bind(statement: SupportSQLiteStatement, entity: WatchTimeZone) {
    // Parameters 1 and 2 follow the timeZone, show column order of the query.
    statement.bindString(1, entity.timeZone)
    statement.bindString(2, entity.show)
  }
}
