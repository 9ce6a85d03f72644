/*
 * Writes an Alarm as one table row: Room prepares the INSERT OR REPLACE statement and bind fills
 * its eleven placeholders in column order, turning the Boolean into an integer and the embedded
 * ringtone into two columns.
 */
package com.gartatra.clock.data.db.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.gartatra.clock.data.db.entity.Alarm
import com.gartatra.clock.data.model.bean.Ringtone

class AlarmInsertionAdapter(
    database: RoomDatabase
) : EntityInsertionAdapter<Alarm>(database) {
  public override fun createQuery(): String =
      "INSERT OR REPLACE INTO `Alarm` (`id`,`hour`,`minute`,`repeat`,`tag`,`remind`,`later`,`volume`,`enabled`,`ringtone_name`,`ringtone_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

  public override fun bind(statement: SupportSQLiteStatement, entity: Alarm) {
    val _tmpAlarmId: Long? = entity.alarmId
    // A null alarmId binds NULL, so SQLite assigns a new id; a set id replaces the row that
    // already has it.
    if (_tmpAlarmId == null) {
      statement.bindNull(1)
    } else {
      statement.bindLong(1, _tmpAlarmId)
    }
    statement.bindLong(2, entity.hour.toLong())
    statement.bindLong(3, entity.minute.toLong())
    statement.bindLong(4, entity.repeat.toLong())
    statement.bindString(5, entity.tag)
    statement.bindLong(6, entity.remind.toLong())
    statement.bindLong(7, entity.later.toLong())
    statement.bindLong(8, entity.volume.toLong())
    // enabled is stored as 1 for true and 0 for false.
    val _tmp: Int = if (entity.enabled) 1 else 0
    statement.bindLong(9, _tmp.toLong())
    val _tmpRingtone: Ringtone = entity.ringtone
    statement.bindString(10, _tmpRingtone.name)
    statement.bindString(11, _tmpRingtone.url)
  }
}
