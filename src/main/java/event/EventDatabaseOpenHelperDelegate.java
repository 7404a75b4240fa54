/*
 * Room's schema delegate for the events databases (version 2): creates, drops and checks the
 * events table and opens the database into its RoomDatabase.
 */
package event;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Room open-helper delegate for version 2 of the events schema. It is bound to the RoomDatabase it
 * opens, and onOpen writes into that database.
 */
public class EventDatabaseOpenHelperDelegate extends RoomOpenHelper.Delegate {
  private final RoomDatabase database;

  public EventDatabaseOpenHelperDelegate(RoomDatabase database) {
    // RoomOpenHelper compares this version with the file's version to decide whether migrations
    // must run.
    super(2);
    this.database = database;
  }

  @Override
  public void createAllTables(@NonNull SupportSQLiteDatabase db) {
    // This statement must match onValidateSchema column for column, including nullability and the
    // primary key, or the open fails validation.
    db.execSQL("CREATE TABLE IF NOT EXISTS `events` (`id` TEXT NOT NULL, `user_id` TEXT, `name` TEXT NOT NULL, "
        + "`values` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `fetched_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // Row 42 holds the identity hash that RoomOpenHelper checks on open. INSERT OR REPLACE keeps
    // it a single row.
    db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4e807cd81ba2bdfdfdfdb78fab27bcb0')");
  }

  @Override
  public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
    // Only events is dropped. When createAllTables runs again, its INSERT OR REPLACE rewrites the
    // hash in room_master_table.
    db.execSQL("DROP TABLE IF EXISTS `events`");
  }

  @Override
  public void onCreate(@NonNull SupportSQLiteDatabase db) {
  }

  @Override
  public void onOpen(@NonNull SupportSQLiteDatabase db) {
    try {
      // Reflection reaches RoomDatabase's non-public mDatabase field and
      // internalInitInvalidationTracker to store the opened database and start change tracking. A
      // renamed member throws, is wrapped in IllegalStateException, and the open fails.
      Field field = RoomDatabase.class.getDeclaredField("mDatabase");
      field.setAccessible(true);
      field.set(database, db);
      Method init = RoomDatabase.class.getDeclaredMethod("internalInitInvalidationTracker", SupportSQLiteDatabase.class);
      init.setAccessible(true);
      init.invoke(database, db);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  @NonNull
  @Override
  public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
    HashMap<String, TableInfo.Column> columns = new HashMap<>(6);
    columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    columns.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columns.put("values", new TableInfo.Column("values", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columns.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columns.put("fetched_at", new TableInfo.Column("fetched_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    TableInfo expected = new TableInfo("events", columns, new HashSet<>(0), new HashSet<>(0));
    // TableInfo.read loads the live table's columns, foreign keys and indices, and the equals
    // below compares them with the expected ones.
    TableInfo existing = TableInfo.read(db, "events");
    if (!expected.equals(existing)) {
      // This message carries both table descriptions, and RoomOpenHelper fails the open with it.
      return new RoomOpenHelper.ValidationResult(false, "events(EventLocalDto).\n Expected:\n" + expected + "\n Found:\n" + existing);
    }
    return new RoomOpenHelper.ValidationResult(true, null);
  }
}
