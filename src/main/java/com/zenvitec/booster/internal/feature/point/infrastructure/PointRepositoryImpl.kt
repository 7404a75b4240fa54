/*
 * Serves PointRepository from the remote point source and keeps the last point unit it saw. Each
 * successful fetchPoint records the unit on the way through. fetchPointUnit answers from that
 * record and only goes to the network when nothing has been fetched yet.
 */
package com.zenvitec.booster.internal.feature.point.infrastructure

import com.zenvitec.booster.internal.feature.point.domain.Point
import com.zenvitec.booster.internal.feature.point.domain.PointRedemptionHistory
import com.zenvitec.booster.internal.feature.point.domain.PointRepository
import io.reactivex.Single
import javax.inject.Inject

internal class PointRepositoryImpl @Inject constructor(
    private val remotePointDataSource: RemotePointDataSource
) : PointRepository {
    /**
     * Null until a fetchPoint Single has been subscribed to and has succeeded, because it is
     * written inside map.
     */
    private var cachedPointUnit: String? = null

    override fun fetchPoint(userId: String): Single<Point> {
        return remotePointDataSource.fetchPoint(userId).map {
            it.also { point ->
                cachedPointUnit = point.unit
            }
        }
    }

    override fun fetchPointRedemptionHistories(userId: String, page: Int): Single<List<PointRedemptionHistory>> {
        return remotePointDataSource.fetchPointRedemptionHistories(userId, page)
    }

    override fun fetchPointUnit(userId: String): Single<String> {
        // If a unit is cached, it is returned at once. Otherwise a full point fetch runs, and that
        // fetch also fills the cache for later calls.
        return cachedPointUnit?.let { pointUnit ->
            Single.just(pointUnit)
        } ?: fetchPoint(userId).map { it.unit }
    }
}
