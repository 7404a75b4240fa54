/*
 * Maps a daroAdUnitId, the primary key, to its mediation ad unit id and an optional refresh
 * interval.
 */
package droom.daro.core.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "AdUnitInfoEntity")
data class AdUnitInfoEntity(
    @PrimaryKey(autoGenerate = false)
    val daroAdUnitId: String,
    val mediationAdUnitId: String,
    val refreshInterval: Int?
)
