/*
 * The BI DAO's reads: kind 0 reads event rows, kinds 1 and 2 read a single count. The query is
 * released once read.
 */
package persistence;

import android.database.Cursor;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.zenvitec.bi.internal.data.model.event.EventEntity;
import com.zenvitec.bi.internal.data.source.event.local.EventsDao_Impl;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The caller picks T and it is only cast here: kind 0 yields a List<EventEntity> and any other
 * kind an Integer, so a T that doesn't fit the kind fails with ClassCastException where the result
 * is used.
 */
public final class EventsQueryCallable<T> implements Callable<T> {
    private final EventsDao_Impl dao;
    private final RoomSQLiteQuery query;
    private final int kind;

    public EventsQueryCallable(EventsDao_Impl dao, RoomSQLiteQuery query, int kind) {
        this.dao = dao;
        this.query = query;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T call() {
        Cursor cursor = DBUtil.query(dao.database, query, false, null);
        try {
            if (kind != 0) {
                // Only the first column of the first row is read: an empty result or a NULL there
                // gives 0, so a count over an empty table reads as 0.
                return (T) (Integer) (cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getInt(0) : 0);
            }
            // Each index is looked up by column name and throws if the query did not select that
            // column.
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int unitId = CursorUtil.getColumnIndexOrThrow(cursor, "unit_id");
            int type = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int name = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int attributes = CursorUtil.getColumnIndexOrThrow(cursor, "attributes");
            int createdAt = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            List<EventEntity> events = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Nullable columns map SQL NULL to null; id is read as an int and created_at as a
                // long.
                events.add(new EventEntity(
                        cursor.getInt(id),
                        cursor.isNull(unitId) ? null : cursor.getLong(unitId),
                        cursor.isNull(type) ? null : cursor.getString(type),
                        cursor.isNull(name) ? null : cursor.getString(name),
                        cursor.isNull(attributes) ? null : cursor.getString(attributes),
                        cursor.getLong(createdAt)));
            }
            return (T) events;
        } finally {
            // The cursor is closed and the query released even when reading throws; a released
            // RoomSQLiteQuery goes back to Room's pool, so each callable serves one call.
            cursor.close();
            query.release();
        }
    }
}
