/*
 * Calls the network API for point data and passes the injected app key on every request. It
 * converts the response DTOs into domain models inside the returned Single, so callers only see
 * domain types.
 */
package com.zenvitec.booster.internal.feature.point.infrastructure

import com.zenvitec.booster.internal.feature.point.domain.Point
import com.zenvitec.booster.internal.feature.point.domain.PointRedemptionHistory
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import com.zenvitec.booster.internal.library.network.di.AppKey
import io.reactivex.Single
import javax.inject.Inject

internal class RemotePointDataSource @Inject constructor(
    private val buzzBoosterApi: BuzzBoosterApi,
    @AppKey private val appKey: String
) {
    fun fetchPoint(userId: String): Single<Point> {
        return buzzBoosterApi
            .fetchPoint(appKey, userId)
            .map {
                it.toModel()
            }
    }

    fun fetchPointRedemptionHistories(userId: String, page: Int): Single<List<PointRedemptionHistory>> {
        return buzzBoosterApi
            .fetchPointRedemptionHistories(appKey, userId, page)
            .map {
                // The outer map transforms the Single's list, and this inner map converts each
                // entry. An empty page stays an empty list.
                it.map { history -> history.toModel() }
            }
    }
}
