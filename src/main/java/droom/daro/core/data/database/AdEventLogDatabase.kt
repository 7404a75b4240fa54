/*
 * Room database with only the ad event log table, reached through its DAO.
 */
package droom.daro.core.data.database

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [AdEventLogEntity::class], version = 1
)
internal abstract class AdEventLogDatabase : RoomDatabase() {
    abstract fun adEventLogDao(): AdEventLogDao

    companion object {
        @Volatile
        var INSTANCE: AdEventLogDatabase? = null
    }
}
