/*
 * Implements EventDao over a RoomDatabase for the BI events table. Each method returns an RxJava
 * Single, Maybe or Completable rather than a result: reads run a RoomSQLiteQuery, and inserts and
 * deletes run in a transaction. The insertion adapter and delete statement are created once in the
 * constructor and held for the DAO's life.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class EventDao_MelleNorDatabase_Impl implements EventDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<EventLocalDto> __insertionAdapterOfEventLocalDto;

  public final SharedSQLiteStatement __preparedStmtOfDeleteUntil;

  /**
   * The database passed in is held for the DAO's lifetime. The insertion adapter and delete
   * statement built from it are reused by every call.
   */
  public EventDao_MelleNorDatabase_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventLocalDto = new EntityInsertionAdapter<EventLocalDto>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `events` (`id`,`user_id`,`name`,`values`,`created_at`,`fetched_at`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement statement, EventLocalDto entity) {
        statement.bindString(1, entity.getId());
        if (entity.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUserId());
        }
        statement.bindString(3, entity.getName());
        statement.bindString(4, entity.getValues());
        statement.bindLong(5, entity.getCreatedAt());
        statement.bindLong(6, entity.getFetchedAt());
      }
    };
    this.__preparedStmtOfDeleteUntil = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM events WHERE created_at < ?";
      }
    };
  }

  @Override
  public Completable insertEvent(final Collection<EventLocalDto> events) {
    return Completable.fromCallable(() -> {
      __db.beginTransaction();
      try {
        __insertionAdapterOfEventLocalDto.insert(events);
        __db.setTransactionSuccessful();
        return null;
      } finally {
        __db.endTransaction();
      }
    });
  }

  @Override
  public Single<List<EventLocalDto>> fetchEvents(final int limit) {
    // Returns at most limit rows, oldest created_at first. A limit of 0 returns an empty list.
    final String _sql = "SELECT * FROM events ORDER BY created_at LIMIT ?";
    return Single.fromCallable(() -> {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      // The one placeholder is bound at SQLite's first parameter index, 1.
      int _argIndex = 1;
      _statement.bindLong(_argIndex, limit);
      return readEvents(_statement);
    });
  }

  @Override
  public Single<Integer> fetchEventCount() {
    // No placeholders, so the statement is acquired with zero arguments. Rows whose id is null are
    // not counted.
    final String _sql = "SELECT COUNT(id) FROM events";
    return Single.fromCallable(() -> {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
      } finally {
        _cursor.close();
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<EventLocalDto> fetchEvent() {
    // A single row with the smallest fetched_at, using created_at to break ties. SQLite sorts NULL
    // fetched_at ahead of set values, and no row comes back when the table is empty.
    final String _sql = "SELECT * FROM events ORDER BY fetched_at, created_at LIMIT 1";
    return Maybe.fromCallable(() -> {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      final List<EventLocalDto> _events = readEvents(_statement);
      return _events.isEmpty() ? null : _events.get(0);
    });
  }

  @Override
  public Completable deleteUntil(final long timestamp) {
    return Completable.fromCallable(() -> {
      final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUntil.acquire();
      _stmt.bindLong(1, timestamp);
      try {
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      } finally {
        __preparedStmtOfDeleteUntil.release(_stmt);
      }
    });
  }

  @Override
  public Completable deleteEvents(final List<String> ids) {
    // The id list goes to the callable unchanged. Which rows match is decided inside that
    // callable.
    return Completable.fromCallable(() -> {
      final StringBuilder _sql = new StringBuilder("DELETE FROM events WHERE id IN (");
      for (int i = 0; i < ids.size(); i++) {
        _sql.append(i == 0 ? "?" : ",?");
      }
      _sql.append(")");
      final SupportSQLiteStatement _stmt = __db.compileStatement(_sql.toString());
      for (int i = 0; i < ids.size(); i++) {
        _stmt.bindString(i + 1, ids.get(i));
      }
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return null;
      } finally {
        __db.endTransaction();
      }
    });
  }

  private List<EventLocalDto> readEvents(RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<EventLocalDto> _result = new ArrayList<>(_cursor.getCount());
      final int _id = _cursor.getColumnIndexOrThrow("id");
      final int _userId = _cursor.getColumnIndexOrThrow("user_id");
      final int _name = _cursor.getColumnIndexOrThrow("name");
      final int _values = _cursor.getColumnIndexOrThrow("values");
      final int _createdAt = _cursor.getColumnIndexOrThrow("created_at");
      final int _fetchedAt = _cursor.getColumnIndexOrThrow("fetched_at");
      while (_cursor.moveToNext()) {
        _result.add(new EventLocalDto(
            _cursor.getString(_id),
            _cursor.isNull(_userId) ? null : _cursor.getString(_userId),
            _cursor.getString(_name),
            _cursor.getString(_values),
            _cursor.getLong(_createdAt),
            _cursor.getLong(_fetchedAt)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Registered by the database's getRequiredTypeConverters as the list for EventDao. Empty
    // because no converters are used.
    return Collections.emptyList();
  }
}
