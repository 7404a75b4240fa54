/*
 * Fetches entry points from the remote API and turns the response's external section into a domain
 * container. Any exception from the call or the mapping becomes a failed Result.
 */
package com.zenvitec.entrypoint.data.repository

import com.zenvitec.entrypoint.data.remote.api.EntryPointApi
import com.zenvitec.entrypoint.domain.model.EntryPointContainer
import com.zenvitec.entrypoint.domain.model.EntryPointGroup
import com.zenvitec.entrypoint.domain.repository.EntryPointRepository
import javax.inject.Inject

class EntryPointRepositoryImpl @Inject constructor(
    private val api: EntryPointApi,
) : EntryPointRepository {
    override suspend fun getEntryPoints(): Result<EntryPointContainer> =
        runCatching {
            // Each of the six placements is converted item by item through the item's map(). A
            // null list in the response becomes an empty group, so every container field is
            // non-null here.
            api.getEntryPoints().external.run {
                EntryPointContainer(
                    nativeOverlay = EntryPointGroup(nativeOverlay?.map { it.map() } ?: emptyList()),
                    fab = EntryPointGroup(fab?.map { it.map() } ?: emptyList()),
                    banner = EntryPointGroup(banner?.map { it.map() } ?: emptyList()),
                    popup = EntryPointGroup(popup?.map { it.map() } ?: emptyList()),
                    bottomSheet = EntryPointGroup(bottomSheet?.map { it.map() } ?: emptyList()),
                    custom = EntryPointGroup(custom?.map { it.map() } ?: emptyList()),
                )
            }
        }
}
