/*
 * Room DAO for event rows: each method binds its arguments and runs the work through
 * CoroutinesRoom.execute, which returns the suspend result. Writes run inside a transaction
 * through EventsWriteCallable or StaleEventsDeleteCallable. Reads use EventsQueryCallable with a
 * cancellation signal, so a cancelled coroutine can stop the query.
 */
package com.zenvitec.bi.internal.data.source.event.local;

import persistence.EventsInsertionAdapter;
import persistence.EventsStaleDeleteStatement;
import persistence.EventsWriteCallable;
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

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class EventsDao_Impl implements EventsDao {
    public final RoomDatabase database;
    public final EventsInsertionAdapter insertionAdapter;
    public final EventsStaleDeleteStatement deleteStatement;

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
        this.insertionAdapter = new EventsInsertionAdapter(roomDatabase);
        this.deleteStatement = new EventsStaleDeleteStatement(roomDatabase);
    }

    @Override
    public final Object deleteEvents(final List<Integer> list, Continuation<? super Unit> continuation) {
        // The true flag runs the delete in a transaction, so either all the listed ids are removed
        // or none are.
        return CoroutinesRoom.execute(this.database, true, new EventsWriteCallable(5, this, list), continuation);
    }

    @Override
    public final Object deleteStaleEvents(final long j, final int i, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new StaleEventsDeleteCallable(this, j, i), continuation);
    }

    @Override
    public final Object getEvents(long j, int i, Continuation<? super List<EventEntity>> continuation) {
        // Example: j = 1000 and i = 50 return at most 50 rows created strictly after 1000, highest
        // id first.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM events WHERE created_at > ? ORDER BY id DESC LIMIT ?", 2);
        acquire.bindLong(1, j);
        // The limit is bound as a long; a negative i gives SQLite's no-limit behaviour.
        acquire.bindLong(2, i);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new EventsQueryCallable<>(this, acquire, 0), continuation);
    }

    @Override
    public final Object getEventsCount(long j, Continuation<? super Integer> continuation) {
        // Counts rows with created_at strictly greater than j; the ordering has no effect on a
        // count.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT COUNT(id) FROM events WHERE created_at > ? ORDER BY id DESC", 1);
        acquire.bindLong(1, j);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new EventsQueryCallable<>(this, acquire, 1), continuation);
    }

    @Override
    public final Object getStaleEventsCount(long j, Continuation<? super Integer> continuation) {
        // The comparison is strictly less than j, so a row created exactly at j is counted by
        // neither this query nor getEventsCount.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT COUNT(id) FROM events WHERE created_at < ?", 1);
        acquire.bindLong(1, j);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new EventsQueryCallable<>(this, acquire, 2), continuation);
    }

    @Override
    public final Object insertEvent(final Collection<EventEntity> collection, Continuation<? super Unit> continuation) {
        // Inserts the whole collection inside one transaction.
        return CoroutinesRoom.execute(this.database, true, new EventsWriteCallable(4, this, collection), continuation);
    }
}
