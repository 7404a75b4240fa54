/*
 * Use case that publishes one gifticon and returns the resulting list; note it reorders its
 * arguments for the service call.
 */
package com.zenvitec.booster.internal.feature.gifticon.domain

import io.reactivex.Single

import javax.inject.Inject

internal class PublishGifticon @Inject constructor(
    private val gifticonService: GifticonService,
) {
    operator fun invoke(
        userId: String,
        gifticonId: String,
    ): Single<List<Gifticon>> = gifticonService.publish(gifticonId, userId)
}
