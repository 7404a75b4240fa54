/*
 * Binds the domain's ApiRepository to ApiRepositoryImpl over the one ApiDataSource.
 */
package kr.pelnolia.moneypig.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kr.pelnolia.data.datasource.ApiDataSource
import kr.pelnolia.data.repository.ApiRepositoryImpl
import kr.pelnolia.domain.repository.ApiRepository

/**
 * Installed in the singleton component, so the repository has application lifetime.
 */
@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {

    /**
     * Callers ask for the domain interface and get ApiRepositoryImpl. Scoping keeps a single
     * instance, so every caller shares the same repository and data source.
     */
    @Provides
    @Singleton
    fun provideApiRepository(apiDataSource: ApiDataSource): ApiRepository = ApiRepositoryImpl(apiDataSource)
}
