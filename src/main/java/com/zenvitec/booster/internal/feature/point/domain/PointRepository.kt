/*
 * Data source for the point features: the balance, paged redemption histories and the unit name,
 * each returned as a Single.
 */
package com.zenvitec.booster.internal.feature.point.domain

import io.reactivex.Single

public interface PointRepository {
    fun fetchPoint(userId: String): Single<Point>

    fun fetchPointRedemptionHistories(userId: String, page: Int): Single<List<PointRedemptionHistory>>

    fun fetchPointUnit(userId: String): Single<String>
}
