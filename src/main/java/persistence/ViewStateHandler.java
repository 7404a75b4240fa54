/*
 * Room open-helper delegate of the BI database: creates the events table and its created_at
 * index, drops them for a destructive migration, and checks the table against the entity.
 */
package persistence;

import androidx.annotation.NonNull;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import com.zenvitec.bi.internal.data.source.event.local.BIDatabase_Impl;
import java.util.HashMap;
import java.util.HashSet;

public final class ViewStateHandler extends RoomOpenHelper.Delegate {
    private final BIDatabase_Impl database;

    public ViewStateHandler(BIDatabase_Impl database) {
        // 3 is the schema version this delegate describes, passed to RoomOpenHelper.
        super(3);
        this.database = database;
    }

    @Override
    public void createAllTables(@NonNull SupportSQLiteDatabase db) {
        // AUTOINCREMENT keeps SQLite from reusing the ids of deleted rows, so the NULL id that the
        // insert adapter writes for id 0 gets an id above any used before.
        db.execSQL("CREATE TABLE IF NOT EXISTS `events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `unit_id` INTEGER, `type` TEXT, `name` TEXT, `attributes` TEXT, `created_at` INTEGER NOT NULL)");
        // The created_at index serves the stale-event delete, which picks rows with created_at <
        // ?.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_events_created_at` ON `events` (`created_at`)");
    }

    @Override
    public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
        // Dropping the table also drops index_events_created_at, so that index needs no statement
        // of its own.
        db.execSQL("DROP TABLE IF EXISTS `events`");
    }

    @Override
    public void onCreate(@NonNull SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(@NonNull SupportSQLiteDatabase db) {
        BIDatabase_Impl.setDatabase(database, db);
        BIDatabase_Impl.initInvalidationTracker(database, db);
    }

    @Override
    public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
    }

    @NonNull
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
        // The expected columns must match what TableInfo.read finds: id is NOT NULL at primary-key
        // position 1, created_at is NOT NULL, and the other four are nullable; no column has a
        // default.
        HashMap<String, TableInfo.Column> columns = new HashMap<>(6);
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("unit_id", new TableInfo.Column("unit_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("attributes", new TableInfo.Column("attributes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.Index> indices = new HashSet<>(1);
        // There is one non-unique ascending index on created_at, with the name that
        // createAllTables gives it; a different name or order counts as a mismatch.
        indices.add(new TableInfo.Index("index_events_created_at", false,
                java.util.Arrays.asList("created_at"), java.util.Arrays.asList("ASC")));
        // The empty set means events has no foreign keys.
        TableInfo expected = new TableInfo("events", columns, new HashSet<>(0), indices);
        TableInfo existing = TableInfo.read(db, "events");
        // Any difference in columns, types, nullability, keys or indices marks the schema invalid,
        // and the message prints both the expected and the found form of the events table.
        if (!expected.equals(existing)) {
            return new RoomOpenHelper.ValidationResult(false, "events(EventEntity).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
