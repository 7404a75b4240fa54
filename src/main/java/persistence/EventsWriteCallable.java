/*
 * The BI DAO's writes, each in one transaction: kind 4 inserts a collection of events, kind 5
 * deletes the events with the given ids.
 */
package persistence;

import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.zenvitec.bi.internal.data.model.event.EventEntity;
import com.zenvitec.bi.internal.data.source.event.local.EventsDao_Impl;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;

/**
 * argument is untyped and cast by kind: a Collection<EventEntity> for kind 4, and a List<Integer>
 * for every other kind, since only kind 4 is tested and all other kinds take the delete path.
 */
public final class EventsWriteCallable implements Callable<Unit> {
    private final int kind;
    private final EventsDao_Impl dao;
    private final Object argument;

    public EventsWriteCallable(int kind, EventsDao_Impl dao, Object argument) {
        this.kind = kind;
        this.dao = dao;
        this.argument = argument;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Unit call() {
        if (kind == 4) {
            dao.database.beginTransaction();
            try {
                // If the insert throws, endTransaction runs without setTransactionSuccessful and
                // the whole batch is rolled back, so a collection is stored entirely or not at
                // all.
                dao.insertionAdapter.insert((Collection<EventEntity>) argument);
                dao.database.setTransactionSuccessful();
            } finally {
                dao.database.endTransaction();
            }
            return Unit.INSTANCE;
        }
        List<Integer> ids = (List<Integer>) argument;
        StringBuilder sql = StringUtil.newStringBuilder();
        sql.append("DELETE FROM events WHERE id IN (");
        // One placeholder per id: ids [3, 7, 9] build DELETE FROM events WHERE id IN (?,?,?) and
        // bind 3, 7 and 9 at indexes 1 to 3.
        StringUtil.appendPlaceholders(sql, ids.size());
        sql.append(")");
        SupportSQLiteStatement statement = dao.database.compileStatement(sql.toString());
        int index = 1;
        for (Integer id : ids) {
            // A null id is bound as NULL, which an IN test never matches, so that entry deletes
            // nothing.
            if (id == null) statement.bindNull(index); else statement.bindLong(index, id);
            index++;
        }
        dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
