/*
 * Performs one write or lookup per instance, chosen by kind, across several Room stores: the ad
 * event log, the ad unit info store and three event stores reached through DAO objects. Inserts
 * hand the argument to the target's insertion adapter inside a transaction. Deletes by id build an
 * IN clause with one placeholder per id, bind each id in list order and execute inside a
 * transaction. Kind 3 reads ad unit rows instead. The types of target and argument depend entirely
 * on kind, and a mismatch shows up only as a ClassCastException when call() runs.
 */
package app.data.room;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import adlog.DatabaseTransactionArgs;

import app.media.TaggedHolder;

import com.zenvitec.bi.internal.data.source.event.local.EventsDao_Impl;
import com.zenvitec.booster.internal.feature.event.infrastructure.EventDao_MelleNorDatabase_Impl;
import com.zenvitec.booster.internal.feature.event.infrastructure.EventDao_EventDatabaseImpl_Impl;
import com.moloco.sdk.acm.db.k_2;

import droom.daro.core.data.database.AdEventLogDatabase_Impl;
import droom.daro.core.data.database.AdEventLogEntity;
import droom.daro.core.data.database.AdUnitInfoDatabase_Impl;
import droom.daro.core.data.database.AdUnitInfoEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;

import app.result.Unit2;

public final class DatabaseWriteCallable implements Callable {
    // Selects which operation call() runs.
    public final int kind;
    /**
     * Receiver of the operation: a DatabaseTransactionArgs for kinds 0 and 1, a TaggedHolder for
     * kinds 2 and 3, and a DAO implementation for the remaining kinds.
     */
    public final Object target;
    /**
     * Data for the operation: an id list for the deletes, an entity, entity array or collection
     * for the inserts, and a RoomSQLiteQuery for kind 3.
     */
    public final Object argument;

