/*
 * Turns a fetched banner list and config into a Loaded state posted on the view model, carrying
 * the config's auto-swipe interval.
 */
package com.zenvitec.booster.internal.feature.banner.presentation

import com.zenvitec.booster.internal.feature.banner.domain.model.Banner
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig

/**
 * Handle a successful response from fetching banners.
 */
internal class BannerLoadSuccessHandler(private val viewModel: BannerViewModel) :
    (Pair<List<Banner>?, BuzzBoosterConfig>) -> Unit {
    override fun invoke(result: Pair<List<Banner>?, BuzzBoosterConfig>) {
        val (campaigns, config) = result
        // A null campaign list throws NullPointerException here instead of posting a state.
        viewModel.viewState.postValue(
            BannerViewModel.BannerViewState.Loaded(campaigns!!, config.autoSwipeIntervalMillis),
        )
    }
}
