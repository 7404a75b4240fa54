/*
 * Holds one reusable Room delete statement, chosen by kind, for the ad event log and events
 * tables; each query's placeholders set what the caller must bind.
 */
package app.data.room;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteQueryStatement extends SharedSQLiteStatement {
    // Selects which delete statement this instance holds.
    public final int kind;

    public DeleteQueryStatement(RoomDatabase roomDatabase, int i) {
        super(roomDatabase);
        this.kind = i;
    }

    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // Removes every row up to the one at the given offset from the newest, keeping that
                // many rows. With ids 5, 6, 7, 8 and offset 1, the subquery returns 7, so rows 5 to
                // 7 go. An offset past the end yields NULL, and then nothing is deleted.
                return "DELETE FROM AdEventLogEntity WHERE id <= (SELECT id FROM AdEventLogEntity ORDER BY id DESC LIMIT 1 OFFSET ?)";
            case 1:
                return "DELETE FROM AdEventLogEntity WHERE id < ?";
            case 2:
                return "DELETE FROM AdEventLogEntity";
            case 3:
                return "DELETE FROM events WHERE id IN (SELECT id FROM events WHERE created_at < ? LIMIT ?)";
            case 4:
                return "DELETE FROM events";
            case 5:
                // Resets SQLite's AUTOINCREMENT counter for events, so later ids start again from
                // the lowest value.
                return "DELETE FROM sqlite_sequence WHERE name='events'";
            case 6:
                return "DELETE FROM events WHERE created_at < ?";
            default:
                return "DELETE FROM events WHERE created_at < ?";
        }
    }
}
