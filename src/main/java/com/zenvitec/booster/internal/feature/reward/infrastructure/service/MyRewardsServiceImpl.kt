/*
 * Fetches reward counts through BuzzBoosterApi, sending the injected app key with every request,
 * and maps each response DTO to the domain MyRewards inside the returned Single; errors from the
 * API call pass through the map untouched.
 */
package com.zenvitec.booster.internal.feature.reward.infrastructure.service

import com.zenvitec.booster.internal.feature.reward.domain.model.MyRewards
import com.zenvitec.booster.internal.feature.reward.domain.service.MyRewardsService
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import com.zenvitec.booster.internal.library.network.di.AppKey
import io.reactivex.Single
import javax.inject.Inject

internal class MyRewardsServiceImpl @Inject constructor(
    private val boosterAPI: BuzzBoosterApi,
    @AppKey private val appKey: String,
) : MyRewardsService {

    override fun fetch(userID: String): Single<MyRewards> {
        return boosterAPI.fetchMyRewards(userID, appKey).map { it.toModel() }
    }
}
