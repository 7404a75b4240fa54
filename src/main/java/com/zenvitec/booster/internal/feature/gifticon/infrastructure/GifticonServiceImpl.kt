/*
 * Fetches and publishes gifticons for a user through the booster API, adding the injected app key
 * to every call. Both calls return the server's list of gifticon records. The mapper turns that
 * list into domain entities inside the Single, so mapping runs only on success. A network or
 * parsing failure reaches subscribers as an error.
 */
package com.zenvitec.booster.internal.feature.gifticon.infrastructure

import com.zenvitec.booster.internal.feature.gifticon.domain.Gifticon
import com.zenvitec.booster.internal.feature.gifticon.domain.GifticonService
import com.zenvitec.booster.internal.feature.gifticon.infrastructure.dto.PublishGifticonRequestDto
import com.zenvitec.booster.internal.feature.gifticon.infrastructure.mapper.GifticonMapper
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import com.zenvitec.booster.internal.library.network.di.AppKey
import io.reactivex.Single
import javax.inject.Inject

class GifticonServiceImpl @Inject constructor(
    private val boosterApi: BuzzBoosterApi,
    private val gifticonMapper: GifticonMapper,
    @AppKey private val appKey: String
) : GifticonService {
    override fun fetch(userId: String): Single<List<Gifticon>> {
        return boosterApi.fetchGifticons(userId = userId, appKey = appKey).map(gifticonMapper::toEntities)
    }

    /**
     * Publishing sends the id as a request body and yields the list the server returns. That list
     * is mapped exactly as fetch maps its result.
     */
    override fun publish(gifticonId: String, userId: String): Single<List<Gifticon>> {
        return boosterApi.publishGifticon(
            userId = userId,
            appKey = appKey,
            publishGifticonRequestDto = PublishGifticonRequestDto(gifticonId = gifticonId)
        ).map(gifticonMapper::toEntities)
    }
}
