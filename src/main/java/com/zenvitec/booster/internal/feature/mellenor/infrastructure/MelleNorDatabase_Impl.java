/*
 * Implements the Room database that holds the events table. createOpenHelper wires a
 * RoomOpenHelper callback into the SQLite helper built by the configured factory.
 * createInvalidationTracker observes only the events table, and eventDao lazily creates one DAO
 * bound to this database. clearAllTables empties the table inside a transaction and then compacts
 * the file. The static accessors expose the inherited callback list and let callers replace the
 * underlying database handle, while no auto-migrations or migration specs are declared.
 */
package com.zenvitec.booster.internal.feature.mellenor.infrastructure;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zenvitec.booster.internal.feature.event.infrastructure.EventDao;
import com.zenvitec.booster.internal.feature.event.infrastructure.EventDao_MelleNorDatabase_Impl;

import mellenor.ViewStateHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MelleNorDatabase_Impl extends MelleNorDatabase {
  /**
   * Volatile so that the unsynchronized first read in eventDao sees a DAO fully published by
   * another thread's synchronized write.
   */
  public volatile EventDao_MelleNorDatabase_Impl _eventDaoImpl;

  // Static access to the protected callback list and database fields of the given instance.
  public static List getCallbacks(MelleNorDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static void setDatabase(MelleNorDatabase_Impl impl, SupportSQLiteDatabase database) {
    impl.mDatabase = database;
  }

  /**
   * Returns the same inherited list as getCallbacks and accessCallbacks, so the three are
   * interchangeable.
   */
  public static List callbacks(MelleNorDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List accessCallbacks(MelleNorDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
    // The callback handed to the SQLite helper carries the configuration, a ViewStateHandler bound
    // to this database, and two fixed strings that RoomOpenHelper receives alongside them.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new ViewStateHandler(this),
            "4e807cd81ba2bdfdfdfdb78fab27bcb0", "d1d13d1cba4ff25199e355f583c65714");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.Companion.builder(configuration.context)
            .name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // Both maps start empty with zero capacity, meaning no shadow tables and no views, so only the
    // events table is tracked for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "events");
  }

  @Override
  public void clearAllTables() {
    // Room rejects this call on the main thread and fails before any database work is done.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `events`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, so it happens even if the delete fails. The checkpoint flushes the
      // write-ahead log, and its cursor is closed at once because no rows are read.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot run VACUUM inside a transaction, so it is skipped while an outer transaction
      // is still open, as when clearAllTables is called from within another transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(EventDao.class, EventDao_MelleNorDatabase_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public EventDao eventDao() {
    // Double-checked locking. The fast path returns an existing DAO without a lock, and the second
    // null check inside the lock stops two threads that both saw null from each creating a DAO.
    if (_eventDaoImpl != null) {
      return _eventDaoImpl;
    } else {
      synchronized(this) {
        if(_eventDaoImpl == null) {
          _eventDaoImpl = new EventDao_MelleNorDatabase_Impl(this);
        }
        return _eventDaoImpl;
      }
    }
  }
}
