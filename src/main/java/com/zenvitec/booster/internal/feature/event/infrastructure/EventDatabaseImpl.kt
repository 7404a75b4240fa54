/*
 * Lazily builds one process-wide Room database for the events table. Version 1 files are upgraded
 * by adding fetched_at, and a downgrade wipes the data.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@Database(entities = [EventLocalDto::class], version = 2, exportSchema = false)
internal abstract class EventDatabaseImpl: RoomDatabase(), EventDatabase {

    companion object {
        /**
         * Volatile so that a thread reading it outside the lock sees a fully built database
         * published by another thread.
         */
        @Volatile
        var instance: EventDatabaseImpl? = null

        fun getDatabase(context: Context): EventDatabaseImpl? {
            if (instance == null) {
                // The second null check inside the lock stops two threads that both saw null from
                // each building a database.
                synchronized(EventDatabaseImpl::class) {
                    if (instance == null) {
                        val migrationVersionFrom1To2 = object : Migration(1, 2) {
                            override fun migrate(database: SupportSQLiteDatabase) {
                                // Existing rows get fetched_at 0, the same value that new rows
                                // receive from toLocalDto.
                                database.execSQL(
                                    "ALTER TABLE events ADD COLUMN fetched_at INTEGER NOT NULL DEFAULT 0"
                                )
                            }
                        }
                        // On a downgrade the builder drops and recreates the table rather than
                        // throwing.
                        instance = Room.databaseBuilder(
                            context,
                            EventDatabaseImpl::class.java, "event-database"
                        )
                            .fallbackToDestructiveMigrationOnDowngrade()
                            .addMigrations(migrationVersionFrom1To2)
                            .build()
                    }
                }
            }
            return instance
        }
    }
}
