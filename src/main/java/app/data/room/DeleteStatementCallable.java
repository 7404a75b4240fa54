/*
 * Runs a deferred operation chosen by kind and returns its result. For kind 0, the holder's shared
 * limit-delete statement is acquired, bound with count and executed inside a transaction on the ad
 * event log database, and the number of deleted rows is returned as an Integer. Any other kind
 * calls replay with count on the target and returns that result.
 */
package app.data.room;

import androidx.sqlite.db.SupportSQLiteStatement;

import droom.daro.core.data.database.AdEventLogDatabase_Impl;

import io.reactivex.s_2;

import java.util.concurrent.Callable;

import adlog.DatabaseTransactionArgs;

public final class DeleteStatementCallable implements Callable {
    // Selects which operation call() runs.
    public final int kind;
    public final Object target;
    /**
     * Bound to the single parameter of the limit-delete statement for kind 0, and passed to replay
     * for other kinds.
     */
    public final int count;

    /**
     * The arguments arrive as target, count, kind, which differs from the order the fields are
     * declared in.
     */
    public DeleteStatementCallable(Object obj, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.count = i;
    }

    public final Object call() {
        int i;
        int i2 = this.kind;
        int i3 = this.count;
        Object obj = this.target;
        switch (i2) {
            case 0:
                DatabaseTransactionArgs databaseTransactionArgs = (DatabaseTransactionArgs) obj;
                DeleteQueryStatement deleteQueryStatement = (DeleteQueryStatement) databaseTransactionArgs.limitDeleteStatement;
                AdEventLogDatabase_Impl adEventLogDatabase_Impl = (AdEventLogDatabase_Impl) databaseTransactionArgs.database;
                SupportSQLiteStatement acquire = deleteQueryStatement.acquire();
                acquire.bindLong(1, (long) i3);
                try {
                    adEventLogDatabase_Impl.beginTransaction();
                    try {
                        i = acquire.executeUpdateDelete();
                        adEventLogDatabase_Impl.setTransactionSuccessful();
                    } finally {
                        adEventLogDatabase_Impl.endTransaction();
                    }
                    return Integer.valueOf(i);
                } finally {
                    // The statement is released in the outer finally, so it goes back for reuse
                    // even when the transaction throws.
                    deleteQueryStatement.release(acquire);
                }
            default:
                return ((s_2) obj).replay(i3);
        }
    }
}
