/*
 * Room queries over the events table, each bounded by a created_at cutoff that splits rows into
 * fresh (after it) and stale (before it).
 */
package com.zenvitec.bi.internal.data.source.event.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.zenvitec.bi.internal.data.model.event.EventEntity

@Dao
interface EventsDao {
    /**
     * Newest ids come first, so when more than limit rows are fresh, the oldest fresh ones are
     * left out.
     */
    @Query("SELECT * FROM events WHERE created_at > :from ORDER BY id DESC LIMIT :limit")
    suspend fun getEvents(from: Long, limit: Int): List<EventEntity>

    @Query("SELECT COUNT(id) FROM events WHERE created_at > :from ORDER BY id DESC")
    suspend fun getEventsCount(from: Long): Int

    /**
     * A row whose id already exists overwrites the stored one instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEvent(eventData: Collection<EventEntity>)

    @Query("DELETE FROM events WHERE id IN (:ids)")
    suspend fun deleteEvents(ids: List<Int>)

    /**
     * The subquery caps one call at limit rows, so a larger backlog needs several calls; a row
     * created exactly at the cutoff is neither stale nor fresh.
     */
    @Query("DELETE FROM events WHERE id IN (SELECT id FROM events WHERE created_at < :upperBound LIMIT :limit)")
    suspend fun deleteStaleEvents(upperBound: Long, limit: Int)

    @Query("SELECT COUNT(id) FROM events WHERE created_at < :upperBound")
    suspend fun getStaleEventsCount(upperBound: Long): Int
}
