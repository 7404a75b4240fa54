/*
 * Builds BannerViewModel instances for the lifecycle ViewModel provider, passing along the
 * injected banner fetcher, user id and config fetcher.
 */
package com.zenvitec.booster.internal.feature.banner.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.internal.feature.banner.domain.usecase.FetchBanners
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import com.zenvitec.booster.internal.feature.user.di.UserId
import javax.inject.Inject

class BannerViewModelFactory @Inject constructor(
    private val fetchBanners: FetchBanners,
    @UserId private val userId: String,
    private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check passes when the requested class is BannerViewModel or one of its supertypes,
        // so the unchecked cast holds; any other class falls through to the throw, which carries
        // no message.
        if (modelClass.isAssignableFrom(BannerViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return BannerViewModel(fetchBanners, userId, fetchBuzzBoosterConfig) as T
        }
        throw IllegalArgumentException()
    }
}
