/*
 * Runs a prepared Room query against the alarm DAO's database and turns every result row into an
 * Alarm, packing the ringtone name and URL columns into one Ringtone. Each call opens and closes
 * its own cursor, while the bound query is kept until this object is finalized.
 */
package app.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.gartatra.clock.data.db.entity.Alarm;
import com.gartatra.clock.data.model.bean.Ringtone;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class AlarmListQuery implements Callable<List<Alarm>> {
    public AlarmListQuery(AlarmDaoImpl database, RoomSQLiteQuery query) {
        this.database = database;
        this.query = query;
    }

    public final AlarmDaoImpl database;

    public final RoomSQLiteQuery query;

    @Override
    public List<Alarm> call() {
        // No cancellation signal is passed, and false asks Room not to copy the cursor into memory
        // first.
        final var temp = DBUtil.query(database.database, query, false, null);
        try {
            // Column positions are looked up by name once, before the loop; a missing column
            // throws here, before any row is read.
            final var id = CursorUtil.getColumnIndexOrThrow(temp, "id");
            final var hour = CursorUtil.getColumnIndexOrThrow(temp, "hour");
            final var minute = CursorUtil.getColumnIndexOrThrow(temp, "minute");
            final var dayCode = CursorUtil.getColumnIndexOrThrow(temp, "repeat");
            final var tag = CursorUtil.getColumnIndexOrThrow(temp, "tag");
            final var remind = CursorUtil.getColumnIndexOrThrow(temp, "remind");
            final var later = CursorUtil.getColumnIndexOrThrow(temp, "later");
            final var volume = CursorUtil.getColumnIndexOrThrow(temp, "volume");
            final var enabled = CursorUtil.getColumnIndexOrThrow(temp, "enabled");
            final var name = CursorUtil.getColumnIndexOrThrow(temp, "ringtone_name");
            final var url = CursorUtil.getColumnIndexOrThrow(temp, "ringtone_url");

            // Sized to the row count; with no rows the loop never runs and an empty list, not
            // null, comes back.
            final var result = new ArrayList<Alarm>(temp.getCount());

            while (temp.moveToNext()) {
                Long id_;
                // The id is a nullable Long, so a NULL id stays null instead of being read as a
                // number.
                if (temp.isNull(id)) {
                    id_ = null;
                } else {
                    id_ = temp.getLong(id);
                }
                final var hour_ = temp.getInt(hour);
                final var minute_ = temp.getInt(minute);
                final var dayCode_ = temp.getInt(dayCode);
                final var tag_ = temp.getString(tag);
                final var remind_ = temp.getInt(remind);
                final var later_ = temp.getInt(later);
                final var volume_ = temp.getInt(volume);
                final var enabled_ = temp.getInt(enabled);
                // Any non-zero stored value, such as 1 or 2, counts as enabled; only 0 is
                // disabled.
                final var enabled__ = enabled_ != 0;
                final var name_ = temp.getString(name);
                final var url_ = temp.getString(url);

                result.add(new Alarm(id_, hour_, minute_, dayCode_, tag_, new Ringtone(name_, url_), remind_, later_, volume_, enabled__));
            }
            return result;
        } finally {
            // Closing in finally frees the cursor even when a column lookup or row read throws.
            temp.close();
        }
    }

    @Override
    public final void finalize() {
        query.release();
    }
}
