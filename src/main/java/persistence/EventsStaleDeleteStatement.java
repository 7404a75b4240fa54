/*
 * Reusable statement deleting at most a limit of events created before a cutoff.
 */
package persistence;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class EventsStaleDeleteStatement extends SharedSQLiteStatement {
    public EventsStaleDeleteStatement(@NonNull RoomDatabase database) {
        super(database);
    }

    @NonNull
    @Override
    protected String createQuery() {
        return "DELETE FROM events WHERE id IN (SELECT id FROM events WHERE created_at < ? LIMIT ?)";
    }
}
