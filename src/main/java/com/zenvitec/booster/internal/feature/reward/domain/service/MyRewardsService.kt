/*
 * Domain contract for loading a user's reward counts as a single asynchronous RxJava result.
 */
package com.zenvitec.booster.internal.feature.reward.domain.service

import com.zenvitec.booster.internal.feature.reward.domain.model.MyRewards
import io.reactivex.Single

internal interface MyRewardsService {
    fun fetch(userID: String): Single<MyRewards>
}
