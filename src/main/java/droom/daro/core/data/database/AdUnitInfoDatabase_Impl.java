/*
 * The Room implementation of AdUnitInfoDatabase, in the form room-compiler 2.6 writes: creates and
 * checks the AdUnitInfoEntity table and hands out its DAO.
 */
package droom.daro.core.data.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.data.room.DatabaseSchemaDelegate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's database holding the AdUnitInfoEntity table. Room builds the open helper and the
 * invalidation tracker through the two factory methods below, and queries go through
 * adUnitInfoEntityDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AdUnitInfoDatabase_Impl extends AdUnitInfoDatabase {
  // RoomOpenHelper receives this hash twice, as the current and the legacy value, and rejects a
  // file whose stored hash differs from it.
  private static final String IDENTITY_HASH = "f2de77ed610343050d8aba22e5c5282e";

  // Volatile publication lets adUnitInfoEntityDao return a DAO built on another thread without
  // taking the lock.
  private volatile AdUnitInfoEntityDao _adUnitInfoEntityDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // the open-helper delegate of this database (kind 1) is app.data.room.DatabaseSchemaDelegate
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new DatabaseSchemaDelegate(this, 1), IDENTITY_HASH, IDENTITY_HASH);
    // The SQLite helper is named by config.name and drives RoomOpenHelper as its callback, so
    // schema creation and checks happen when the file is first opened.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS tables or views, and AdUnitInfoEntity is
    // the only table whose writes notify observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AdUnitInfoEntity");
  }

  @Override
  public void clearAllTables() {
    // This throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Everything is removed in one transaction. A failure here skips setTransactionSuccessful,
      // so endTransaction discards the delete.
      _db.execSQL("DELETE FROM `AdUnitInfoEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A FULL checkpoint folds the write-ahead log back into the database file first. Because it
      // sits in finally, it runs after a failed delete too.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        // The inTransaction check skips VACUUM while an enclosing transaction is open, since
        // SQLite refuses to vacuum inside one.
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO's converter list is empty, so Room's builder check passes without any converters
    // added.
    _typeConvertersMap.put(AdUnitInfoEntityDao.class, AdUnitInfoEntityDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // The schema declares no auto-migration specs or auto-migrations, so both of these return
    // empty collections.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public AdUnitInfoEntityDao adUnitInfoEntityDao() {
    // The fast path reads the volatile field without the lock. Under the lock the null check is
    // repeated, so only the first caller creates the AdUnitInfoEntityDao_Impl and later callers
    // get that same instance.
    if (_adUnitInfoEntityDao != null) {
      return _adUnitInfoEntityDao;
    } else {
      synchronized (this) {
        if (_adUnitInfoEntityDao == null) {
          _adUnitInfoEntityDao = new AdUnitInfoEntityDao_Impl(this);
        }
        return _adUnitInfoEntityDao;
      }
    }
  }

  // what DatabaseSchemaDelegate reads and sets on this database
  public static List<RoomDatabase.Callback> getCallbacksOnCreate(AdUnitInfoDatabase_Impl db) {
    // Gives the delegate access to the protected callback list. The same mCallbacks list backs the
    // create, drop and open getters.
    return (List) db.mCallbacks;
  }

  public static List<RoomDatabase.Callback> getCallbacksOnDrop(AdUnitInfoDatabase_Impl db) {
    return (List) db.mCallbacks;
  }

  public static List<RoomDatabase.Callback> getCallbacksOnOpen(AdUnitInfoDatabase_Impl db) {
    return (List) db.mCallbacks;
  }

  public static void setDatabase(AdUnitInfoDatabase_Impl db, SupportSQLiteDatabase database) {
    // The delegate sets the opened database into mDatabase through this method.
    db.mDatabase = database;
  }

  @Override
  public void internalInitInvalidationTracker(@NonNull SupportSQLiteDatabase db) {
    // Only delegates to RoomDatabase, so that invalidation tracking can start on the database that
    // was opened.
    super.internalInitInvalidationTracker(db);
  }
}
