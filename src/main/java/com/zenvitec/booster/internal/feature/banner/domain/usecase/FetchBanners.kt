/*
 * Exposes banner fetching as a callable use case that passes the user id straight to the injected
 * repository and returns its Single unchanged.
 */
package com.zenvitec.booster.internal.feature.banner.domain.usecase

import com.zenvitec.booster.internal.feature.banner.domain.model.Banner
import com.zenvitec.booster.internal.feature.banner.domain.repository.BannerRepository
import io.reactivex.Single
import javax.inject.Inject

class FetchBanners @Inject constructor(
    private val bannerRepository: BannerRepository,
) {
    operator fun invoke(userId: String): Single<List<Banner>> {
        return bannerRepository.fetchBanners(userId)
    }
}
