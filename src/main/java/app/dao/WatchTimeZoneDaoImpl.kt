package app.dao

import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.watch.WatchTimeZone
import java.util.concurrent.Callable

@Suppress("unchecked_cast", "LocalVariableName")
class WatchTimeZoneDaoImpl(
    __db: RoomDatabase
) : AlarmAltDao() {
    private val __db: RoomDatabase

    private val __insertionAdapterOfWatchTimeZone: EntityInsertionAdapter<WatchTimeZone>

    private val __deletionAdapterOfWatchTimeZone: EntityDeletionOrUpdateAdapter<WatchTimeZone>

    init {
        this.__db = __db
        this.__insertionAdapterOfWatchTimeZone = object : EntityInsertionAdapter<WatchTimeZone>(__db) {
            // nullif binds an id of 0 as NULL. When id is an integer primary key, the table then
            // assigns the id. Any other id is written as given and replaces a row with that id.
            override fun createQuery(): String = "INSERT OR REPLACE INTO `WatchTimeZone` (`id`,`hash`,`name`,`cities`,`sortNumber`) VALUES (nullif(?, 0),?,?,?,?)"

            override fun bind(statement: SupportSQLiteStatement, entity: WatchTimeZone) {
                statement.bindLong(1, entity.id.toLong())
                statement.bindLong(2, entity.hash.toLong())
                statement.bindString(3, entity.name)
                statement.bindString(4, entity.cities)
                statement.bindLong(5, entity.sortNumber.toLong())
            }
        }
        this.__deletionAdapterOfWatchTimeZone = object : EntityDeletionOrUpdateAdapter<WatchTimeZone>(__db) {
            // Rows are matched by hash, not id, so every row sharing this hash is removed whatever
            // its id.
            override fun createQuery(): String = "DELETE FROM `WatchTimeZone` WHERE `hash` = ?"

            override fun bind(statement: SupportSQLiteStatement, entity: WatchTimeZone) {
                statement.bindLong(1, entity.hash.toLong())
            }
        }
    }

    override suspend fun delete(timeZone: WatchTimeZone) {
        CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
            override fun call() {
                __db.beginTransaction()
                try {
                    // Runs in its own transaction. A hash with no row changes nothing.
                    __deletionAdapterOfWatchTimeZone.handle(timeZone)
                    __db.setTransactionSuccessful()
                } finally {
                    __db.endTransaction()
                }
            }
        })
    }

    override suspend fun insert(timeZone: WatchTimeZone): Long {
        return CoroutinesRoom.execute(__db, true, object : Callable<Long> {
            override fun call(): Long {
                __db.beginTransaction()
                try {
                    // The returned row id is how a caller learns the stored id when timeZone.id
                    // was 0.
                    val _result: Long = __insertionAdapterOfWatchTimeZone.insertAndReturnId(timeZone)
                    __db.setTransactionSuccessful()
                    return _result
                } finally {
                    __db.endTransaction()
                }
            }
        })
    }
}
