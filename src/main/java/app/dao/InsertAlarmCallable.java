/*
 * Inserts one alarm inside a transaction and returns the row id the insertion adapter reports.
 */
package app.dao;

import com.gartatra.clock.data.db.entity.Alarm;

import java.util.concurrent.Callable;

public final class InsertAlarmCallable implements Callable {
    public InsertAlarmCallable(AlarmDaoImpl database, Alarm alarm) {
        this.database = database;
        this.alarm = alarm;
    }

    public final AlarmDaoImpl database;

    public final Alarm alarm;

    @Override
    public Long call() {
        database.database.beginTransaction();
        final var transactionSuccessful = database.database;
        try {
            final var result = database.insertionAdapter.insertAndReturnId(alarm);
            transactionSuccessful.setTransactionSuccessful();
            // The id reaches the caller only after finally has ended the transaction, which
            // commits because success was marked first.
            return result;
        } finally {
            transactionSuccessful.endTransaction();
        }
    }
}
