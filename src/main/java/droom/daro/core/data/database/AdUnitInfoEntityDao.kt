/*
 * Writes and reads all ad unit mapping rows.
 */
package droom.daro.core.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface AdUnitInfoEntityDao {
    /**
     * An entity whose daroAdUnitId is already stored replaces that row, so the latest write wins.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(vararg entity: AdUnitInfoEntity)

    @Query("SELECT * FROM AdUnitInfoEntity")
    suspend fun getAll(): List<AdUnitInfoEntity>
}
