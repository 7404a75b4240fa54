/*
 * Declares a suspending source of the entry point container, wrapped in Result.
 */
package com.zenvitec.entrypoint.domain.repository

import com.zenvitec.entrypoint.domain.model.EntryPointContainer

interface EntryPointRepository {
    suspend fun getEntryPoints(): Result<EntryPointContainer>
}
