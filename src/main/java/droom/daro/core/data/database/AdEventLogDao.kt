package droom.daro.core.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
internal interface AdEventLogDao {
    /**
     * REPLACE matters only when an entity carries an existing id; with the default 0, Room
     * generates a new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: AdEventLogEntity)

    /**
     * Ascending id returns the oldest events first. Passing the returned ids to deleteByIds
     * removes exactly the rows that were read.
     */
    @Query("SELECT * FROM AdEventLogEntity ORDER BY id ASC LIMIT :limit")
    suspend fun getOldest(limit: Int): List<AdEventLogEntity>

    @Query("DELETE FROM AdEventLogEntity WHERE id IN (:ids)")
    suspend fun deleteByIds(ids: List<Long>)

    @Query("SELECT * FROM AdEventLogEntity")
    suspend fun getAll(): List<AdEventLogEntity>

    @Query("DELETE FROM AdEventLogEntity")
    suspend fun deleteAll(): Int

    @Query("SELECT COUNT(*) FROM AdEventLogEntity")
    suspend fun getCount(): Int

    /**
     * Offset paging over ascending ids; deleting rows between calls shifts the later pages.
     */
    @Query("SELECT * FROM AdEventLogEntity ORDER BY id ASC LIMIT :limit OFFSET :offset")
    suspend fun getPage(limit: Int, offset: Int): List<AdEventLogEntity>

    /**
     * Null when the table is empty.
     */
    @Query("SELECT id FROM AdEventLogEntity ORDER BY id DESC LIMIT 1")
    suspend fun getLatestId(): Long?

    @Query("DELETE FROM AdEventLogEntity WHERE id < :maxId")
    suspend fun deleteOlderThan(maxId: Long): Int

    /**
     * The subquery picks the id at position keepCount in descending order, and every row up to and
     * including it is deleted. With ids 1 to 10 and keepCount 3, it picks id 7 and deletes ids 1
     * to 7. With keepCount or fewer rows, the subquery is null and nothing is deleted.
     */
    @Query("DELETE FROM AdEventLogEntity WHERE id <= (SELECT id FROM AdEventLogEntity ORDER BY id DESC LIMIT 1 OFFSET :keepCount)")
    suspend fun deleteOldestKeeping(keepCount: Int): Int
}
