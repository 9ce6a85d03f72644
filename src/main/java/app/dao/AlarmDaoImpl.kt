package app.dao

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.gartatra.clock.data.db.entity.Alarm
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

@Suppress("unchecked_cast", "LocalVariableName")
class AlarmDaoImpl(
    __db: RoomDatabase
) : AlarmDao() {
    private val __db: RoomDatabase

    private val __insertionAdapterOfAlarm: EntityInsertionAdapter<Alarm>

    private val __deletionAdapterOfAlarm: EntityDeletionOrUpdateAdapter<Alarm>

    init {
        this.__db = __db
        this.__insertionAdapterOfAlarm = object : EntityInsertionAdapter<Alarm>(__db) {
            // Placeholders 1 to 9 follow this column list, so bind() below must keep the same
            // order. With OR REPLACE, an alarm whose id already exists overwrites that row instead
            // of failing. The id is bound as given, including 0.
            override fun createQuery(): String = "INSERT OR REPLACE INTO `Alarm` (`id`,`isOn`,`timeInMinutes`,`daysOfWeek`,`vibrate`,`ringtone`,`label`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?)"

            override fun bind(statement: SupportSQLiteStatement, entity: Alarm) {
                var _tmp: Int
                statement.bindLong(1, entity.id)
                // Booleans are stored as 1 or 0 and read back with any nonzero value meaning true.
                _tmp = if (entity.isOn) 1 else 0
                statement.bindLong(2, _tmp.toLong())
                statement.bindLong(3, entity.timeInMinutes.toLong())
                statement.bindLong(4, entity.daysOfWeek.toLong())
                _tmp = if (entity.vibrate) 1 else 0
                statement.bindLong(5, _tmp.toLong())
                statement.bindLong(6, entity.ringtone.toLong())
                statement.bindString(7, entity.label)
                statement.bindLong(8, entity.createdAt.toLong())
                statement.bindLong(9, entity.updatedAt.toLong())
            }
        }
        this.__deletionAdapterOfAlarm = object : EntityDeletionOrUpdateAdapter<Alarm>(__db) {
            // Only the id is matched, so the other fields of the passed alarm never affect which
            // row is removed.
            override fun createQuery(): String = "DELETE FROM `Alarm` WHERE `id` = ?"

            override fun bind(statement: SupportSQLiteStatement, entity: Alarm) {
                statement.bindLong(1, entity.id)
            }
        }
    }

    override fun observeAlarmById(alarmId: Long): Flow<Alarm?> {
        val _sql: String = "SELECT * FROM Alarm WHERE id = ?"
        // This one bound statement is reused by every emission of the flow. It is released only in
        // finalize() below, not after each query.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        _statement.bindLong(_argIndex, alarmId)
        // false runs the query outside a transaction. The flow reruns the query whenever the Alarm
        // table changes, so every write through this DAO makes it emit again.
        return CoroutinesRoom.createFlow(__db, false, arrayOf("Alarm"), object : Callable<Alarm?> {
            override fun call(): Alarm? {
                val _cursor: Cursor = query(__db, _statement, false, null)
                try {
                    // Throws if the column is missing, so a schema mismatch fails here instead of
                    // reading a wrong column.
                    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
                    val _cursorIndexOfIsOn: Int = getColumnIndexOrThrow(_cursor, "isOn")
                    val _cursorIndexOfTimeInMinutes: Int = getColumnIndexOrThrow(_cursor,
                            "timeInMinutes")
                    val _cursorIndexOfDaysOfWeek: Int = getColumnIndexOrThrow(_cursor, "daysOfWeek")
                    val _cursorIndexOfVibrate: Int = getColumnIndexOrThrow(_cursor, "vibrate")
                    val _cursorIndexOfRingtone: Int = getColumnIndexOrThrow(_cursor, "ringtone")
                    val _cursorIndexOfLabel: Int = getColumnIndexOrThrow(_cursor, "label")
                    val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "createdAt")
                    val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
                    val _result: Alarm?
                    if (_cursor.moveToFirst()) {
                        val _tmpId: Long
                        _tmpId = _cursor.getLong(_cursorIndexOfId)
                        val _tmpIsOn: Boolean
                        val _tmp: Int = _cursor.getInt(_cursorIndexOfIsOn)
                        _tmpIsOn = _tmp != 0
                        val _tmpTimeInMinutes: Long
                        _tmpTimeInMinutes = _cursor.getLong(_cursorIndexOfTimeInMinutes)
                        val _tmpDaysOfWeek: Byte
                        // The value is read as a short and narrowed, so only the low 8 bits
                        // survive. For example, a stored 300 comes back as 44.
                        _tmpDaysOfWeek = _cursor.getShort(_cursorIndexOfDaysOfWeek).toByte()
                        val _tmpVibrate: Boolean
                        val _tmp_1: Int = _cursor.getInt(_cursorIndexOfVibrate)
                        _tmpVibrate = _tmp_1 != 0
                        val _tmpRingtone: Byte
                        _tmpRingtone = _cursor.getShort(_cursorIndexOfRingtone).toByte()
                        val _tmpLabel: String
                        _tmpLabel = _cursor.getString(_cursorIndexOfLabel)
                        val _tmpCreatedAt: Long
                        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt)
                        val _tmpUpdatedAt: Long
                        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt)
                        _result = Alarm(_tmpId, _tmpIsOn, _tmpTimeInMinutes, _tmpDaysOfWeek,
                                _tmpVibrate, _tmpRingtone, _tmpLabel, _tmpCreatedAt, _tmpUpdatedAt)
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    // Closed in finally so the cursor is freed even when a column read throws.
                    _cursor.close()
                }
            }

            protected fun finalize() {
                _statement.release()
            }
        })
    }

    override suspend fun delete(alarm: Alarm) {
        CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
            override fun call() {
                // The delete runs in its own transaction. Deleting an id that has no row changes
                // nothing.
                __db.beginTransaction()
                try {
                    __deletionAdapterOfAlarm.handle(alarm)
                    __db.setTransactionSuccessful()
                } finally {
                    __db.endTransaction()
                }
            }
        })
    }

    override suspend fun insert(alarm: Alarm): Long {
        return CoroutinesRoom.execute(__db, true, object : Callable<Long> {
            override fun call(): Long {
                __db.beginTransaction()
                try {
                    // Returns the SQLite row id of the written row.
                    val _result: Long = __insertionAdapterOfAlarm.insertAndReturnId(alarm)
                    __db.setTransactionSuccessful()
                    return _result
                } finally {
                    __db.endTransaction()
                }
            }
        })
    }

    override suspend fun delete(list: List<Alarm>) {
        CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
            override fun call() {
                __db.beginTransaction()
                try {
                    // All alarms are deleted in one transaction, so if any delete throws, every
                    // delete is rolled back. An empty list deletes nothing.
                    __deletionAdapterOfAlarm.handleMultiple(list)
                    __db.setTransactionSuccessful()
                } finally {
                    __db.endTransaction()
                }
            }
        })
    }
}
