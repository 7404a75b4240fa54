/*
 * Provides the one ApiDataSource, over the ApiService from NetworkModule.
 */
package kr.pelnolia.moneypig.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kr.pelnolia.data.datasource.ApiDataSource
import kr.pelnolia.data.service.ApiService

/**
 * Installed in the singleton component, so the data source lives as long as the application.
 */
@Module
@InstallIn(SingletonComponent::class)
object DataSourceModule {

    /**
     * Singleton scope makes every injection site share one ApiDataSource, and with it one
     * ApiService.
     */
    @Provides
    @Singleton
    fun provideApiDataSource(apiService: ApiService): ApiDataSource = ApiDataSource(apiService)
}
