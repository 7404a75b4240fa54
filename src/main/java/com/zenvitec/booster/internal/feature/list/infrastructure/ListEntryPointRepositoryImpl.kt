/*
 * Fetches a user's list entry points from the network API and returns them as domain models. The
 * config fetch always runs first, and the list request is made only after it succeeds.
 */
package com.zenvitec.booster.internal.feature.list.infrastructure

import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import com.zenvitec.booster.internal.feature.list.domain.ListEntryPoint
import com.zenvitec.booster.internal.feature.list.domain.ListEntryPointRepository
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import com.zenvitec.booster.internal.library.network.di.AppKey
import io.reactivex.Single
import javax.inject.Inject

internal class ListEntryPointRepositoryImpl @Inject constructor(
    private val buzzBoosterApi: BuzzBoosterApi,
    @AppKey private val appKey: String,
    private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig,
) : ListEntryPointRepository {
    override fun fetchListEntryPoints(userId: String): Single<List<ListEntryPoint>> {
        // The config result is ignored and only gates the request. If the config fetch fails, the
        // Single ends with that error and the list is never requested.
        return fetchBuzzBoosterConfig()
            .flatMap {
                // Maps each DTO one to one and keeps the server order, so an empty response gives
                // an empty list.
                buzzBoosterApi.getListEntryPoints(appKey, userId)
                    .map { dtos ->
                        dtos.map { dto ->
                            dto.toModel()
                        }
                    }
            }
    }
}
