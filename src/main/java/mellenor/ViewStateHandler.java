/*
 * Room's schema delegate for the BI events database: the same events table as the usage-event one.
 */
package mellenor;

import androidx.room.RoomDatabase;
import event.EventDatabaseOpenHelperDelegate;

public final class ViewStateHandler extends EventDatabaseOpenHelperDelegate {
  public ViewStateHandler(RoomDatabase database) {
    super(database);
  }
}
