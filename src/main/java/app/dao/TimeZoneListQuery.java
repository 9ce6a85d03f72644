/*
 * Runs a prepared query on the time-zone DAO's database and maps each row's timeZone and show text
 * columns into a WatchTimeZone, returning them in cursor order.
 */
package app.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.watch.WatchTimeZone;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class TimeZoneListQuery implements Callable<List<WatchTimeZone>> {
    public TimeZoneListQuery(WatchTimeZoneDaoImpl database, RoomSQLiteQuery query) {
        this.database = database;
        this.query = query;
    }

    public final WatchTimeZoneDaoImpl database;

    public final RoomSQLiteQuery query;

    @Override
    public List<WatchTimeZone> call() {
        // No cancellation signal is given, and false tells Room not to copy the cursor first.
        final var temp = DBUtil.query(database.database, query, false, null);
        try {
            final var zone = CursorUtil.getColumnIndexOrThrow(temp, "timeZone");
            final var show = CursorUtil.getColumnIndexOrThrow(temp, "show");

            // 读取时区列表
            final var result = new ArrayList<WatchTimeZone>(temp.getCount());

            // An empty result leaves the presized list empty rather than returning null.
            while (temp.moveToNext()) {
                final String zone_, show_;
                zone_ = temp.getString(zone);
                show_ = temp.getString(show);
                final var timeZone = new WatchTimeZone(zone_, show_);

                result.add(timeZone);
            }
            return result;
        } finally {
            temp.close();
        }
    }

    @Override
    public final void finalize() {
        // The bound query is kept for repeated calls and released only when this object is
        // finalized.
        query.release();
    }
}
