/*
 * Room insert adapter of the BI events table: id 0 becomes NULL so SQLite assigns a new row id.
 */
package persistence;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.zenvitec.bi.internal.data.model.event.EventEntity;

/**
 * Every insert uses INSERT OR REPLACE, so an entity whose id already exists overwrites that row
 * instead of failing on the primary key.
 */
public final class EventsInsertionAdapter extends EntityInsertionAdapter<EventEntity> {
    public EventsInsertionAdapter(@NonNull RoomDatabase database) {
        super(database);
    }

    @NonNull
    @Override
    protected String createQuery() {
        // With nullif(?, 0), id 0 is stored as NULL and SQLite assigns a new row id, while id 12
        // stays 12 and replaces row 12 if it exists.
        return "INSERT OR REPLACE INTO `events` (`id`,`unit_id`,`type`,`name`,`attributes`,`created_at`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }

    @Override
    protected void bind(@NonNull SupportSQLiteStatement statement, EventEntity entity) {
        // Placeholders 1 to 6 follow the query's column order; id and created_at are bound without
        // a null check, matching their NOT NULL columns.
        statement.bindLong(1, entity.getId());
        if (entity.getUnitId() == null) statement.bindNull(2); else statement.bindLong(2, entity.getUnitId());
        if (entity.getType() == null) statement.bindNull(3); else statement.bindString(3, entity.getType());
        if (entity.getName() == null) statement.bindNull(4); else statement.bindString(4, entity.getName());
        if (entity.getAttributes() == null) statement.bindNull(5); else statement.bindString(5, entity.getAttributes());
        statement.bindLong(6, entity.getCreatedAt());
    }
}
