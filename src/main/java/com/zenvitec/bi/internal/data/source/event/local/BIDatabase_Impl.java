/*
 * Room database implementation for a single events table: it builds the open helper and the
 * invalidation tracker, lazily creates one shared EventsDao_Impl, and empties the table on
 * request. The static accessors at the end let other code read the inherited callback list and set
 * the inherited database handle.
 */
package com.zenvitec.bi.internal.data.source.event.local;

import persistence.ViewStateHandler;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BIDatabase_Impl extends BIDatabase {
    public volatile EventsDao_Impl eventsDao;

    @Override
    @NonNull
    public final InvalidationTracker createInvalidationTracker() {
        // Only the events table is tracked; the two empty maps mean there are no shadow tables and
        // no views.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "events");
    }

    @Override
    @NonNull
    public final SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration databaseConfiguration) {
        // The two hash strings are handed to RoomOpenHelper as they stand, and ViewStateHandler
        // receives this database.
        RoomOpenHelper callback = new RoomOpenHelper(databaseConfiguration, new ViewStateHandler(this), "721fa2e9011ffb84dc6ab9e6b94b3d39", "47b0cc0d93905f5306282c2f16c0c01e");
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context);
        builder.name(databaseConfiguration.name);
        builder.callback(callback);
        // The helper comes from the factory in the configuration, so whoever built that
        // configuration chooses the storage backend.
        return databaseConfiguration.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override
    @NonNull
    public final List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // No auto-migrations exist, so both this list and the spec set are empty.
        return new ArrayList();
    }

    @Override
    @NonNull
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    @NonNull
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // EventsDao needs no converters, so its entry maps to an empty list.
        hashMap.put(EventsDao.class, EventsDao_Impl.getRequiredConverters());
        return hashMap;
    }

    @Override
    public final EventsDao eventDao() {
        EventsDao_Impl eventsDao;
        // Double-checked locking: the volatile read skips the lock once the DAO exists, and the
        // second check inside the lock stops two threads from each creating one.
        if (this.eventsDao != null) {
            return this.eventsDao;
        }
        synchronized (this) {
            if (this.eventsDao == null) {
                this.eventsDao = new EventsDao_Impl(this);
            }
            eventsDao = this.eventsDao;
        }
        return eventsDao;
    }

    @Override
    public final void clearAllTables() {
        // The blocking deletion must not run on the main thread.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `events`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs even if the delete failed; the full checkpoint flushes the write-ahead log
            // before compaction.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so if a caller's outer transaction is
            // still open, compaction is skipped and only the delete applies.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    public static List getCallbacks(BIDatabase_Impl bIDatabase_Impl) {
        return bIDatabase_Impl.mCallbacks;
    }

    public static void setDatabase(BIDatabase_Impl bIDatabase_Impl, SupportSQLiteDatabase supportSQLiteDatabase) {
        bIDatabase_Impl.mDatabase = supportSQLiteDatabase;
    }

    public static void initInvalidationTracker(BIDatabase_Impl bIDatabase_Impl, SupportSQLiteDatabase supportSQLiteDatabase) {
        bIDatabase_Impl.internalInitInvalidationTracker(supportSQLiteDatabase);
    }

    public static List getCallbackList(BIDatabase_Impl bIDatabase_Impl) {
        return bIDatabase_Impl.mCallbacks;
    }

    public static List getRegisteredCallbacks(BIDatabase_Impl bIDatabase_Impl) {
        return bIDatabase_Impl.mCallbacks;
    }
}
