/*
 * Removes one WatchTimeZone with the time-zone DAO's deletion adapter inside a transaction and
 * yields Unit to its caller.
 */
package app.dao;

import app.watch.WatchTimeZone;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteTimeZoneCallable implements Callable {
    public DeleteTimeZoneCallable(WatchTimeZoneDaoImpl dao, WatchTimeZone timeZone) {
        this.dao = dao;
        this.timeZone = timeZone;
    }

    public final WatchTimeZoneDaoImpl dao;

    public final WatchTimeZone timeZone;

    public void execute() {
        dao.database.beginTransaction();
        final var transactionSuccessful = dao.database;
        try {
            dao.deletionAdapter.handle(timeZone);
            transactionSuccessful.setTransactionSuccessful();
        } finally {
            // Runs even on failure; without the success mark set above, ending the transaction
            // discards the delete.
            transactionSuccessful.endTransaction();
        }
    }

    @Override
    public Object call() {
        execute();
        return Unit.INSTANCE;
    }
}
