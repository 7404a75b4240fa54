/*
 * Implements EventDao over a RoomDatabase for the events table. Each method returns an RxJava
 * Single, Maybe or Completable rather than a result. Reads build a RoomSQLiteQuery and hand it to
 * MelleNorQueryCallable with an integer that differs per query. Writes wrap DatabaseWriteCallable
 * or TimedDeleteCallable in CallableCompletable. The insertion adapter and delete statement are
 * created once in the constructor and held for the DAO's life.
 */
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

import event.MelleNorQueryCallable;

public final class EventDao_MelleNorDatabase_Impl implements EventDao {
  public final RoomDatabase __db;

  public final CacheInsertionAdapter __insertionAdapterOfEventLocalDto;

  public final DeleteQueryStatement __preparedStmtOfDeleteUntil;

  public EventDao_MelleNorDatabase_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Both helpers are bound to this DAO's database at construction. They are reused by every call
    // on this instance rather than rebuilt per call.
    this.__insertionAdapterOfEventLocalDto = new CacheInsertionAdapter(__db, 3);
    this.__preparedStmtOfDeleteUntil = new DeleteQueryStatement(__db, 6);
  }

  @Override
  public Completable insertEvent(final Collection<EventLocalDto> events) {
    final DatabaseWriteCallable _callable = new DatabaseWriteCallable(7, this, events);
    return new CallableCompletable(_callable, 3);
  }

  @Override
  public Single<List<EventLocalDto>> fetchEvents(final int limit) {
    // Oldest rows by created_at come first, capped at limit. For example, limit 50 on a table of
    // 200 returns the 50 earliest events.
    final String _sql = "SELECT * FROM events ORDER BY created_at LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite parameters are 1-based, so the single placeholder sits at index 1.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    return RxRoom.createSingle(new MelleNorQueryCallable(this, _statement, 1));
  }

  @Override
  public Single<Integer> fetchEventCount() {
    // COUNT(id) counts only rows whose id is non-null, and an empty table gives 0.
    final String _sql = "SELECT COUNT(id) FROM events";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new MelleNorQueryCallable(this, _statement, 2));
  }

  @Override
  public Maybe fetchEvent() {
    // Orders by fetched_at first, with created_at breaking ties, and keeps one row. In ascending
    // order SQLite puts NULL fetched_at values before any set value. An empty table yields no row.
    final String _sql = "SELECT * FROM events ORDER BY fetched_at, created_at LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new MultiplierEvent(new MelleNorQueryCallable(this, _statement, 0));
  }

  @Override
  public Completable deleteUntil(final long timestamp) {
    final TimedDeleteCallable _callable = new TimedDeleteCallable(this, timestamp, 1);
    return new CallableCompletable(_callable, 3);
  }

  @Override
  public Completable deleteEvents(final List<String> ids) {
    final DatabaseWriteCallable _callable = new DatabaseWriteCallable(8, this, ids);
    return new CallableCompletable(_callable, 3);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
