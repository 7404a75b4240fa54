/*
 * Room database holding the single events table, opened per named instance so different names use
 * different files. Schema upgrades run through explicit migrations, with a destructive fallback
 * for anything they don't cover.
 */
package com.zenvitec.bi.internal.data.source.event.local

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.zenvitec.bi.internal.data.model.event.EventEntity

import java.util.Locale

@Database(entities = [EventEntity::class], version = 3)
abstract class BIDatabase: RoomDatabase() {
    abstract fun eventDao(): EventsDao

    companion object {
        @JvmStatic
        fun createInstance(context: Context, instanceName: String): BIDatabase {
            // Instance "Main" opens file bi-database_main and an empty name opens plain
            // bi-database; lowercasing puts names differing only in case on one file.
            val dbName = if (instanceName.isNotEmpty()) "_${instanceName.lowercase(Locale.ROOT)}" else instanceName
            return Room.databaseBuilder(context, BIDatabase::class.java, "bi-database${dbName}")
                    .addMigrations(MIGRATION_1_2, MIGRATION_2_3)
                    .fallbackToDestructiveMigration()
                    .build()
        }

        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE events ADD COLUMN unit_id INTEGER")
            }
        }

        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // This index serves the created_at cutoffs used when reading, counting and
                // deleting events.
                database.execSQL("CREATE INDEX IF NOT EXISTS index_events_created_at ON events(created_at)")
            }
        }
    }
}
