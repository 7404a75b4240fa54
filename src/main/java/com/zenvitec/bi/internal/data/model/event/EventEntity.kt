/*
 * Row of the events table (BIDatabase). id 0 means "not stored yet": the insert turns it into a
 * new row id. attributes hold the event's attributes as JSON.
 */
package com.zenvitec.bi.internal.data.model.event

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@Entity(tableName = "events", indices = [Index(value = ["created_at"])])
data class EventEntity(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") val id: Int = 0,
    @ColumnInfo(name = "unit_id") val unitId: Long?,
    @ColumnInfo(name = "type") val type: String?,
    @ColumnInfo(name = "name") val name: String?,
    @ColumnInfo(name = "attributes") val attributes: String?,
    @ColumnInfo(name = "created_at") val createdAt: Long,
) {
    /** createdAt as an ISO-8601 UTC time, the form the event server takes. */
    fun getCreatedAtString(): String {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.format(Date(createdAt))
    }

    class Builder {
        private var unitId: Long? = null
        private var type: String? = null
        private var name: String? = null
        private var attributes: String? = null
        private var createdAt: Long = 0L

        fun unitId(unitId: Long?) = apply { this.unitId = unitId }
        fun type(type: String?) = apply { this.type = type }
        fun name(name: String?) = apply { this.name = name }
        fun attributes(attributes: String?) = apply { this.attributes = attributes }
        fun createdAt(createdAt: Long) = apply { this.createdAt = createdAt }
        fun build() = EventEntity(0, unitId, type, name, attributes, createdAt)
    }
}
