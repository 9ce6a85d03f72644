/*
 * Deletes one alarm through the DAO's deletion adapter inside a database transaction and returns
 * Unit for Kotlin callers.
 */
package app.dao;

import com.gartatra.clock.data.db.entity.Alarm;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteAlarmCallable implements Callable {
    public DeleteAlarmCallable(AlarmDaoImpl database, Alarm alarm) {
        this.database = database;
        this.alarm = alarm;
    }

    public final AlarmDaoImpl database;

    public final Alarm alarm;

    public void execute() {
        database.database.beginTransaction();
        final var transactionSuccessful = database.database;
        try {
            database.deletionAdapter.handle(alarm);
            // Marked successful only after handle returns; if it throws, endTransaction in finally
            // rolls the deletion back.
            transactionSuccessful.setTransactionSuccessful();
        } finally {
            transactionSuccessful.endTransaction();
        }
    }

    @Override
    public Object call() {
        execute();
        return Unit.INSTANCE;
    }
}
