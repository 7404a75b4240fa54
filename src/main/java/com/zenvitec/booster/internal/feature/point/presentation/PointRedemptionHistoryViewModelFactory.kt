/*
 * Builds PointRedemptionHistoryViewModel for the view model provider. It hands over the three
 * fetch use cases and the user id injected into this user-scoped factory.
 */
package com.zenvitec.booster.internal.feature.point.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBrandColorTheme
import com.zenvitec.booster.internal.feature.point.domain.FetchPointRedemptionHistories
import com.zenvitec.booster.internal.feature.point.domain.FetchPointUnit
import com.zenvitec.booster.internal.feature.user.di.UserId
import com.zenvitec.booster.internal.feature.user.di.UserScope
import javax.inject.Inject

@UserScope
internal class PointRedemptionHistoryViewModelFactory @Inject constructor(
    private val fetchPointUnit: FetchPointUnit,
    private val fetchPointRedemptionHistories: FetchPointRedemptionHistories,
    private val fetchBrandColorTheme: FetchBrandColorTheme,
    @UserId private val userId: String
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The view model's class or any supertype, such as ViewModel itself, passes, so the
        // unchecked cast holds; any other class reaches the IllegalArgumentException, which has no
        // message.
        if (modelClass.isAssignableFrom(PointRedemptionHistoryViewModel::class.java)) {
            // The arguments follow the view model's constructor order, which lists histories
            // before the unit, unlike this factory's own parameters.
            return PointRedemptionHistoryViewModel(
                fetchPointRedemptionHistories,
                fetchPointUnit,
                fetchBrandColorTheme,
                userId
            ) as T
        }
        throw IllegalArgumentException()
    }
}
