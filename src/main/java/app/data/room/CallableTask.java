/*
 * Packs several unrelated jobs into one Callable whose constructor pairs a target object with a
 * kind number. call() casts target to the type that kind expects and runs that job: a Room delete
 * inside a transaction, locked upkeep on one of two disk caches, a plain return of target, or a
 * replay() call. apply ignores its input and always returns target.
 */
package app.data.room;

import W8.o_2;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.dao.DatabaseTransactionArgs;

import com.zenvitec.glide.disklrucache.DiskLruCache;
import com.zenvitec.universalimageloader.universalimageloader.cache.disc.impl.ext.c_2;

import droom.daro.core.data.database.AdEventLogDatabase_Impl;

import io.reactivex.s_2;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class CallableTask implements Callable, o_2 {
    // Selects which of the merged tasks call() runs.
    public final int kind;
    /**
     * Its runtime type must match kind, or the cast in call() throws ClassCastException:
     * DatabaseTransactionArgs for 0, DiskLruCache for 1, c_2 for 3, and s_2 for any other value
     * except 2, which accepts any object.
     */
    public final Object target;

    public CallableTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        return this.target;
    }

    @Override
    public final Object call() throws IOException {
        switch (this.kind) {
            case 0:
                DatabaseTransactionArgs databaseTransactionArgs = (DatabaseTransactionArgs) this.target;
                SharedSQLiteStatement deleteQueryStatement = (DeleteQueryStatement) databaseTransactionArgs.deleteStatement;
                RoomDatabase roomDatabase = (AdEventLogDatabase_Impl) databaseTransactionArgs.database;
                // The statement is acquired before the transaction and released in the outer
                // finally, so it is handed back to the SharedSQLiteStatement even when
                // beginTransaction or the update throws.
                SupportSQLiteStatement statement = deleteQueryStatement.acquire();
                try {
                    roomDatabase.beginTransaction();
                    try {
                        // executeUpdateDelete yields the number of rows removed, for example 3
                        // when three rows matched; it is boxed because call() returns Object.
                        Integer updatedRows = Integer.valueOf(statement.executeUpdateDelete());
                        roomDatabase.setTransactionSuccessful();
                        return updatedRows;
                    } finally {
                        // If the update threw before setTransactionSuccessful ran, endTransaction
                        // rolls the delete back, so a failure leaves no partial change.
                        roomDatabase.endTransaction();
                    }
                } finally {
                    deleteQueryStatement.release(statement);
                }
            case 1:
                DiskLruCache diskLruCache = (DiskLruCache) this.target;
                // Everything below runs while holding the cache's monitor, so the null check, the
                // calls and the counter reset cannot interleave with other code synchronized on
                // the same object.
                synchronized (diskLruCache) {
                    DiskLruCache openCache = (DiskLruCache) this.target;
                    if (openCache.i != null) {
                        openCache.s();
                        if (((DiskLruCache) this.target).h()) {
                            ((DiskLruCache) this.target).q();
                            ((DiskLruCache) this.target).k = 0;
                        }
                    }
                }
                return null;
            case 2:
                return this.target;
            case 3:
                c_2 diskCache = (c_2) this.target;
                // Same locked pattern as kind 1, except that r() and q() both run before the m()
                // check.
                synchronized (diskCache) {
                    c_2 openDiskCache = (c_2) this.target;
                    if (openDiskCache.k != null) {
                        openDiskCache.r();
                        ((c_2) this.target).q();
                        if (((c_2) this.target).m()) {
                            ((c_2) this.target).p();
                            ((c_2) this.target).m = 0;
                        }
                    }
                }
                return null;
            default:
                // Reached for every kind outside 0 to 3, negative values included.
                return ((s_2) this.target).replay();
        }
    }
}