    public DatabaseWriteCallable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    public final Object call() {
        Object obj2 = this.argument;
        Object obj3 = this.target;
        // Kinds 0 to 2 and 4 to 6 return Unit2.INSTANCE, kind 3 returns a list, and kind 7 and
        // above return null.
        switch (this.kind) {
            case 0:
                // Example: ids [4, 9] give "DELETE FROM AdEventLogEntity WHERE id IN (?,?)", then
                // 4 is bound at position 1 and 9 at position 2. The same list sets the placeholder
                // count and supplies the bindings, so the two always agree.
                StringBuilder idsBuilder = StringUtil.newStringBuilder();
                idsBuilder.append("DELETE FROM AdEventLogEntity WHERE id IN (");
                List ids = (List) obj2;
                StringUtil.appendPlaceholders(idsBuilder, ids.size());
                idsBuilder.append(")");
                DatabaseTransactionArgs dao = (DatabaseTransactionArgs) obj3;
                // The statement is compiled fresh on each call and is not shared, because its SQL
                // text depends on the size of this call's list.
                SupportSQLiteStatement idsStatement = ((AdEventLogDatabase_Impl) dao.database).compileStatement(idsBuilder.toString());
                int index = 1;
                // Each element is unboxed for bindLong, so the list must hold no null ids; bind
                // positions start at 1.
                for (Long id : (List<Long>) ids) {
                    idsStatement.bindLong(index, id);
                    index++;
                }
                RoomDatabase roomDatabase = (AdEventLogDatabase_Impl) dao.database;
                // setTransactionSuccessful runs only if the delete returns normally; if it throws,
                // endTransaction in the finally block closes the transaction without committing
                // it.
                roomDatabase.beginTransaction();
                try {
                    idsStatement.executeUpdateDelete();
                    roomDatabase.setTransactionSuccessful();
                    return Unit2.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                }
            case 1:
                RoomDatabase roomDatabase2 = (AdEventLogDatabase_Impl) ((DatabaseTransactionArgs) obj3).database;
                // The single insert runs in its own transaction, so a failure leaves nothing
                // written.
                roomDatabase2.beginTransaction();
                try {
                    ((CacheInsertionAdapter) ((DatabaseTransactionArgs) obj3).insertionAdapter).insert((AdEventLogEntity) obj2);
                    roomDatabase2.setTransactionSuccessful();
                    return Unit2.INSTANCE;
                } finally {
                    roomDatabase2.endTransaction();
                }
            case 2:
                // Here the holder's primary is the ad unit database and its secondary is the
                // insertion adapter; the whole array goes in one transaction, so either all rows
                // are written or none are.
                RoomDatabase roomDatabase4 = (AdUnitInfoDatabase_Impl) ((TaggedHolder) obj3).primary;
                roomDatabase4.beginTransaction();
                try {
                    ((CacheInsertionAdapter) ((TaggedHolder) obj3).secondary).insert((AdUnitInfoEntity[]) obj2);
                    roomDatabase4.setTransactionSuccessful();
                    return Unit2.INSTANCE;
                } finally {
                    roomDatabase4.endTransaction();
                }
            case 3:
                AdUnitInfoDatabase_Impl adUnitInfoDatabase_Impl = (AdUnitInfoDatabase_Impl) ((TaggedHolder) obj3).primary;
                RoomSQLiteQuery roomSQLiteQuery = (RoomSQLiteQuery) obj2;
                // Read path: each row is mapped to an AdUnitInfoEntity, and the cursor is closed
                // and the query released in the finally block, as in the other query paths.
                Cursor query = DBUtil.query((RoomDatabase) adUnitInfoDatabase_Impl, roomSQLiteQuery, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "daroAdUnitId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "mediationAdUnitId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "refreshInterval");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // isNull is checked first because getInt would turn a NULL refreshInterval
                        // into 0; a NULL value therefore reaches the entity as a null Integer.
                        arrayList.add(new AdUnitInfoEntity(query.getString(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow3))));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    roomSQLiteQuery.release();
                }
            case 4:
                // Inserts the whole collection through the DAO's adapter inside one transaction.
                RoomDatabase roomDatabase5 = ((EventsDao_Impl) obj3).a;
                roomDatabase5.beginTransaction();
                try {
                    ((EventsDao_Impl) obj3).b.insert((Collection) obj2);
                    roomDatabase5.setTransactionSuccessful();
                    return Unit2.INSTANCE;
                } finally {
                    roomDatabase5.endTransaction();
                }
            case 5:
                StringBuilder newStringBuilder = StringUtil.newStringBuilder();
                newStringBuilder.append("DELETE FROM events WHERE id IN (");
                List list = (List) obj2;
                StringUtil.appendPlaceholders(newStringBuilder, list.size());
                newStringBuilder.append(")");
                SupportSQLiteStatement compileStatement = ((EventsDao_Impl) obj3).a.compileStatement(newStringBuilder.toString());
                int i = 1;
                // Null elements are bound as SQL NULL. Because NULL never equals anything in an IN
                // list, such an entry matches no row and does not fail.
                for (Integer num : (List<Integer>) list) {
                    if (num == null) {
                        compileStatement.bindNull(i);
                    } else {
                        compileStatement.bindLong(i, (long) num.intValue());
                    }
                    i++;
                }
                RoomDatabase roomDatabase6 = ((EventsDao_Impl) obj3).a;
                roomDatabase6.beginTransaction();
                try {
                    compileStatement.executeUpdateDelete();
                    roomDatabase6.setTransactionSuccessful();
                    return Unit2.INSTANCE;
                } finally {
                    roomDatabase6.endTransaction();
                }
            case 6:
                StringBuilder newStringBuilder2 = StringUtil.newStringBuilder();
                newStringBuilder2.append("DELETE FROM events WHERE id IN (");
                List list2 = (List) obj2;
                StringUtil.appendPlaceholders(newStringBuilder2, list2.size());
                newStringBuilder2.append(")");
                // Same id-list delete as kind 5, but on the target's database, with ids given as
                // Longs that are unboxed, so the list must hold no nulls.
                SupportSQLiteStatement compileStatement2 = ((k_2) obj3).a.compileStatement(newStringBuilder2.toString());
                int i2 = 1;
                for (Long l : (List<Long>) list2) {
                    compileStatement2.bindLong(i2, l);
                    i2++;
                }
                RoomDatabase roomDatabase7 = ((k_2) obj3).a;
                roomDatabase7.beginTransaction();
                try {
                    compileStatement2.executeUpdateDelete();
                    roomDatabase7.setTransactionSuccessful();
                    return Unit2.INSTANCE;
                } finally {
                    roomDatabase7.endTransaction();
                }
            case 7:
                // Kinds 7 and 9 insert the same way as kind 4, but they return null instead of
                // Unit2.INSTANCE.
                RoomDatabase roomDatabase8 = ((EventDao_MelleNorDatabase_Impl) obj3).a;
                roomDatabase8.beginTransaction();
                try {
                    ((EventDao_MelleNorDatabase_Impl) obj3).b.insert((Collection) obj2);
                    roomDatabase8.setTransactionSuccessful();
                    return null;
                } finally {
                    roomDatabase8.endTransaction();
                }
            case 8:
                StringBuilder newStringBuilder3 = StringUtil.newStringBuilder();
                newStringBuilder3.append("DELETE FROM events WHERE id IN (");
                List list3 = (List) obj2;
                StringUtil.appendPlaceholders(newStringBuilder3, list3.size());
                newStringBuilder3.append(")");
                SupportSQLiteStatement compileStatement3 = ((EventDao_MelleNorDatabase_Impl) obj3).a.compileStatement(newStringBuilder3.toString());
                int i3 = 1;
                // String ids are bound as text and null ones as NULL. Example: ["a", null] gives
                // IN (?,?) with "a" and NULL bound, so at most the row with id "a" is removed.
                for (String str : (List<String>) list3) {
                    if (str == null) {
                        compileStatement3.bindNull(i3);
                    } else {
                        compileStatement3.bindString(i3, str);
                    }
                    i3++;
                }
                RoomDatabase roomDatabase9 = ((EventDao_MelleNorDatabase_Impl) obj3).a;
                roomDatabase9.beginTransaction();
                try {
                    compileStatement3.executeUpdateDelete();
                    roomDatabase9.setTransactionSuccessful();
                    return null;
                } finally {
                    roomDatabase9.endTransaction();
                }
            case 9:
                RoomDatabase roomDatabase10 = ((EventDao_EventDatabaseImpl_Impl) obj3).a;
                roomDatabase10.beginTransaction();
                try {
                    ((EventDao_EventDatabaseImpl_Impl) obj3).b.insert((Collection) obj2);
                    roomDatabase10.setTransactionSuccessful();
                    return null;
                } finally {
                    roomDatabase10.endTransaction();
                }
            // Any kind above 9 runs the kind 8 string-id delete against an
            // EventDao_EventDatabaseImpl_Impl target.
            default:
                StringBuilder newStringBuilder4 = StringUtil.newStringBuilder();
                newStringBuilder4.append("DELETE FROM events WHERE id IN (");
                List list4 = (List) obj2;
                StringUtil.appendPlaceholders(newStringBuilder4, list4.size());
                newStringBuilder4.append(")");
                SupportSQLiteStatement compileStatement4 = ((EventDao_EventDatabaseImpl_Impl) obj3).a.compileStatement(newStringBuilder4.toString());
                int i4 = 1;
                for (String str2 : (List<String>) list4) {
                    if (str2 == null) {
                        compileStatement4.bindNull(i4);
                    } else {
                        compileStatement4.bindString(i4, str2);
                    }
                    i4++;
                }
                RoomDatabase roomDatabase11 = ((EventDao_EventDatabaseImpl_Impl) obj3).a;
                roomDatabase11.beginTransaction();
                try {
                    compileStatement4.executeUpdateDelete();
                    roomDatabase11.setTransactionSuccessful();
                    return null;
                } finally {
                    roomDatabase11.endTransaction();
                }
        }
    }
}
