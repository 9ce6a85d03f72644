/*
 * Implements AppDatabase for Room by hand. It creates the two tables, records the schema identity
 * and checks the live schema against the expected columns each time the database opens. DAOs are
 * built lazily and cached per instance. clearAllTables empties both tables in one transaction and
 * then compacts the file. The invalidation tracker watches the same two table names that the SQL
 * here creates.
 */
package com.gartatra.clock.data.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.dao.WatchTimeZoneDao
import app.dao.AlarmDao
import app.clock.db.DatabaseFactory

@Suppress("CanBeParameter", "MemberVisibilityCanBePrivate")
class AppDatabase_Impl : AppDatabase() {

    /**
     * Both DAO properties use DatabaseFactory and differ only by index: 0 is cast to AlarmDao and
     * 1 to WatchTimeZoneDao. lazy runs the factory once, synchronised, on first use.
     */
    val alarmDaoLazy = lazy(DatabaseFactory(this, 0))

    val timeZoneDaoLazy = lazy(DatabaseFactory(this, 1))

    override fun alarmDao(): AlarmDao {
        return alarmDaoLazy.value as AlarmDao
    }

    override fun timeZoneDao(): WatchTimeZoneDao {
        return timeZoneDaoLazy.value as WatchTimeZoneDao
    }

