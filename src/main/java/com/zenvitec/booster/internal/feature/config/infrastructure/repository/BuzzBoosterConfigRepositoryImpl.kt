/*
 * Asks the server for the config and keeps each answer in the local store and in memory; when the
 * server cannot be reached it gives the stored config, and the default one when nothing is stored
 * yet. ConfigSaveAction does the saving (kind 0) and the reading back (kind 1).
 */
package com.zenvitec.booster.internal.feature.config.infrastructure.repository

import app.config.ConfigSaveAction
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.config.domain.repository.BuzzBoosterConfigRepository
import com.zenvitec.booster.internal.feature.config.infrastructure.datasource.LocalBuzzBoosterConfigDataSource
import com.zenvitec.booster.internal.feature.config.infrastructure.datasource.RemoteBuzzBoosterConfigDataSource
import io.reactivex.Single
import javax.inject.Inject

internal class BuzzBoosterConfigRepositoryImpl @Inject constructor(
    internal val localDataSource: LocalBuzzBoosterConfigDataSource,
    private val remoteDataSource: RemoteBuzzBoosterConfigDataSource,
) : BuzzBoosterConfigRepository {
    /** The last config the server gave, and when it was saved (epoch milliseconds). */
    internal var cachedConfig: BuzzBoosterConfig? = null
    internal var cachedAt: Long = 0L

    @Suppress("UNCHECKED_CAST")
    override fun fetchBuzzBoosterConfig(): Single<BuzzBoosterConfig> =
        remoteDataSource.fetchBuzzBoosterConfig()
            .doOnSuccess { ConfigSaveAction(this, 0).invoke(it) }
            .onErrorResumeNext { error: Throwable ->
                (ConfigSaveAction(this, 1).invoke(error) as Single<BuzzBoosterConfig>)
                    .onErrorReturnItem(BuzzBoosterConfig.default)
            }
}
