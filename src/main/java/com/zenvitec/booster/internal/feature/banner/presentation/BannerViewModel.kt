/*
 * Loads the banner list together with the auto-swipe interval from config, publishes Loading and
 * then the result as LiveData view state, and tracks which banner position is on screen. Loading
 * starts in init; the subscription is passed to disposables.a, and onCleared calls disposables.d
 * before the ViewModel is cleared.
 */
package com.zenvitec.booster.internal.feature.banner.presentation

import io.reactivex.disposables.CompositeDisposable
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvitec.booster.R
import com.zenvitec.booster.external.BannerFragmentListener
import com.zenvitec.booster.internal.feature.banner.domain.model.Banner
import com.zenvitec.booster.internal.feature.banner.domain.usecase.FetchBanners
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import io.reactivex.schedulers.Schedulers

internal class BannerViewModel(
    private val fetchBanners: FetchBanners,
    private val userId: String,
    private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig,
) : ViewModel() {
    private val disposables: CompositeDisposable = CompositeDisposable()

    private val _viewState = MutableLiveData<BannerViewState>()
    val viewState: MutableLiveData<BannerViewState> get() = _viewState

    var listener: BannerFragmentListener? = null

    private val _currentShownBannerPosition = MutableLiveData(0)
    val currentShownBannerPosition: LiveData<Int> get() = _currentShownBannerPosition

    init {
        loadBanners()
    }

    /**
     * Config is fetched first, and banners are fetched only after it succeeds; a null
     * bannerSwipeIntervalMillis falls back to 250 ms. Each call adds a new subscription, so
     * calling it again starts another fetch.
     */
    fun loadBanners() {
        // Called on the main thread (from init and the fragment's reload), so Loading is set at
        // once and reaches the observer before the result is posted.
        _viewState.value = BannerViewState.Loading
        disposables.add(
            fetchBuzzBoosterConfig()
                .subscribeOn(Schedulers.io())
                .flatMap { config ->
                    fetchBanners(userId).map { banners ->
                        BannerViewState.Loaded(
                            banners = banners,
                            autoSwipeIntervalMillis = config.bannerSwipeIntervalMillis ?: 250L,
                        )
                    }
                }
                .subscribe(
                    {
                        // postValue is used because no observeOn is applied, so results may arrive
                        // off the main thread.
                        _viewState.postValue(it)
                    },
                    {
                        // A failure in either the config fetch or the banner fetch ends here, and
                        // both map to the same string resource.
                        _viewState.postValue(BannerViewState.Error(R.string.bst_toss_approve_failed_message))
                    },
                ),
        )
    }

    fun onBannerShown(position: Int) {
        // Uses postValue, so it can be called from any thread; observers see only the latest of
        // several quick posts.
        _currentShownBannerPosition.postValue(position)
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    sealed class BannerViewState {
        object Loading : BannerViewState()

        data class Loaded(
            val banners: List<Banner> = listOf(),
            val autoSwipeIntervalMillis: Long,
        ) : BannerViewState()

        data class Error(
            @StringRes val messageResId: Int,
        ) : BannerViewState()
    }
}
