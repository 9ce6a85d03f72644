/*
 * Deletes the WatchTimeZone row whose timeZone column equals the entity's timeZone string, which
 * bind supplies as the only parameter.
 */
package com.gartatra.clock.data.db.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.watch.WatchTimeZone

class WatchTimeZoneDeletionOrUpdateAdapter(
    database: RoomDatabase
) : EntityDeletionOrUpdateAdapter<WatchTimeZone>(database) {
  public override fun createQuery(): String = "DELETE FROM `WatchTimeZone` WHERE `timeZone` = ?"

  public override fun bind(statement: SupportSQLiteStatement, entity: WatchTimeZone) {
    // Parameter indexes start at 1.
    statement.bindString(1, entity.timeZone)
  }
}
