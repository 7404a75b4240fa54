/*
 * Supplies Room's open helper with schema handling for two single-table databases, chosen by kind:
 * the ad event log table or the ad unit info table. Room calls createAllTables on a new file,
 * onValidateSchema to compare the expected layout with the one on disk, dropAllTables on
 * destructive migration, and onCreate and onOpen to bind the connection and fan out to registered
 * callbacks. Every method reads those callbacks or the connection binding through the matching
 * _Impl class, so the database object must have the type that kind implies.
 */
package app.data.room;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import droom.daro.core.data.database.AdEventLogDatabase_Impl;
import droom.daro.core.data.database.AdUnitInfoDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class DatabaseSchemaDelegate extends RoomOpenHelper.Delegate {
    // 0: ad event log database, otherwise ad unit info database.
    public final int kind;
    /**
     * Must be an AdEventLogDatabase_Impl when kind is 0 and an AdUnitInfoDatabase_Impl for any
     * other kind, because each callback casts it that way and a mismatch throws
     * ClassCastException.
     */
    public final RoomDatabase database;

    public DatabaseSchemaDelegate(RoomDatabase roomDatabase, int kind) {
        // Reports schema version 1 to RoomOpenHelper, the version these table definitions
        // describe.
        super(1);
        this.kind = kind;
        this.database = roomDatabase;
    }

    private final void prepareDatabase(SupportSQLiteDatabase supportSQLiteDatabase) {
    }

    private final void finishDatabase(SupportSQLiteDatabase supportSQLiteDatabase) {
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        switch (this.kind) {
            case 0:
                // AUTOINCREMENT stops SQLite from reusing the id of a deleted row, so ids only
                // grow even after old log rows are removed.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `AdEventLogEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventJson` TEXT NOT NULL)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd3d6e7d4e94054cf1bb36b07e748b7dd')");
                return;
            default:
                // Rows are keyed by daroAdUnitId, and refreshInterval is the only column without
                // NOT NULL, so it may hold null.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `AdUnitInfoEntity` (`daroAdUnitId` TEXT NOT NULL, `mediationAdUnitId` TEXT NOT NULL, `refreshInterval` INTEGER, PRIMARY KEY(`daroAdUnitId`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f2de77ed610343050d8aba22e5c5282e')");
                return;
        }
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        List<RoomDatabase.Callback> list;
        switch (this.kind) {
            case 0:
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `AdEventLogEntity`");
                list = AdEventLogDatabase_Impl.getCallbacksOnDrop((AdEventLogDatabase_Impl) this.database);
                if (list != null) {
                    for (RoomDatabase.Callback callback : list) {
                        callback.onDestructiveMigration(supportSQLiteDatabase);
                    }
                    return;
                }
                return;
            default:
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `AdUnitInfoEntity`");
                list = AdUnitInfoDatabase_Impl.getCallbacksOnDrop((AdUnitInfoDatabase_Impl) this.database);
                if (list != null) {
                    for (RoomDatabase.Callback callback : list) {
                        callback.onDestructiveMigration(supportSQLiteDatabase);
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
        List<RoomDatabase.Callback> list;
        switch (this.kind) {
            case 0:
                list = AdEventLogDatabase_Impl.getCallbacksOnCreate((AdEventLogDatabase_Impl) this.database);
                if (list != null) {
                    for (RoomDatabase.Callback callback : list) {
                        callback.onCreate(supportSQLiteDatabase);
                    }
                    return;
                }
                return;
            default:
                list = AdUnitInfoDatabase_Impl.getCallbacksOnCreate((AdUnitInfoDatabase_Impl) this.database);
                if (list != null) {
                    for (RoomDatabase.Callback callback : list) {
                        callback.onCreate(supportSQLiteDatabase);
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
        List<RoomDatabase.Callback> list;
        switch (this.kind) {
            case 0:
                AdEventLogDatabase_Impl.setDatabase((AdEventLogDatabase_Impl) this.database, supportSQLiteDatabase);
                ((AdEventLogDatabase_Impl) this.database).internalInitInvalidationTracker(supportSQLiteDatabase);
                list = AdEventLogDatabase_Impl.getCallbacksOnOpen((AdEventLogDatabase_Impl) this.database);
                if (list != null) {
                    for (RoomDatabase.Callback callback : list) {
                        callback.onOpen(supportSQLiteDatabase);
                    }
                    return;
                }
                return;
            default:
                AdUnitInfoDatabase_Impl.setDatabase((AdUnitInfoDatabase_Impl) this.database, supportSQLiteDatabase);
                ((AdUnitInfoDatabase_Impl) this.database).internalInitInvalidationTracker(supportSQLiteDatabase);
                list = AdUnitInfoDatabase_Impl.getCallbacksOnOpen((AdUnitInfoDatabase_Impl) this.database);
                if (list != null) {
                    for (RoomDatabase.Callback callback : list) {
                        callback.onOpen(supportSQLiteDatabase);
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        switch (this.kind) {
            default:
        }
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        switch (this.kind) {
            case 0:
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
                return;
            default:
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
                return;
        }
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
        switch (this.kind) {
            case 0:
                HashMap eventLogColumns = new HashMap(2);
                // The fourth argument is the primary-key position: 1 makes id the first and only
                // key column, while 0 on eventJson keeps it out of the key.
                eventLogColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                eventLogColumns.put("eventJson", new TableInfo.Column("eventJson", "TEXT", true, 0, null, 1));
                // No foreign keys and no indices are expected on this table.
                HashSet eventLogForeignKeys = new HashSet(0);
                Set eventLogIndices = new HashSet(0);
                TableInfo eventLogTable = new TableInfo("AdEventLogEntity", eventLogColumns, eventLogForeignKeys, eventLogIndices);
                TableInfo existingEventLogTable = TableInfo.read(supportSQLiteDatabase, "AdEventLogEntity");
                if (!eventLogTable.equals(existingEventLogTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "AdEventLogEntity(droom.daro.core.data.database.AdEventLogEntity).\n Expected:\n" + eventLogTable + "\n Found:\n" + existingEventLogTable);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            default:
                HashMap adUnitColumns = new HashMap(3);
                adUnitColumns.put("daroAdUnitId", new TableInfo.Column("daroAdUnitId", "TEXT", true, 1, null, 1));
                adUnitColumns.put("mediationAdUnitId", new TableInfo.Column("mediationAdUnitId", "TEXT", true, 0, null, 1));
                // notNull false here matches the nullable refreshInterval column in
                // createAllTables; setting it true would make every existing file fail validation.
                adUnitColumns.put("refreshInterval", new TableInfo.Column("refreshInterval", "INTEGER", false, 0, null, 1));
                HashSet adUnitForeignKeys = new HashSet(0);
                Set adUnitIndices = new HashSet(0);
                TableInfo adUnitTable = new TableInfo("AdUnitInfoEntity", adUnitColumns, adUnitForeignKeys, adUnitIndices);
                TableInfo existingAdUnitTable = TableInfo.read(supportSQLiteDatabase, "AdUnitInfoEntity");
                if (!adUnitTable.equals(existingAdUnitTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "AdUnitInfoEntity(droom.daro.core.data.database.AdUnitInfoEntity).\n Expected:\n" + adUnitTable + "\n Found:\n" + existingAdUnitTable);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
        }
    }
}
