/*
 * Builds MyRewardsViewModel for a ViewModelProvider from the config and rewards use cases and the
 * signed-in user's id.
 */
package com.zenvitec.booster.internal.feature.reward.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import com.zenvitec.booster.internal.feature.reward.domain.usecase.FetchMyRewards
import com.zenvitec.booster.internal.feature.user.di.UserId
import javax.inject.Inject

/**
 * Each create call makes a fresh MyRewardsViewModel from the injected use cases and user id.
 */
internal class MyRewardsViewModelFactory @Inject constructor(
    private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig,
    private val fetchMyRewards: FetchMyRewards,
    @UserId private val userId: String,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check passes for MyRewardsViewModel or any supertype of it, which is what makes the
        // cast to T below hold.
        if (modelClass.isAssignableFrom(MyRewardsViewModel::class.java)) {
            return MyRewardsViewModel(fetchBuzzBoosterConfig, fetchMyRewards, userId) as T
        }
        // Unrelated classes get an IllegalArgumentException with no message.
        throw IllegalArgumentException()
    }
}
