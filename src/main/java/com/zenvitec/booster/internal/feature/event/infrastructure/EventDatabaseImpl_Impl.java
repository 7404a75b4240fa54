/*
 * Backs EventDatabaseImpl with a single events table. It builds the SQLite open helper and an
 * invalidation tracker on events, offers a routine that wipes the table, and lazily creates one
 * shared EventDao. Room calls createOpenHelper and createInvalidationTracker while setting the
 * database up, and eventDao hands out the same DAO for the database's whole life. The static
 * helpers let outside code read the inherited callback list and set the inherited database field.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure;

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

import event.EventDatabaseOpenHelperDelegate;

public final class EventDatabaseImpl_Impl extends EventDatabaseImpl {
  /**
   * Volatile so that a DAO published under the lock in eventDao is seen fully constructed by
   * threads that read it without locking.
   */
  public volatile EventDao_EventDatabaseImpl_Impl _eventDaoImpl;

  // Expose RoomDatabase's protected state to code outside this class.
  public static List getCallbacks(EventDatabaseImpl_Impl impl) {
    return impl.mCallbacks;
  }

  public static void setDatabase(EventDatabaseImpl_Impl impl, SupportSQLiteDatabase database) {
    impl.mDatabase = database;
  }

  public static List getCallbackList(EventDatabaseImpl_Impl impl) {
    return impl.mCallbacks;
  }

  public static List getRegisteredCallbacks(EventDatabaseImpl_Impl impl) {
    return impl.mCallbacks;
  }

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
    // RoomOpenHelper receives the schema delegate and two fixed hash strings, which it uses to
    // check the stored schema when the database is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new EventDatabaseOpenHelperDelegate(this), "4e807cd81ba2bdfdfdfdb78fab27bcb0", "d1d13d1cba4ff25199e355f583c65714");
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.Companion.builder(configuration.context);
    _sqliteConfigBuilder.name(configuration.name);
    _sqliteConfigBuilder.callback(_openCallback);
    // The configuration's factory makes the final helper, so the name and callback set on the
    // builder decide which file opens and how it is initialised.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfigBuilder.build());
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables and no views, so only the events table is tracked, and observers are told
    // whenever it changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "events");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, because the delete, checkpoint and VACUUM below all block
    // on disk.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a transaction. It commits only if setTransactionSuccessful is reached
      // and rolls back if execSQL throws.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `events`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so a failed delete still closes the transaction.
      super.endTransaction();
      // A full WAL checkpoint moves logged pages into the main file before VACUUM compacts it.
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(EventDao.class, EventDao_EventDatabaseImpl_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto-migrations are declared, so Room receives an empty set and
    // an empty list.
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
    // Fast path without locking once the DAO exists. The second null check inside the lock stops
    // two threads that both saw null from each building a DAO.
    if (_eventDaoImpl != null) {
      return _eventDaoImpl;
    } else {
      synchronized(this) {
        if(_eventDaoImpl == null) {
          _eventDaoImpl = new EventDao_EventDatabaseImpl_Impl(this);
        }
        return _eventDaoImpl;
      }
    }
  }
}
