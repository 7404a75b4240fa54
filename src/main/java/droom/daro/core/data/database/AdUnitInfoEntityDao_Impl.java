/*
 * The Room implementation of AdUnitInfoEntityDao, in the form room-compiler 2.6 writes.
 */
package droom.daro.core.data.database;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * DAO over AdUnitInfoEntity. Both methods are suspend functions that run their SQL on Room's
 * executors through CoroutinesRoom.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AdUnitInfoEntityDao_Impl implements AdUnitInfoEntityDao {
  private final RoomDatabase __db;

  // Created once per DAO, this adapter reuses its compiled INSERT statement and binds each entity
  // into it.
  private final EntityInsertionAdapter<AdUnitInfoEntity> __insertionAdapterOfAdUnitInfoEntity;

  public AdUnitInfoEntityDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdUnitInfoEntity = new EntityInsertionAdapter<AdUnitInfoEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR REPLACE, a row that conflicts on a key is deleted and written again with the new
        // values, so insertAll acts as an upsert.
        return "INSERT OR REPLACE INTO `AdUnitInfoEntity` (`daroAdUnitId`,`mediationAdUnitId`,`refreshInterval`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final AdUnitInfoEntity entity) {
        // The two ids are bound with no null check, so they must be non-null. Only refreshInterval
        // may be NULL.
        statement.bindString(1, entity.getDaroAdUnitId());
        statement.bindString(2, entity.getMediationAdUnitId());
        if (entity.getRefreshInterval() == null) {
          statement.bindNull(3);
        } else {
          // The Integer is unboxed and widened to long, so an interval of 30 is stored as 30, and
          // a null took the branch above.
          statement.bindLong(3, entity.getRefreshInterval());
        }
      }
    };
  }

  @Override
  public Object insertAll(final AdUnitInfoEntity[] entity, final Continuation<? super Unit> $completion) {
    // Passing true marks the call as a write, which Room runs on its transaction executor.
    return CoroutinesRoom.Companion.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The whole array goes in one transaction. If any entity fails, none are kept, and an
        // empty array commits nothing.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAdUnitInfoEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAll(final Continuation<? super List<AdUnitInfoEntity>> $completion) {
    final String _sql = "SELECT * FROM AdUnitInfoEntity";
    // The query has zero bind arguments. The statement comes from Room's pool and is released in
    // the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Cancelling the calling coroutine fires this signal, which aborts the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.Companion.execute(__db, false, _cancellationSignal, new Callable<List<AdUnitInfoEntity>>() {
      @Override
      @NonNull
      public List<AdUnitInfoEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before the loop. A missing column throws
          // IllegalArgumentException rather than letting the code read the wrong field.
          final int _cursorIndexOfDaroAdUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "daroAdUnitId");
          final int _cursorIndexOfMediationAdUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediationAdUnitId");
          final int _cursorIndexOfRefreshInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshInterval");
          // An empty table yields an empty list, not null.
          final List<AdUnitInfoEntity> _result = new ArrayList<AdUnitInfoEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // The isNull check keeps a NULL interval as null, whereas getInt alone would turn it
            // into 0.
            final Integer _tmpRefreshInterval = _cursor.isNull(_cursorIndexOfRefreshInterval) ? null : _cursor.getInt(_cursorIndexOfRefreshInterval);
            _result.add(new AdUnitInfoEntity(_cursor.getString(_cursorIndexOfDaroAdUnitId), _cursor.getString(_cursorIndexOfMediationAdUnitId), _tmpRefreshInterval));
          }
          return _result;
        } finally {
          // The cursor closes and the pooled statement returns to the pool even when building a
          // row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Each column maps straight to a String or an Integer, so no type converters are needed.
    return Collections.emptyList();
  }
}
