/*
 * Converts server gifticon records into domain Gifticon objects, re-rendering the date string and
 * turning the state string into a sealed state.
 */
package com.zenvitec.booster.internal.feature.gifticon.infrastructure.mapper

import com.zenvitec.booster.internal.feature.gifticon.domain.Gifticon
import com.zenvitec.booster.internal.feature.gifticon.infrastructure.dto.GifticonRemoteDto
import com.zenvitec.booster.internal.library.date.toDateWithoutTimezone
import com.zenvitec.booster.internal.library.date.toKoKRRepresentation

class GifticonMapper {
    fun toEntities(gifticonRemoteDtos: List<GifticonRemoteDto>): List<Gifticon> {
        return gifticonRemoteDtos.map {
            toEntity(it)
        }.toList()
    }

    fun toEntity(dto: GifticonRemoteDto): Gifticon {
        // Any state string other than the four known ones maps to Canceled, so a new server value
        // never throws. A downloaded record with a null image_url becomes Published with an empty
        // URL rather than null. The date is parsed without a timezone before being formatted
        // again.
        return Gifticon(
            id = dto.id,
            tagText = dto.tagText,
            title = dto.title,
            date = dto.date.toDateWithoutTimezone().toKoKRRepresentation(),
            state = when (dto.state) {
                "idle" -> Gifticon.State.Idle
                "downloaded" -> Gifticon.State.Published(imageUrl = dto.imageUrl.orEmpty())
                "used" -> Gifticon.State.Used
                "expired" -> Gifticon.State.Expired
                else -> Gifticon.State.Canceled
            }
        )
    }
}
