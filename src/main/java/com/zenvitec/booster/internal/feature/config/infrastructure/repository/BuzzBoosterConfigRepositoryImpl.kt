/*
 * Asks the server for the config and keeps each answer in the local store; when the server cannot
 * be reached it gives the stored config, and the default one when nothing is stored yet.
 */
package com.zenvitec.booster.internal.feature.config.infrastructure.repository

import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.config.domain.repository.BuzzBoosterConfigRepository
import com.zenvitec.booster.internal.feature.config.infrastructure.datasource.LocalBuzzBoosterConfigDataSource
import com.zenvitec.booster.internal.feature.config.infrastructure.datasource.RemoteBuzzBoosterConfigDataSource
import io.reactivex.Single
import javax.inject.Inject

internal class BuzzBoosterConfigRepositoryImpl @Inject constructor(
    private val localDataSource: LocalBuzzBoosterConfigDataSource,
    private val remoteDataSource: RemoteBuzzBoosterConfigDataSource,
) : BuzzBoosterConfigRepository {
    override fun fetchBuzzBoosterConfig(): Single<BuzzBoosterConfig> =
        remoteDataSource.fetchBuzzBoosterConfig()
            .doOnSuccess { localDataSource.saveBuzzBoosterConfig(it) }
            .onErrorResumeNext {
                localDataSource.fetchBuzzBoosterConfig()
                    .onErrorReturnItem(BuzzBoosterConfig.default)
            }
}
