/*
 * Runs one read query against the ad event log database and returns the mapped result when called.
 * The kind chosen at construction decides the result: kind 0, kind 2 and any other value map every
 * row to an AdEventLogEntity list, kind 1 reads a single integer, and kind 3 reads a single
 * nullable long. The caller passes a RoomSQLiteQuery with its arguments already bound and the
 * holder whose database field is read. Every path closes its cursor and releases the query before
 * returning, so an instance serves exactly one call.
 */
package app.data.room;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import droom.daro.core.data.database.AdEventLogDatabase_Impl;
import droom.daro.core.data.database.AdEventLogEntity;

import adlog.DatabaseTransactionArgs;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class AdEventLogQueryCallable implements Callable {
    // Selects which query call() runs.
    public final int kind;
    /**
     * Holder whose database field is cast to AdEventLogDatabase_Impl on every path; this class
     * only reads it.
     */
    public final DatabaseTransactionArgs dao;
    /**
     * Query whose arguments are already bound; every branch releases it in a finally block, so it
     * must not be used after call() returns.
     */
    public final RoomSQLiteQuery sqliteQuery;

    public AdEventLogQueryCallable(DatabaseTransactionArgs databaseTransactionArgs, RoomSQLiteQuery roomSQLiteQuery, int i) {
        this.kind = i;
        this.dao = databaseTransactionArgs;
        this.sqliteQuery = roomSQLiteQuery;
    }

    public final Object call() {
        // Kind 1 returns this when the cursor has no row, so an empty result reads as 0 rather
        // than null.
        int i = 0;
        int i2 = this.kind;
        DatabaseTransactionArgs databaseTransactionArgs = this.dao;
        RoomSQLiteQuery roomSQLiteQuery = this.sqliteQuery;
        switch (i2) {
            case 0:
                AdEventLogDatabase_Impl adEventLogDatabase_Impl = (AdEventLogDatabase_Impl) databaseTransactionArgs.database;
                // Runs the query with no cancellation signal; the cursor stays open until the
                // finally block below.
                Cursor query = DBUtil.query(adEventLogDatabase_Impl, roomSQLiteQuery, false, null);
                try {
                    // Both column indexes are looked up by name once, before the loop, and throw
                    // if the projection lacks id or eventJson, so the SELECT must return both
                    // columns.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "eventJson");
                    // The list is sized to the row count, so it does not need to grow; a query
                    // with no rows gives an empty list, never null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new AdEventLogEntity(query.getLong(columnIndexOrThrow), query.getString(columnIndexOrThrow2)));
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed and the query released even when mapping throws, so the
                    // query always goes back to Room's pool.
                    query.close();
                    roomSQLiteQuery.release();
                }
            case 1:
                AdEventLogDatabase_Impl adEventLogDatabase_Impl2 = (AdEventLogDatabase_Impl) databaseTransactionArgs.database;
                Cursor query2 = DBUtil.query(adEventLogDatabase_Impl2, roomSQLiteQuery, false, null);
                try {
                    // Only the first column of the first row is read and any further rows are
                    // ignored. For example, a count query returning 7 yields 7, and no row yields
                    // 0.
                    if (query2.moveToFirst()) {
                        i = Integer.valueOf(query2.getInt(0));
                    }
                    return i;
                } finally {
                    query2.close();
                    roomSQLiteQuery.release();
                }
            case 2:
                AdEventLogDatabase_Impl adEventLogDatabase_Impl3 = (AdEventLogDatabase_Impl) databaseTransactionArgs.database;
                Cursor query3 = DBUtil.query(adEventLogDatabase_Impl3, roomSQLiteQuery, false, null);
                try {
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query3, "id");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query3, "eventJson");
                    ArrayList arrayList2 = new ArrayList(query3.getCount());
                    while (query3.moveToNext()) {
                        arrayList2.add(new AdEventLogEntity(query3.getLong(columnIndexOrThrow3), query3.getString(columnIndexOrThrow4)));
                    }
                    return arrayList2;
                } finally {
                    query3.close();
                    roomSQLiteQuery.release();
                }
            case 3:
                AdEventLogDatabase_Impl adEventLogDatabase_Impl4 = (AdEventLogDatabase_Impl) databaseTransactionArgs.database;
                Long value = null;
                Cursor query4 = DBUtil.query(adEventLogDatabase_Impl4, roomSQLiteQuery, false, null);
                try {
                    if (query4.moveToFirst()) {
                        // The isNull check keeps a NULL value, such as MAX over an empty table, as
                        // null instead of the 0 that getLong would give.
                        if (!query4.isNull(0)) {
                            value = Long.valueOf(query4.getLong(0));
                        }
                    }
                    return value;
                } finally {
                    query4.close();
                    roomSQLiteQuery.release();
                }
            // Any kind other than 0 to 3 maps rows the same way as kinds 0 and 2.
            default:
                AdEventLogDatabase_Impl adEventLogDatabase_Impl5 = (AdEventLogDatabase_Impl) databaseTransactionArgs.database;
                Cursor query5 = DBUtil.query(adEventLogDatabase_Impl5, roomSQLiteQuery, false, null);
                try {
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query5, "id");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query5, "eventJson");
                    ArrayList arrayList3 = new ArrayList(query5.getCount());
                    while (query5.moveToNext()) {
                        arrayList3.add(new AdEventLogEntity(query5.getLong(columnIndexOrThrow5), query5.getString(columnIndexOrThrow6)));
                    }
                    return arrayList3;
                } finally {
                    query5.close();
                    roomSQLiteQuery.release();
                }
        }
    }
}
