/*
 * Room database holding ad unit info rows, with a shared slot for a single instance.
 */
package droom.daro.core.data.database

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * Database class with a singleton Instance object.
 */
@Database(
    entities = [AdUnitInfoEntity::class], version = 1
)
abstract class AdUnitInfoDatabase : RoomDatabase() {
    // The associated DAOs for the database.
    // Note that the type of DAO determines the type of queries available
    abstract fun adUnitInfoEntityDao(): AdUnitInfoEntityDao

    companion object {
        private const val DATABASE_NAME: String = "ad_unit_info_database"

        @Volatile
        var INSTANCE: AdUnitInfoDatabase? = null
    }
}
