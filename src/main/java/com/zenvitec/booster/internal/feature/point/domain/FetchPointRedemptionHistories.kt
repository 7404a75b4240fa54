/*
 * Passes a request for a user's point redemption history straight to the repository, one page at a
 * time, with no extra logic.
 */
package com.zenvitec.booster.internal.feature.point.domain

import io.reactivex.Single
import javax.inject.Inject

public class FetchPointRedemptionHistories @Inject constructor(
    private val pointRepository: PointRepository,
) {
    public operator fun invoke(
        userId: String,
        page: Int,
    ): Single<List<PointRedemptionHistory>> {
        return pointRepository.fetchPointRedemptionHistories(userId, page)
    }
}
