/*
 * Fetches a user's list entry points by delegating straight to the repository and returns its
 * Single unchanged.
 */
package com.zenvitec.booster.internal.feature.list.domain

import io.reactivex.Single
import javax.inject.Inject

internal class FetchListEntryPoints @Inject constructor(
    private val listEntryPointRepository: ListEntryPointRepository
) {
    operator fun invoke(userId: String): Single<List<ListEntryPoint>> {
        return listEntryPointRepository.fetchListEntryPoints(userId)
    }
}
