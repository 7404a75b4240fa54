/*
 * Wraps the repository's unit lookup so that an empty unit string is replaced by Point's
 * DEFAULT_POINT_UNIT constant.
 */
package com.zenvitec.booster.internal.feature.point.domain

import io.reactivex.Single
import javax.inject.Inject

/**
 * Fetches the point unit name.
 */
internal class FetchPointUnit @Inject constructor(private val pointRepository: PointRepository) {
    operator fun invoke(userId: String): Single<String> {
        return pointRepository.fetchPointUnit(userId)
            .map { it.ifEmpty { Point.Companion.DEFAULT_POINT_UNIT } }
    }
}
