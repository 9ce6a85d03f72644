/*
 * Implements the Alarm DAO on a Room database. One read returns a Flow for a single alarm, and
 * each write method hands a callable to CoroutinesRoom.execute, which runs it inside a
 * transaction. Every callable and query object is given this DAO. The two adapters are built once
 * from the same database.
 */
package app.dao

import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import com.gartatra.clock.data.db.dao.AlarmDeletionOrUpdateAdapter
import com.gartatra.clock.data.db.dao.AlarmInsertionAdapter
import com.gartatra.clock.data.db.entity.Alarm
import kotlinx.coroutines.flow.Flow

@Suppress("unchecked_cast", "LocalVariableName")
class AlarmDaoImpl(
    @JvmField val database: RoomDatabase
) : AlarmDao() {

    @JvmField
    val insertionAdapter: EntityInsertionAdapter<Alarm> = AlarmInsertionAdapter(database)

    @JvmField
    val deletionAdapter: EntityDeletionOrUpdateAdapter<Alarm> = AlarmDeletionOrUpdateAdapter(database)

    override fun observeAlarmById(alarmId: Long): Flow<Alarm?> {
        val _sql: String = "SELECT * FROM Alarm WHERE id = ?"
        // This one bound statement is reused by every emission of the flow. It is released only in
        // AlarmQuery.finalize(), not after each query.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        // SQLite parameters are numbered from 1, so the single placeholder is index 1.
        var _argIndex: Int = 1
        _statement.bindLong(_argIndex, alarmId)
        // Room re-runs the query whenever the Alarm table is invalidated, and false means each run
        // is not wrapped in a transaction.
        return CoroutinesRoom.createFlow(database, false, arrayOf("Alarm"), AlarmQuery(this, _statement))
    }

    override suspend fun delete(alarm: Alarm) {
        CoroutinesRoom.execute(database, true, DeleteAlarmCallable(this, alarm))
    }

    override suspend fun insert(alarm: Alarm): Long {
        // The cast turns the callable's untyped result into the Long that the insert callable
        // produces.
        return CoroutinesRoom.execute(database, true, InsertAlarmCallable(this, alarm)) as Long
    }

    /**
     * The whole list is deleted inside one transaction.
     */
    override suspend fun delete(list: List<Alarm>) {
        CoroutinesRoom.execute(database, true, DeleteAlarmsCallable(this, list))
    }
}
