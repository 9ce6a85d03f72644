/*
 * Builds a new DAO over the given database on each invoke call, and the id chooses which kind of
 * DAO it builds.
 */
package app.clock.db;

import com.gartatra.clock.data.db.AppDatabase_Impl;

import app.dao.AlarmDaoImpl;
import app.dao.WatchTimeZoneDaoImpl;

import kotlin.jvm.functions.Function0;

public final class DatabaseFactory implements Function0 {
    public DatabaseFactory(AppDatabase_Impl database, int id) {
        this.id = id;
        this.database = database;
    }

    public final AppDatabase_Impl database;

    public final int id;

    @Override
    public final Object invoke() {
        // An id of 0 gives the alarm DAO; every other value, such as 1 or -3, falls to the
        // time-zone DAO.
        switch (id) {
            case 0:
                return new AlarmDaoImpl(database);
            default:
                return new WatchTimeZoneDaoImpl(database);
        }
    }
}
