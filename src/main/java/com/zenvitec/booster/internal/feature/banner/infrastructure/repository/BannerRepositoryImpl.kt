/*
 * Fetches banners for a user from the network API, sending the injected app key with the user id,
 * and turns each response item into a domain Banner.
 */
package com.zenvitec.booster.internal.feature.banner.infrastructure.repository

import com.zenvitec.booster.internal.feature.banner.domain.model.Banner
import com.zenvitec.booster.internal.feature.banner.domain.repository.BannerRepository
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import com.zenvitec.booster.internal.library.network.di.AppKey
import io.reactivex.Single
import javax.inject.Inject

class BannerRepositoryImpl @Inject constructor(
    private val buzzBoosterApi: BuzzBoosterApi,
    @AppKey
    private val appKey: String,
) : BannerRepository {

    /**
     * Maps the response items in order; API errors pass through the Single untouched.
     */
    override fun fetchBanners(userId: String): Single<List<Banner>> {
        return buzzBoosterApi.fetchBanners(appKey, userId).map { responseListDto ->
            responseListDto.map { it.toModel() }
        }
    }
}
