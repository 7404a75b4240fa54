/*
 * Supplies a fixed list of two banners without any network call; because it implements
 * BannerRepository, it can replace the API-backed implementation.
 */
package com.zenvitec.booster.internal.feature.banner.infrastructure.repository

import com.zenvitec.booster.internal.feature.banner.domain.model.Banner
import com.zenvitec.booster.internal.feature.banner.domain.repository.BannerRepository
import io.reactivex.Single

internal class BannerRepositoryStub : BannerRepository {
    /**
     * The userId is ignored and Single.just emits the same list on every subscription, so callers
     * always see success. Both items share one campaignId and an empty deeplink and destination,
     * so the click listener cannot tell them apart; they differ only in image and background
     * color.
     */
    override fun fetchBanners(userId: String): Single<List<Banner>> {
        return Single.just(
            listOf(
                Banner(
                    campaignId = "campaignId",
                    deeplink = "",
                    destination = "",
                    subText = "subText",
                    titleFirstText = "titleFirstText",
                    titleSecondText = "titleSecondText",
                    imageUrl = "https://assets-staging.example/partner/6209/image/kisspng-hot-chocolate-chocolate-bar-chocolate-cake-clip-ar-coffe-cup-5abcbaccee6579.3346999815223180289765.png",
                    backgroundColor = "#7BD4F1",
                ),
                Banner(
                    campaignId = "campaignId",
                    deeplink = "",
                    destination = "",
                    subText = "subText",
                    titleFirstText = "titleFirstText",
                    titleSecondText = "titleSecondText",
                    imageUrl = "https://assets-staging.example/partner/6211/image/go awawy my soul.jpg",
                    backgroundColor = "#FEF9C3",
                ),
            ),
        )
    }
}
