/*
 * Exposes the entry point fetch as an injectable callable; invoking it forwards to the
 * repository's getEntryPoints and returns that Result unchanged.
 */
package com.zenvitec.entrypoint.domain.usecase

import com.zenvitec.entrypoint.domain.model.EntryPointGroup
import com.zenvitec.entrypoint.domain.repository.EntryPointRepository
import javax.inject.Inject

class GetEntryPointsUseCase @Inject constructor(
    private val repository: EntryPointRepository,
) {
    suspend operator fun invoke(): Result<List<EntryPointGroup>> = repository.getEntryPoints()
}
