/*
 * Deletes an Alarm row by primary key; Room runs this DELETE and bind fills its one placeholder
 * from alarmId.
 */
package com.gartatra.clock.data.db.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.gartatra.clock.data.db.entity.Alarm

class AlarmDeletionOrUpdateAdapter(
    database: RoomDatabase
) : EntityDeletionOrUpdateAdapter<Alarm>(database) {
  public override fun createQuery(): String = "DELETE FROM `Alarm` WHERE `id` = ?"

  public override fun bind(statement: SupportSQLiteStatement, entity: Alarm) {
    val _tmpAlarmId: Long? = entity.alarmId
    // A null alarmId binds NULL, and id = NULL is never true in SQL, so no row is deleted.
    if (_tmpAlarmId == null) {
      statement.bindNull(1)
    } else {
      statement.bindLong(1, _tmpAlarmId)
    }
  }
}
