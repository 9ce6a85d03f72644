/*
 * Implements the time-zone DAO on a Room database with writes only. Delete and insert each pass
 * this DAO and the entity to a callable, which CoroutinesRoom.execute runs inside a transaction.
 * Both adapters are created once, at construction, from the same database.
 */
package app.dao

import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import app.watch.WatchTimeZone
import com.gartatra.clock.data.db.dao.WatchTimeZoneDeletionOrUpdateAdapter
import com.gartatra.clock.data.db.dao.WatchTimeZoneInsertionAdapter

@Suppress("unchecked_cast", "LocalVariableName")
class WatchTimeZoneDaoImpl(
    @JvmField val database: RoomDatabase
) : WatchTimeZoneDao() {

    @JvmField
    val insertionAdapter: EntityInsertionAdapter<WatchTimeZone> = WatchTimeZoneInsertionAdapter(database)

    @JvmField
    val deletionAdapter: EntityDeletionOrUpdateAdapter<WatchTimeZone> = WatchTimeZoneDeletionOrUpdateAdapter(database)

    override suspend fun delete(timeZone: WatchTimeZone) {
        // Runs in its own transaction. A time zone with no row changes nothing.
        CoroutinesRoom.execute(database, true, DeleteTimeZoneCallable(this, timeZone))
    }

    override suspend fun insert(timeZone: WatchTimeZone): Long {
        // The cast turns the callable's untyped result into the Long that insert returns.
        return CoroutinesRoom.execute(database, true, InsertTimeZoneCallable(this, timeZone)) as Long
    }
}
