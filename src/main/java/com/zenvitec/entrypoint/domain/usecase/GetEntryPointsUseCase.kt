/*
 * Exposes the entry point fetch as an injectable callable; invoking it forwards to the
 * repository's getEntryPoints and returns its container, throwing the failure.
 */
package com.zenvitec.entrypoint.domain.usecase

import com.zenvitec.entrypoint.domain.model.EntryPointContainer
import com.zenvitec.entrypoint.domain.repository.EntryPointRepository
import javax.inject.Inject

class GetEntryPointsUseCase @Inject constructor(
    private val repository: EntryPointRepository,
) {
    suspend operator fun invoke(): EntryPointContainer = repository.getEntryPoints().getOrThrow()
}
