/*
 * Entry point server API: the app's external entry points (native overlay, FAB, banner, pop-up,
 * bottom sheet, custom), and the mapping of each item to the domain model.
 */
package com.zenvitec.entrypoint.data.remote.api

import com.google.gson.annotations.SerializedName
import com.zenvitec.entrypoint.domain.model.EntryCategory
import com.zenvitec.entrypoint.domain.model.EntryPointItem
import com.zenvitec.entrypoint.domain.model.EntryType
import com.zenvitec.entrypoint.domain.model.ExtraData
import com.zenvitec.entrypoint.domain.model.Landing
import com.zenvitec.entrypoint.domain.model.LandingType
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import retrofit2.http.GET

interface EntryPointApi {
    @GET("v1/entry-points")
    suspend fun getEntryPoints(): EntryPointsResponse
}

data class EntryPointsResponse(
    @SerializedName("external") val external: ExternalEntryPoints,
)

data class ExternalEntryPoints(
    @SerializedName("native_overlay") val nativeOverlay: List<EntryPointItemDto>?,
    @SerializedName("fab") val fab: List<EntryPointItemDto>?,
    @SerializedName("banner") val banner: List<EntryPointItemDto>?,
    @SerializedName("popup") val popup: List<EntryPointItemDto>?,
    @SerializedName("bottom_sheet") val bottomSheet: List<EntryPointItemDto>?,
    @SerializedName("custom") val custom: List<EntryPointItemDto>?,
)

data class LandingDto(
    @SerializedName("type") val type: String?,
    @SerializedName("url") val url: String?,
)

data class EntryPointItemDto(
    @SerializedName("id") val id: Int,
    @SerializedName("app_id") val appId: Long,
    @SerializedName("title") val title: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("category") val category: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("landing") val landing: LandingDto?,
    @SerializedName("start_time") val startTime: String?,
    @SerializedName("end_time") val endTime: String?,
    @SerializedName("status_type") val statusType: Int,
    @SerializedName("display_order") val displayOrder: Int,
    @SerializedName("extra_data") val extraData: Map<String, Any>?,
) {
    /** Unknown names map to UNKNOWN; times are ISO-8601 with a zone. */
    fun map(): EntryPointItem = EntryPointItem(
        id = id,
        appId = appId,
        title = title.orEmpty(),
        imageUrl = imageUrl.orEmpty(),
        category = enumOrUnknown(category, EntryCategory.UNKNOWN),
        type = enumOrUnknown(type, EntryType.UNKNOWN),
        landing = Landing(enumOrUnknown(landing?.type, LandingType.UNKNOWN), landing?.url.orEmpty()),
        startTime = parseTime(startTime),
        endTime = parseTime(endTime),
        statusType = statusType,
        displayOrder = displayOrder,
        extraData = extraData?.let { ExtraData(it) },
    )

    private fun parseTime(time: String?): Date =
        time?.let { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.ROOT).parse(it) } ?: Date(0)

    private inline fun <reified E : Enum<E>> enumOrUnknown(name: String?, unknown: E): E =
        enumValues<E>().firstOrNull { it.name.equals(name, ignoreCase = true) } ?: unknown
}
