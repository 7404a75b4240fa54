/*
 * Fetches a user's point balance only when points are enabled in the BuzzBooster config. When they
 * are disabled, the Maybe completes empty and the repository is never called.
 */
package com.zenvitec.booster.internal.feature.point.domain

import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import io.reactivex.Maybe
import javax.inject.Inject

public class FetchPoint @Inject constructor(
    private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig,
    private val pointRepository: PointRepository,
) {

    public operator fun invoke(userId: String): Maybe<Point> {
        return fetchBuzzBoosterConfig()
            .filter { it.pointConfig.enabled }
            .flatMapSingleElement {
                pointRepository.fetchPoint(userId)
            }
    }
}
