package droom.daro.core.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "AdEventLogEntity")
internal data class AdEventLogEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0L,
    val eventJson: String
)
