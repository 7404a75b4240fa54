/*
 * The Room implementation of AdEventLogDao, in the form room-compiler 2.6 writes.
 */
package droom.daro.core.data.database;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AdEventLogDao_Impl implements AdEventLogDao {
  // The database every statement and query runs against; the write methods open their transactions
  // on it.
  private final RoomDatabase __db;

  // Made once in the constructor and reused for every insert, with the query and bind below.
  private final EntityInsertionAdapter<AdEventLogEntity> __insertionAdapterOfAdEventLogEntity;

  // Each shared statement is compiled once, handed out by acquire and given back by release, so
  // repeated deletes reuse it rather than compile it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOlderThan;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOldestKeeping;

  public AdEventLogDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdEventLogEntity = new EntityInsertionAdapter<AdEventLogEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite picks a new rowid; a nonzero id
        // already in the table is replaced because of OR REPLACE. Example: an entity with id 0
        // gets a new id, one with id 5 overwrites row 5.
        return "INSERT OR REPLACE INTO `AdEventLogEntity` (`id`,`eventJson`) VALUES (nullif(?, 0),?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final AdEventLogEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getEventJson());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM AdEventLogEntity";
      }
    };
    this.__preparedStmtOfDeleteOlderThan = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM AdEventLogEntity WHERE id < ?";
      }
    };
    this.__preparedStmtOfDeleteOldestKeeping = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Keeps the newest keepCount rows. Example: ids 1 to 10 and keepCount 3 order as 10, 9, 8,
        // 7, offset 3 picks 7, so ids 1 to 7 go and 8, 9, 10 stay. With keepCount or fewer rows
        // the subquery yields NULL, the comparison is never true and nothing is deleted.
        return "DELETE FROM AdEventLogEntity WHERE id <= (SELECT id FROM AdEventLogEntity ORDER BY id DESC LIMIT 1 OFFSET ?)";
      }
    };
  }

  @Override
  public Object insert(final AdEventLogEntity entity, final Continuation<? super Unit> $completion) {
    // Suspends until the callable has run; the true flag asks Room to run it on its transaction
    // executor.
    return CoroutinesRoom.Companion.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAdEventLogEntity.insert(entity);
          // Without this call endTransaction rolls back, so an exception from insert leaves the
          // table unchanged.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteByIds(final List<Long> ids, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.Companion.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The SQL is built on each call because the IN list's length varies: three ids give IN
        // (?,?,?).
        _stringBuilder.append("DELETE FROM AdEventLogEntity WHERE id IN (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Long _item : ids) {
          // A null id binds SQL NULL, which matches no row, so it deletes nothing.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // Binding happens before the transaction begins; the delete itself runs inside it and
        // rolls back if executeUpdateDelete throws.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Integer> $completion) {
    // The null argument tells executeUpdate that this statement has no parameter, so nothing is
    // bound.
    return executeUpdate(__preparedStmtOfDeleteAll, null, $completion);
  }

  @Override
  public Object deleteOlderThan(final long maxId, final Continuation<? super Integer> $completion) {
    // Deletes each row whose id is strictly below maxId and keeps the row with maxId: maxId 5
    // removes ids 1 to 4.
    return executeUpdate(__preparedStmtOfDeleteOlderThan, maxId, $completion);
  }

  @Override
  public Object deleteOldestKeeping(final int keepCount, final Continuation<? super Integer> $completion) {
    // keepCount is widened to long because the shared helper binds every argument with bindLong.
    return executeUpdate(__preparedStmtOfDeleteOldestKeeping, (long) keepCount, $completion);
  }

  private Object executeUpdate(final SharedSQLiteStatement statement, @Nullable final Long arg,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.Companion.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // acquire gives the shared compiled statement, or a new one when it is in use; release in
        // the outer finally gives it back even when the update throws.
        final SupportSQLiteStatement _stmt = statement.acquire();
        if (arg != null) {
          _stmt.bindLong(1, arg);
        }
        try {
          __db.beginTransaction();
          try {
            // The number of rows deleted, which each delete method passes back to its caller.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          statement.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getOldest(final int limit, final Continuation<? super List<AdEventLogEntity>> $completion) {
    // Smallest ids first, at most limit rows; in SQLite a negative limit means no limit.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM AdEventLogEntity ORDER BY id ASC LIMIT ?", 1);
    _statement.bindLong(1, limit);
    return queryEntities(_statement, $completion);
  }

  @Override
  public Object getAll(final Continuation<? super List<AdEventLogEntity>> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM AdEventLogEntity", 0);
    return queryEntities(_statement, $completion);
  }

  @Override
  public Object getPage(final int limit, final int offset, final Continuation<? super List<AdEventLogEntity>> $completion) {
    // Pages over ascending ids: limit 50 and offset 100 return the 101st to 150th rows. Rows
    // deleted between calls shift the later pages.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM AdEventLogEntity ORDER BY id ASC LIMIT ? OFFSET ?", 2);
    _statement.bindLong(1, limit);
    _statement.bindLong(2, offset);
    return queryEntities(_statement, $completion);
  }

  // Shared by the three list queries: runs the read outside a transaction, with a cancellation
  // signal so cancelling the coroutine can stop it. It releases the query it is given, so that
  // query must not be used after this call.
  private Object queryEntities(final RoomSQLiteQuery _statement, final Continuation<? super List<AdEventLogEntity>> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.Companion.execute(__db, false, _cancellationSignal, new Callable<List<AdEventLogEntity>>() {
      @Override
      @NonNull
      public List<AdEventLogEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEventJson = CursorUtil.getColumnIndexOrThrow(_cursor, "eventJson");
          // Sized from the cursor's row count; an empty table gives an empty list, not null.
          final List<AdEventLogEntity> _result = new ArrayList<AdEventLogEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new AdEventLogEntity(_cursor.getLong(_cursorIndexOfId), _cursor.getString(_cursorIndexOfEventJson)));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getCount(final Continuation<? super Integer> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM AdEventLogEntity", 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.Companion.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // COUNT(*) returns one row; the 0 covers a cursor that has none.
          return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getLatestId(final Continuation<? super Long> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id FROM AdEventLogEntity ORDER BY id DESC LIMIT 1", 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.Companion.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      @Nullable
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // An empty table has no row, so null is returned rather than 0; callers must read null
          // as no entries.
          return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getLong(0) : null;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since both columns map straight to SQLite types.
    return Collections.emptyList();
  }
}
