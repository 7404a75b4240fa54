/*
 * Room DAO for event rows: each method binds its arguments and runs the work through
 * CoroutinesRoom.execute, which returns the suspend result. Writes run inside a transaction
 * through DatabaseWriteCallable or StaleEventsDeleteCallable. Reads use EventsQueryCallable with a
 * cancellation signal, so a cancelled coroutine can stop the query.
 */
package com.zenvitec.bi.internal.data.source.event.local;

import app.data.room.CacheInsertionAdapter;
import app.data.room.DatabaseWriteCallable;
import app.data.room.DeleteQueryStatement;

import persistence.StaleEventsDeleteCallable;
import persistence.EventsQueryCallable;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.zenvitec.bi.internal.data.model.event.EventEntity;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import app.result.Unit2;

import coroutines.Continuation2;

public final class EventsDao_Impl implements EventsDao {
    public final RoomDatabase database;
    public final CacheInsertionAdapter insertionAdapter;
    public final DeleteQueryStatement deleteStatement;

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * The insertion adapter and the delete statement are built once per DAO against the same
     * database, and the write callables receive this DAO.
     */
    public EventsDao_Impl(@NonNull RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new CacheInsertionAdapter(roomDatabase, 2);
        this.deleteStatement = new DeleteQueryStatement(roomDatabase, 3);
    }

    @Override
    public final Object deleteEvents(final List<Integer> list, Continuation2<? super Unit2> continuation) {
        // The true flag runs the delete in a transaction, so either all the listed ids are removed
        // or none are.
        return CoroutinesRoom.execute(this.database, true, new DatabaseWriteCallable(5, this, list), continuation);
    }

    @Override
    public final Object deleteStaleEvents(final long j, final int i, Continuation2<? super Unit2> continuation) {
        return CoroutinesRoom.execute(this.database, true, new StaleEventsDeleteCallable(this, j, i), continuation);
    }

    @Override
    public final Object getEvents(long j, int i, Continuation2<? super List<EventEntity>> continuation) {
        // Example: j = 1000 and i = 50 return at most 50 rows created strictly after 1000, highest
        // id first.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM events WHERE created_at > ? ORDER BY id DESC LIMIT ?", 2);
        acquire.bindLong(1, j);
        // The limit is bound as a long; a negative i gives SQLite's no-limit behaviour.
        acquire.bindLong(2, i);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new EventsQueryCallable(this, acquire, 0), continuation);
    }

    @Override
    public final Object getEventsCount(long j, Continuation2<? super Integer> continuation) {
        // Counts rows with created_at strictly greater than j; the ordering has no effect on a
        // count.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT COUNT(id) FROM events WHERE created_at > ? ORDER BY id DESC", 1);
        acquire.bindLong(1, j);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new EventsQueryCallable(this, acquire, 1), continuation);
    }

    @Override
    public final Object getStaleEventsCount(long j, Continuation2<? super Integer> continuation) {
        // The comparison is strictly less than j, so a row created exactly at j is counted by
        // neither this query nor getEventsCount.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT COUNT(id) FROM events WHERE created_at < ?", 1);
        acquire.bindLong(1, j);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new EventsQueryCallable(this, acquire, 2), continuation);
    }

    @Override
    public final Object insertEvent(final Collection<EventEntity> collection, Continuation2<? super Unit2> continuation) {
        // Inserts the whole collection inside one transaction.
        return CoroutinesRoom.execute(this.database, true, new DatabaseWriteCallable(4, this, collection), continuation);
    }
}
