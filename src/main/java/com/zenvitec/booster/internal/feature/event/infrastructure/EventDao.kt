/*
 * Room queries over the events table that queue events locally: bulk insert, reading the oldest
 * rows, counting, and deleting rows by id or by age.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

@Dao
interface EventDao {
    /**
     * With REPLACE, inserting an event whose id already exists overwrites that row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEvent(eventData: Collection<EventLocalDto>): Completable

    /**
     * Rows with the lowest fetched_at come first, and creation time breaks ties.
     */
    @Query("SELECT * FROM events ORDER BY fetched_at, created_at LIMIT 1")
    fun fetchEvent(): Maybe<EventLocalDto>

    @Query("SELECT * FROM events ORDER BY created_at LIMIT :limit")
    fun fetchEvents(limit: Int): Single<List<EventLocalDto>>

    @Query("SELECT COUNT(id) FROM events")
    fun fetchEventCount(): Single<Int>

    @Query("DELETE FROM events WHERE id IN (:ids)")
    fun deleteEvents(ids: List<String>): Completable

    /**
     * Deletes only rows strictly older than date; a row created exactly at date is kept.
     */
    @Query("DELETE FROM events WHERE created_at < :date")
    fun deleteUntil(date: Long): Completable
}
