/*
 * Checks AppDatabase on its own, outside the app graph, with a new Room instance opened before
 * each test and closed after it. The alarm DAO is checked for insert, observe, delete and replace
 * by id, and the time-zone DAO for insert, list and delete. Lists are read the way the screens
 * read them: a generated list query wrapped in a CoroutinesRoom flow, of which only the first
 * emission is taken.
 */
package com.gartatra.clock.data.db

import androidx.room.CoroutinesRoom
import androidx.room.Room
import androidx.room.RoomSQLiteQuery
import app.dao.AlarmDaoImpl
import app.dao.AlarmListQuery
import app.dao.TimeZoneListQuery
import app.dao.WatchTimeZoneDaoImpl
import app.watch.WatchTimeZone
import com.gartatra.clock.data.db.entity.Alarm
import com.gartatra.clock.data.model.bean.Ringtone
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private lateinit var db: AppDatabase

    @Before
    fun open() {
        // The database is built on the Robolectric application under the file name test.db.
        db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "test.db").build()
    }

    @After
    fun close() = db.close()

    /**
     * Only the id and the hour vary between alarms, so assertEquals compares whole alarms whose
     * other fields match by construction.
     */
    private fun alarm(id: Long?, hour: Int) =
        Alarm(id, hour, 30, 0b0100010, "起床", Ringtone("清晨", "morning.mp3"), 2, 10, 70, true)

    // The lists are read as the home and world-clock screens read them: a Room flow over the query.
    private suspend fun alarms(): List<Alarm> {
        // The cast to the generated impl gives access to its database and lets AlarmListQuery be
        // built on it.
        val dao = db.alarmDao() as AlarmDaoImpl
        val query = AlarmListQuery(dao, RoomSQLiteQuery.acquire("SELECT * FROM Alarm", 0))
        // The flow is not run in a transaction and is tied to the Alarm table; first() returns the
        // rows as they stand now.
        return CoroutinesRoom.createFlow(dao.database, false, arrayOf("Alarm"), query).first() as List<Alarm>
    }

    @Test
    fun alarmIsStoredObservedListedAndDeleted() = runBlocking {
        val dao = db.alarmDao()
        val id = dao.insert(alarm(null, 7))
        val stored = alarm(id, 7)
        assertEquals(stored, dao.observeAlarmById(id).first())
        // The stored row equals alarm(id, 7), so the id that insert returned is the row's key.
        assertEquals(listOf(stored), alarms())

        val second = alarm(dao.insert(alarm(null, 8)), 8)
        val third = alarm(dao.insert(alarm(null, 9)), 9)
        dao.delete(stored)
        // Once the row is deleted, observing its id emits null rather than failing.
        assertNull(dao.observeAlarmById(id).first())
        // The remaining rows are expected in the order they were inserted.
        assertEquals(listOf(second, third), alarms())
        dao.delete(listOf(second, third))
        assertEquals(emptyList<Alarm>(), alarms())
    }

    @Test
    fun insertingTheSameIdReplacesTheAlarm() = runBlocking {
        val dao = db.alarmDao()
        val id = dao.insert(alarm(null, 7))
        val changed = alarm(id, 7).copy(hour = 6, enabled = false, ringtone = Ringtone("静音", "-1"))
        // Inserting a changed alarm under an existing id returns that same id and leaves one row
        // holding the new values.
        assertEquals(id, dao.insert(changed))
        assertEquals(listOf(changed), alarms())
    }

    @Test
    fun timeZoneIsStoredListedAndDeleted() = runBlocking {
        val dao = db.timeZoneDao()
        val zone = WatchTimeZone("Asia/Tokyo", "Tokyo")
        dao.insert(zone)
        dao.insert(WatchTimeZone("Europe/Paris", "Paris"))
        val query = TimeZoneListQuery(dao as WatchTimeZoneDaoImpl, RoomSQLiteQuery.acquire("SELECT * FROM WatchTimeZone", 0))
        // This is a suspend lambda, so each call runs the query again and sees the latest rows.
        val list = suspend { CoroutinesRoom.createFlow(dao.database, false, arrayOf("WatchTimeZone"), query).first() as List<*> }
        // Compared as a set, since this assert does not fix the row order.
        assertEquals(setOf(zone, WatchTimeZone("Europe/Paris", "Paris")), list().toSet())
        dao.delete(zone)
        assertEquals(listOf(WatchTimeZone("Europe/Paris", "Paris")), list())
    }
}
