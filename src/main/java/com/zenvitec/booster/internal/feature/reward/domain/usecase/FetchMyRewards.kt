/*
 * Use case that hands the user ID straight to MyRewardsService and returns its Single unchanged,
 * so callers can invoke it like a function; it adds no caching or error handling.
 */
package com.zenvitec.booster.internal.feature.reward.domain.usecase

import com.zenvitec.booster.internal.feature.reward.domain.model.MyRewards
import com.zenvitec.booster.internal.feature.reward.domain.service.MyRewardsService
import io.reactivex.Single
import javax.inject.Inject

internal class FetchMyRewards @Inject constructor(
    private val myRewardsService: MyRewardsService
) {
    operator fun invoke(userID: String): Single<MyRewards> {
        return myRewardsService.fetch(userID)
    }
}
