/*
 * Holds the rewards list's state: the user's gifticon, ticket and coupon counts with the config's
 * brand colours, whether the external point exchange is on and whether the list shows banners or
 * buttons. loadReward reads the config and, when the SDK is enabled, the user's rewards; a
 * disabled SDK or a failure keeps the last state.
 */
package com.zenvitec.booster.internal.feature.reward.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import com.zenvitec.booster.internal.feature.reward.domain.usecase.FetchMyRewards
import com.zenvitec.booster.internal.library.logger.BuzzLog
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

internal class MyRewardsViewModel(
    private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig,
    internal val loadRewards: FetchMyRewards,
    internal val userId: String,
) : ViewModel() {
    data class ViewState(
        val isBannerStyle: Boolean,
        val gifticonCount: Int,
        val ticketCount: Int,
        val couponCount: Int,
        val isExternalPointEnabled: Boolean,
        val brandColorTheme: BrandColorTheme,
    )

    private val disposables = CompositeDisposable()
    private val viewStateData = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> get() = viewStateData

    fun loadReward() {
        disposables.add(
            fetchBuzzBoosterConfig()
                .flatMap { config ->
                    if (config.sdkEnable) {
                        loadRewards(userId).map { rewards -> rewards to config }
                    } else {
                        Single.error(Throwable("BuzzBooster SDK is disabled - loadReward skipped"))
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (rewards, config) ->
                    viewStateData.value = ViewState(
                        isBannerStyle = config.ui.myRewardsBannerStyle,
                        gifticonCount = rewards.gifticons,
                        ticketCount = rewards.tickets,
                        couponCount = rewards.coupons,
                        isExternalPointEnabled = config.externalPointPlugin != null,
                        brandColorTheme = config.brandColorTheme,
                    )
                }, {
                    BuzzLog.w("MyRewardsViewModel", it.message ?: "loadReward failed")
                }),
        )
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }
}