    /**
     * Room rejects this on the main thread unless main-thread queries were allowed.
     */
    override fun clearAllTables() {
        super.assertNotMainThread()
        val _db = super.openHelper.writableDatabase
        try {
            // Both deletes share one transaction, so the two tables are cleared together or, if
            // either fails, not at all.
            super.beginTransaction()
            _db.execSQL("DELETE FROM `Alarm`")
            _db.execSQL("DELETE FROM `WatchTimeZone`")
            super.setTransactionSuccessful()
        } finally {
            // Ending without setTransactionSuccessful rolls back. The full WAL checkpoint then
            // writes pending pages into the main file.
            super.endTransaction()
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // SQLite cannot VACUUM inside a transaction, so this is skipped when a caller's outer
            // transaction is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    /**
     * There are no FTS shadow tables and no views, so only the two table names are tracked for
     * change notifications.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap = hashMapOf<String, String>()
        val _viewTables = hashMapOf<String, Set<String>>()
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "Alarm", "WatchTimeZone")
    }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The delegate version 1 must match @Database's version, or Room will look for a
        // migration.
        val _openCallback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                // `id` has type INTEGER and is the sole primary key, so it aliases the rowid. An
                // Alarm inserted with a null id gets the next rowid, for example 5 after rows 1 to
                // 4.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Alarm` (`id` INTEGER, `hour` INTEGER NOT NULL, `minute` INTEGER NOT NULL, `repeat` INTEGER NOT NULL, `tag` TEXT NOT NULL, `remind` INTEGER NOT NULL, `later` INTEGER NOT NULL, `volume` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, `ringtone_name` TEXT NOT NULL, `ringtone_url` TEXT NOT NULL, PRIMARY KEY(`id`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `WatchTimeZone` (`timeZone` TEXT NOT NULL, `show` TEXT NOT NULL, PRIMARY KEY(`timeZone`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // Room compares this stored hash with the first hash passed to RoomOpenHelper on
                // open. A mismatch means the schema changed without a version bump, and Room
                // fails.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c44823093ee4491e892737054e0bce97')")
            }

            // Runs on destructive migration. After the tables are dropped, each registered
            // callback is told. mCallbacks is null when none were added.
            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `Alarm`")
                db.execSQL("DROP TABLE IF EXISTS `WatchTimeZone`")
                if (mCallbacks != null) {
                    var _i = 0
                    val _size = mCallbacks!!.size
                    while (_i < _size) {
                        mCallbacks!![_i].onDestructiveMigration(db)
                        _i++
                    }
                }
            }

            override fun onCreate(db: SupportSQLiteDatabase) {
                if (mCallbacks != null) {
                    var _i = 0
                    val _size = mCallbacks!!.size
                    while (_i < _size) {
                        mCallbacks!![_i].onCreate(db)
                        _i++
                    }
                }
            }

            // The connection is stored and tracking is set up before user onOpen callbacks run, so
            // those callbacks see a ready database.
            override fun onOpen(db: SupportSQLiteDatabase) {
                mDatabase = db
                internalInitInvalidationTracker(db)
                if (mCallbacks != null) {
                    var _i = 0
                    val _size = mCallbacks!!.size
                    while (_i < _size) {
                        mCallbacks!![_i].onOpen(db)
                        _i++
                    }
                }
            }

            // This removes any FTS content-sync triggers before migrating. onPostMigrate has
            // nothing to rebuild because no FTS tables are declared.
            override fun onPreMigrate(db: SupportSQLiteDatabase) {
                dropFtsSyncTriggers(db)
            }

            override fun onPostMigrate(db: SupportSQLiteDatabase) {
            }

            // Builds the expected TableInfo for each table and compares it with what
            // TableInfo.read finds. The first mismatch returns a failure that includes both
            // descriptions.
            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                val _columnsAlarm = hashMapOf<String, TableInfo.Column>()
                // The arguments are name, type, notNull, primary-key position (0 means not in the
                // key), and default. `id` is nullable at position 1, matching its SQL without NOT
                // NULL.
                _columnsAlarm["id"] = TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY)
                _columnsAlarm["hour"] = TableInfo.Column("hour", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                _columnsAlarm["minute"] = TableInfo.Column("minute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                _columnsAlarm["repeat"] = TableInfo.Column("repeat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                _columnsAlarm["tag"] = TableInfo.Column("tag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                _columnsAlarm["remind"] = TableInfo.Column("remind", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                _columnsAlarm["later"] = TableInfo.Column("later", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                _columnsAlarm["volume"] = TableInfo.Column("volume", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                _columnsAlarm["enabled"] = TableInfo.Column("enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                _columnsAlarm["ringtone_name"] = TableInfo.Column("ringtone_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                _columnsAlarm["ringtone_url"] = TableInfo.Column("ringtone_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                val _foreignKeysAlarm = hashSetOf<TableInfo.ForeignKey>()
                val _indicesAlarm = hashSetOf<TableInfo.Index>()
                val _infoAlarm = TableInfo("Alarm", _columnsAlarm, _foreignKeysAlarm, _indicesAlarm)
                val _existingAlarm = TableInfo.read(db, "Alarm")
                if (! _infoAlarm.equals(_existingAlarm)) {
                    return RoomOpenHelper.ValidationResult(false, "Alarm(com.gartatra.clock.data.db.entity.Alarm).\n Expected:\n" + _infoAlarm + "\n" + " Found:\n" + _existingAlarm)
                }
                val _columnsWatchTimeZone = hashMapOf<String, TableInfo.Column>()
                // `timeZone` is NOT NULL and is the sole key column, so position 1.
                _columnsWatchTimeZone["timeZone"] = TableInfo.Column("timeZone", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
                _columnsWatchTimeZone["show"] = TableInfo.Column("show", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                val _foreignKeysWatchTimeZone = hashSetOf<TableInfo.ForeignKey>()
                val _indicesWatchTimeZone = hashSetOf<TableInfo.Index>()
                val _infoWatchTimeZone = TableInfo("WatchTimeZone", _columnsWatchTimeZone, _foreignKeysWatchTimeZone, _indicesWatchTimeZone)
                val _existingWatchTimeZone = TableInfo.read(db, "WatchTimeZone")
                if (! _infoWatchTimeZone.equals(_existingWatchTimeZone)) {
                    return RoomOpenHelper.ValidationResult(false, "WatchTimeZone(com.gartatra.clock.data.db.entity.WatchTimeZone).\n Expected:\n" + _infoWatchTimeZone + "\n" + " Found:\n" + _existingWatchTimeZone)
                }
                // Reached only when both tables match exactly.
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, "c44823093ee4491e892737054e0bce97", "f56b4e422e7cece37a992d73c3c47b7b")
        // The file name comes from the configuration, and a null name gives an in-memory database.
        // The helper comes from whichever factory the builder configured.
        val _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
        val _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
        return _helper
    }

    /**
     * No auto-migrations exist, so Room relies only on migrations supplied to the builder.
     */
    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val migrations = ArrayList<Migration>()
        return migrations
    }

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val migrations = HashSet<Class<out AutoMigrationSpec>>()
        return migrations
    }

    /**
     * Each DAO maps to an empty list, so neither needs a type converter.
     */
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap = hashMapOf<Class<*>, List<Class<*>>>()
        _typeConvertersMap[AlarmDao::class.java] = emptyList()
        _typeConvertersMap[WatchTimeZoneDao::class.java] = emptyList()
        return _typeConvertersMap
    }

    companion object {

        /**
         * Equals the factory index used for the alarm DAO.
         */
        const val DEFAULT_INDEX = 0
    }
}
