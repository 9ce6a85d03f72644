/*
 * Exposes every stored WatchTimeZone row as LiveData that refreshes on table changes, building the
 * Room flow directly from the DAO implementation's database and a raw select query.
 */
package com.gartatra.clock.module.toolbox

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.dao.WatchTimeZoneDao
import app.dao.TimeZoneListQuery
import app.dao.WatchTimeZoneDaoImpl
import app.watch.WatchTimeZone

class GlobalClockViewModel constructor(
    savedStateHandle: SavedStateHandle,
    dao: WatchTimeZoneDao
) : ViewModel() {
    @JvmField
    val timeZoneList: LiveData<List<WatchTimeZone>>

    init {
        // This cast throws ClassCastException if any other WatchTimeZoneDao implementation is
        // injected.
        val daoImpl = dao as WatchTimeZoneDaoImpl
        val query = RoomSQLiteQuery.acquire("SELECT * FROM WatchTimeZone", 0)
        // Room re-runs the query whenever the WatchTimeZone table is invalidated, and asLiveData
        // collects the flow only while the LiveData has active observers.
        timeZoneList = CoroutinesRoom.createFlow(
            daoImpl.database,
            false,
            arrayOf("WatchTimeZone"),
            TimeZoneListQuery(daoImpl, query)
        ).asLiveData()
    }
}
