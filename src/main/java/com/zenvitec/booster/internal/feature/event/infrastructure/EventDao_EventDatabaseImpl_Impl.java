package com.zenvitec.booster.internal.feature.event.infrastructure;

import app.data.room.CacheInsertionAdapter;
import app.data.room.DeleteQueryStatement;
import app.data.room.DatabaseWriteCallable;
import app.data.room.TimedDeleteCallable;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import async.CallableCompletable;

import reactive.MultiplierEvent;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import event.EventDatabaseQueryCallable;

/**
 * Implements EventDao for EventDatabaseImpl_Impl, which creates it lazily in eventDao and shares
 * one instance per database. Every call produces an RxJava type over the events table instead of
 * touching the database directly. Queries go to EventDatabaseQueryCallable with a per-query
 * integer, and inserts and deletes go through DatabaseWriteCallable or TimedDeleteCallable wrapped
 * in CallableCompletable.
 */
public final class EventDao_EventDatabaseImpl_Impl implements EventDao {
  public final RoomDatabase __db;

  public final CacheInsertionAdapter __insertionAdapterOfEventLocalDto;

  public final DeleteQueryStatement __preparedStmtOfDeleteUntil;

  /**
   * The database passed in is held for the DAO's lifetime. The insertion adapter and delete
   * statement built from it are reused by every call.
   */
  public EventDao_EventDatabaseImpl_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventLocalDto = new CacheInsertionAdapter(__db, 4);
    this.__preparedStmtOfDeleteUntil = new DeleteQueryStatement(__db, 7);
  }

  @Override
  public Completable insertEvent(final Collection<EventLocalDto> events) {
    final DatabaseWriteCallable _callable = new DatabaseWriteCallable(9, this, events);
    return new CallableCompletable(_callable, 3);
  }

  @Override
  public Single<List<EventLocalDto>> fetchEvents(final int limit) {
    // Returns at most limit rows, oldest created_at first. A limit of 0 returns an empty list.
    final String _sql = "SELECT * FROM events ORDER BY created_at LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The one placeholder is bound at SQLite's first parameter index, 1.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    return RxRoom.createSingle(new EventDatabaseQueryCallable(this, _statement, 1));
  }

  @Override
  public Single<Integer> fetchEventCount() {
    // No placeholders, so the statement is acquired with zero arguments. Rows whose id is null are
    // not counted.
    final String _sql = "SELECT COUNT(id) FROM events";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new EventDatabaseQueryCallable(this, _statement, 2));
  }

  @Override
  public Maybe fetchEvent() {
    // A single row with the smallest fetched_at, using created_at to break ties. SQLite sorts NULL
    // fetched_at ahead of set values, and no row comes back when the table is empty.
    final String _sql = "SELECT * FROM events ORDER BY fetched_at, created_at LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new MultiplierEvent(new EventDatabaseQueryCallable(this, _statement, 0));
  }

  @Override
  public Completable deleteUntil(final long timestamp) {
    final TimedDeleteCallable _callable = new TimedDeleteCallable(this, timestamp, 2);
    return new CallableCompletable(_callable, 3);
  }

  @Override
  public Completable deleteEvents(final List<String> ids) {
    // The id list goes to the callable unchanged. Which rows match is decided inside that
    // callable.
    final DatabaseWriteCallable _callable = new DatabaseWriteCallable(10, this, ids);
    return new CallableCompletable(_callable, 3);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Registered by the database's getRequiredTypeConverters as the list for EventDao. Empty
    // because no converters are used.
    return Collections.emptyList();
  }
}
