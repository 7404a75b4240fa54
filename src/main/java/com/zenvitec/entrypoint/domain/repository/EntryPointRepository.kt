/*
 * Declares a suspending source of entry point groups, wrapped in Result.
 */
package com.zenvitec.entrypoint.domain.repository

import com.zenvitec.entrypoint.domain.model.EntryPointGroup

interface EntryPointRepository {
    suspend fun getEntryPoints(): Result<List<EntryPointGroup>>
}
