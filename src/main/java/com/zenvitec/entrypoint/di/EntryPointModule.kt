/*
 * Binds the entry point repository for the main benefit component.
 */
package com.zenvitec.entrypoint.di

import com.zenvitec.entrypoint.data.repository.EntryPointRepositoryImpl
import com.zenvitec.entrypoint.domain.repository.EntryPointRepository
import dagger.Binds
import dagger.Module

@Module
interface EntryPointModule {
    @Binds
    fun bindEntryPointRepository(entryPointRepositoryImpl: EntryPointRepositoryImpl): EntryPointRepository
}
