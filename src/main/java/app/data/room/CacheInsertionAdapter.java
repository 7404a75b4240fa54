/*
 * Supplies Room with the insert SQL and the value binding for four row shapes, selected by kind:
 * ad event logs, ad unit info, an events table with a long id and unit_id, and an events table
 * with a string id and user_id. Room's EntityInsertionAdapter asks createQuery for the statement
 * and calls bind once per entity. For that reason, the bind positions in each branch must match
 * the column order of the query for the same kind. Every query uses INSERT OR REPLACE, so a row
 * that conflicts on a key replaces the existing row instead of failing.
 */
package app.data.room;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenvitec.bi.internal.data.model.event.EventEntity;
import com.zenvitec.booster.internal.feature.event.infrastructure.EventLocalDto;

import droom.daro.core.data.database.AdEventLogEntity;
import droom.daro.core.data.database.AdUnitInfoEntity;

public final class CacheInsertionAdapter extends EntityInsertionAdapter {
    // Selects which entity table this adapter writes to.
    public final int kind;

    /**
     * The kind is fixed at construction, and the same value picks both the query text and the bind
     * branch.
     */
    public CacheInsertionAdapter(RoomDatabase roomDatabase, int i) {
        super(roomDatabase);
        this.kind = i;
    }

    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        int i = this.kind;
        // Shared holder for the nullable text column in kinds 2 and above. It starts null and is
        // set only when the field is non-null, so a null field is bound as NULL.
        String str = null;
        switch (i) {
            case 0:
                AdEventLogEntity adEventLogEntity = (AdEventLogEntity) obj;
                // Position 1 is the slot that createQuery wraps in nullif(?, 0), so an id of 0 is
                // written as NULL rather than as a literal 0.
                supportSQLiteStatement.bindLong(1, adEventLogEntity.getId());
                // eventJson has no null branch here, unlike the nullable columns in the other
                // kinds, so the entity must carry JSON text.
                supportSQLiteStatement.bindString(2, adEventLogEntity.getEventJson());
                return;
            case 1:
                AdUnitInfoEntity adUnitInfoEntity = (AdUnitInfoEntity) obj;
                supportSQLiteStatement.bindString(1, adUnitInfoEntity.getDaroAdUnitId());
                supportSQLiteStatement.bindString(2, adUnitInfoEntity.getMediationAdUnitId());
                // refreshInterval is optional: a null is stored as NULL, and otherwise the Integer
                // is widened to long. For example, 30 binds as 30L at position 3.
                if (adUnitInfoEntity.getRefreshInterval() == null) {
                    supportSQLiteStatement.bindNull(3);
                    return;
                } else {
                    supportSQLiteStatement.bindLong(3, (long) adUnitInfoEntity.getRefreshInterval().intValue());
                    return;
                }
            case 2:
                EventEntity eventEntity = (EventEntity) obj;
                // The id goes to the nullif(?, 0) slot, so 0 becomes NULL; created_at at position
                // 6 is a plain long and is never bound as NULL.
                supportSQLiteStatement.bindLong(1, eventEntity.getId());
                if (eventEntity.getUnitId() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindLong(2, eventEntity.getUnitId().longValue());
                }
                if (eventEntity.getType() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, eventEntity.getType());
                }
                if (eventEntity.getName() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, eventEntity.getName());
                }
                if (eventEntity.getAttributes() != null) {
                    str = eventEntity.getAttributes();
                }
                if (str == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, str);
                }
                supportSQLiteStatement.bindLong(6, eventEntity.getCreatedAt());
                return;
            case 3:
                // Kind 3 and the default kind bind identically: a nullable string id, userId, name
                // and values, followed by the two timestamps as longs.
                EventLocalDto eventLocalDto = (EventLocalDto) obj;
                if (eventLocalDto.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, eventLocalDto.getId());
                }
                if (eventLocalDto.getUserId() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, eventLocalDto.getUserId());
                }
                if (eventLocalDto.getName() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, eventLocalDto.getName());
                }
                if (eventLocalDto.getValues() != null) {
                    str = eventLocalDto.getValues();
                }
                if (str == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, str);
                }
                supportSQLiteStatement.bindLong(5, eventLocalDto.getCreatedAt());
                supportSQLiteStatement.bindLong(6, eventLocalDto.getFetchedAt());
                return;
            // Any kind above 3 binds exactly like kind 3 and uses the same query.
            default:
                EventLocalDto eventLocalDto2 = (EventLocalDto) obj;
                if (eventLocalDto2.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, eventLocalDto2.getId());
                }
                if (eventLocalDto2.getUserId() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, eventLocalDto2.getUserId());
                }
                if (eventLocalDto2.getName() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, eventLocalDto2.getName());
                }
                if (eventLocalDto2.getValues() != null) {
                    str = eventLocalDto2.getValues();
                }
                if (str == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, str);
                }
                supportSQLiteStatement.bindLong(5, eventLocalDto2.getCreatedAt());
                supportSQLiteStatement.bindLong(6, eventLocalDto2.getFetchedAt());
                return;
        }
    }

    /**
     * Kinds 0 to 2 each have their own query; every other kind falls through to the user_id/values
     * events query, which matches the two EventLocalDto bind branches.
     */
    public final String createQuery() {
        int i = this.kind;
        if (i == 0) {
            // nullif(?, 0) turns a bound 0 into NULL, so an entity whose id is still 0 never
            // inserts a literal 0 id.
            return "INSERT OR REPLACE INTO `AdEventLogEntity` (`id`,`eventJson`) VALUES (nullif(?, 0),?)";
        }
        if (i == 1) {
            return "INSERT OR REPLACE INTO `AdUnitInfoEntity` (`daroAdUnitId`,`mediationAdUnitId`,`refreshInterval`) VALUES (?,?,?)";
        }
        if (i == 2) {
            return "INSERT OR REPLACE INTO `events` (`id`,`unit_id`,`type`,`name`,`attributes`,`created_at`) VALUES (nullif(?, 0),?,?,?,?,?)";
        }
        return "INSERT OR REPLACE INTO `events` (`id`,`user_id`,`name`,`values`,`created_at`,`fetched_at`) VALUES (?,?,?,?,?,?)";
    }
}
