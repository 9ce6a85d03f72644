/*
 * Deletes a list of alarms through the DAO's deletion adapter in one transaction, returning Unit
 * so Kotlin callers get a unit result.
 */
package app.dao;

import com.gartatra.clock.data.db.entity.Alarm;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteAlarmsCallable implements Callable {
    public DeleteAlarmsCallable(AlarmDaoImpl database, List<Alarm> alarms) {
        this.database = database;
        this.alarms = alarms;
    }

    public final AlarmDaoImpl database;

    public final List<Alarm> alarms;

    public void execute() {
        database.database.beginTransaction();
        final var transactionSuccessful = database.database;
        try {
            database.deletionAdapter.handleMultiple(alarms);
            // Reached only if every deletion in the list went through; otherwise endTransaction
            // rolls them all back together.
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
