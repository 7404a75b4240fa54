/*
 * Deletes up to a limit of events created before a cutoff, through the DAO's shared statement.
 */
package persistence;

import androidx.sqlite.db.SupportSQLiteStatement;
import com.zenvitec.bi.internal.data.source.event.local.EventsDao_Impl;
import java.util.concurrent.Callable;
import kotlin.Unit;

public final class StaleEventsDeleteCallable implements Callable<Unit> {
    private final EventsDao_Impl dao;
    private final long upperBound;
    private final int limit;

    public StaleEventsDeleteCallable(EventsDao_Impl dao, long upperBound, int limit) {
        this.dao = dao;
        this.upperBound = upperBound;
        this.limit = limit;
    }

    @Override
    public Unit call() {
        // The cutoff is bound before the limit: upperBound 1000 with limit 50 deletes at most 50
        // rows whose created_at is below 1000, and never a row equal to 1000.
        SupportSQLiteStatement statement = dao.deleteStatement.acquire();
        statement.bindLong(1, upperBound);
        statement.bindLong(2, limit);
        // The outer finally hands the statement back through release even when the delete or the
        // transaction throws, so the DAO can acquire it again.
        try {
            dao.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                dao.database.setTransactionSuccessful();
            } finally {
                dao.database.endTransaction();
            }
        } finally {
            dao.deleteStatement.release(statement);
        }
        return Unit.INSTANCE;
    }
}
