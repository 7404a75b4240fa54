/*
 * Fetches the config over the network for the injected app key and converts the API response into
 * the domain BuzzBoosterConfig.
 */
package com.zenvitec.booster.internal.feature.config.infrastructure.datasource

import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import com.zenvitec.booster.internal.library.network.di.AppKey
import io.reactivex.Single
import javax.inject.Inject

internal class RemoteBuzzBoosterConfigDataSource @Inject constructor(
    @AppKey private val appKey: String,
    private val buzzBoosterApi: BuzzBoosterApi
) : BuzzBoosterConfigDataSource {
    /**
     * Network errors pass through the Single untouched, since only successful responses are
     * mapped.
     */
    override fun fetchBuzzBoosterConfig(): Single<BuzzBoosterConfig> =
        buzzBoosterApi.fetchBuzzBoosterConfig(appKey)
            .map { it.toBuzzBoosterConfig() }
}
