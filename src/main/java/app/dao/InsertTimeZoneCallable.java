/*
 * Stores one WatchTimeZone through the DAO's insertion adapter within a transaction and hands back
 * the new row id.
 */
package app.dao;

import app.watch.WatchTimeZone;

import java.util.concurrent.Callable;

public final class InsertTimeZoneCallable implements Callable {
    public InsertTimeZoneCallable(WatchTimeZoneDaoImpl dao, WatchTimeZone timeZone) {
        this.dao = dao;
        this.timeZone = timeZone;
    }

    public final WatchTimeZoneDaoImpl dao;

    public final WatchTimeZone timeZone;

    @Override
    public Long call() {
        dao.database.beginTransaction();
        final var transactionSuccessful = dao.database;
        try {
            final var result = dao.insertionAdapter.insertAndReturnId(timeZone);
            // If insertAndReturnId throws, this mark is skipped and endTransaction in finally
            // rolls the insert back.
            transactionSuccessful.setTransactionSuccessful();
            return result;
        } finally {
            transactionSuccessful.endTransaction();
        }
    }
}
