/*
 * Logs a banner fetch failure and posts an Error state holding a string resource id, not the
 * exception itself.
 */
package com.zenvitec.booster.internal.feature.banner.presentation

import com.zenvitec.booster.R
import com.zenvitec.booster.internal.library.logger.BuzzLog

/**
 * Handle error responses from fetching banners.
 */
internal class BannerLoadErrorHandler(private val viewModel: BannerViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // The throwable is only logged at debug level; it does not reach the view state.
        BuzzLog.d("BuzzBoosterBanner", error)
        viewModel.viewState.postValue(
            BannerViewModel.BannerViewState.Error(
                R.string.bst_fail_to_load_banners,
            ),
        )
    }
}
