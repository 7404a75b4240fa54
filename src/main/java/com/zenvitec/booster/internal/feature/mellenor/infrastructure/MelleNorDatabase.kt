/*
 * Room database of event rows for BI events, opened through a lazily created process-wide
 * singleton. getDatabase uses double-checked locking: the volatile field lets callers skip the
 * lock once it is set, and the second null check inside the lock stops two threads from each
 * building a database.
 */
package com.zenvitec.booster.internal.feature.mellenor.infrastructure

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.zenvitec.booster.internal.feature.event.infrastructure.EventDatabase
import com.zenvitec.booster.internal.feature.event.infrastructure.EventLocalDto

@Database(entities = [EventLocalDto::class], version = 2, exportSchema = false)
abstract class MelleNorDatabase : RoomDatabase(), EventDatabase {

    companion object {
        @Volatile
        var instance: MelleNorDatabase? = null
        fun getDatabase(context: Context): MelleNorDatabase? {
            if (instance == null) {
                val MIGRATION_1_2 = object : Migration(1, 2) {
                    override fun migrate(database: SupportSQLiteDatabase) {
                        // The column is NOT NULL, so the default is what fills fetched_at for rows
                        // stored under version 1.
                        database.execSQL("ALTER TABLE events ADD COLUMN fetched_at INTEGER NOT NULL DEFAULT 0")
                    }
                }
                synchronized(MelleNorDatabase::class) {
                    if (instance == null) {
                        instance = Room.databaseBuilder(
                            context,
                            MelleNorDatabase::class.java,
                            "booster-bi-event-database",
                        )
                            .fallbackToDestructiveMigrationOnDowngrade()
                            .addMigrations(MIGRATION_1_2)
                            .build()
                    }
                }
            }
            return instance
        }
    }
}
