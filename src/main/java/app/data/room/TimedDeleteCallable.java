/*
 * Runs a delete that takes one long parameter, chosen by kind, against the ad event log database
 * or one of two event DAOs. Each path acquires the owner's shared statement, binds value at
 * position 1, and executes it between beginTransaction and endTransaction, marking success only
 * after the delete returns normally. The outer finally always releases the statement, so the next
 * caller can acquire it. Kind 0 returns the deleted-row count as an Integer, and the other kinds
 * return null.
 */
package app.data.room;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenvitec.booster.internal.feature.event.infrastructure.EventDao_MelleNorDatabase_Impl;
import com.zenvitec.booster.internal.feature.event.infrastructure.EventDao_EventDatabaseImpl_Impl;

import droom.daro.core.data.database.AdEventLogDatabase_Impl;

import java.util.concurrent.Callable;

import adlog.DatabaseTransactionArgs;

public final class TimedDeleteCallable implements Callable {
    // Selects which operation call() runs.
    public final int kind;
    public final Object target;
    /**
     * The only value bound; what it means depends on the statement held by the owner.
     */
    public final long value;

    public TimedDeleteCallable(Object obj, long j, int i) {
        this.kind = i;
        this.target = obj;
        this.value = j;
    }

    public final Object call() {
        int i;
        long j = this.value;
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                DatabaseTransactionArgs databaseTransactionArgs = (DatabaseTransactionArgs) obj;
                DeleteQueryStatement deleteQueryStatement = (DeleteQueryStatement) databaseTransactionArgs.idDeleteStatement;
                AdEventLogDatabase_Impl adEventLogDatabase_Impl = (AdEventLogDatabase_Impl) databaseTransactionArgs.database;
                // The statement is acquired and bound before the try, so a failure while acquiring
                // needs no release; once acquired, the outer finally always gives it back.
                SupportSQLiteStatement acquire = deleteQueryStatement.acquire();
                acquire.bindLong(1, j);
                try {
                    adEventLogDatabase_Impl.beginTransaction();
                    try {
                        // The row count is captured inside the transaction and returned only after
                        // endTransaction, so a count is returned only when the delete was marked
                        // successful.
                        i = acquire.executeUpdateDelete();
                        adEventLogDatabase_Impl.setTransactionSuccessful();
                    } finally {
                        adEventLogDatabase_Impl.endTransaction();
                    }
                    return Integer.valueOf(i);
                } finally {
                    deleteQueryStatement.release(acquire);
                }
            case 1:
                EventDao_MelleNorDatabase_Impl eventDao_MelleNorDatabase_Impl = (EventDao_MelleNorDatabase_Impl) obj;
                // Same sequence against the DAO's own database and shared statement, but the row
                // count is dropped and null is returned.
                SharedSQLiteStatement sharedSQLiteStatement = eventDao_MelleNorDatabase_Impl.c;
                RoomDatabase roomDatabase = eventDao_MelleNorDatabase_Impl.a;
                SupportSQLiteStatement acquire2 = sharedSQLiteStatement.acquire();
                acquire2.bindLong(1, j);
                try {
                    roomDatabase.beginTransaction();
                    try {
                        acquire2.executeUpdateDelete();
                        roomDatabase.setTransactionSuccessful();
                        return null;
                    } finally {
                        roomDatabase.endTransaction();
                    }
                } finally {
                    sharedSQLiteStatement.release(acquire2);
                }
            // Any kind other than 0 and 1 runs the same steps on an
            // EventDao_EventDatabaseImpl_Impl target.
            default:
                EventDao_EventDatabaseImpl_Impl eventDao_EventDatabaseImpl_Impl = (EventDao_EventDatabaseImpl_Impl) obj;
                SharedSQLiteStatement sharedSQLiteStatement2 = eventDao_EventDatabaseImpl_Impl.c;
                RoomDatabase roomDatabase2 = eventDao_EventDatabaseImpl_Impl.a;
                SupportSQLiteStatement acquire3 = sharedSQLiteStatement2.acquire();
                acquire3.bindLong(1, j);
                try {
                    roomDatabase2.beginTransaction();
                    try {
                        acquire3.executeUpdateDelete();
                        roomDatabase2.setTransactionSuccessful();
                        return null;
                    } finally {
                        roomDatabase2.endTransaction();
                    }
                } finally {
                    sharedSQLiteStatement2.release(acquire3);
                }
        }
    }
}
