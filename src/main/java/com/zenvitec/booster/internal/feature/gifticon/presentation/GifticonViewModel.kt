/*
 * Loads and publishes gifticons for one user and exposes the outcome as a single LiveData of
 * ViewState. Both fetch and publish post Loading first. Each then zips its gifticon request with
 * the brand color theme, so the list and its colors arrive together as one Loaded state. If either
 * request fails, the state becomes Error. All subscriptions share one CompositeDisposable that is
 * disposed when the view model is cleared.
 */
package com.zenvitec.booster.internal.feature.gifticon.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBrandColorTheme
import com.zenvitec.booster.internal.feature.gifticon.domain.FetchGifticons
import com.zenvitec.booster.internal.feature.gifticon.domain.Gifticon
import com.zenvitec.booster.internal.feature.gifticon.domain.PublishGifticon

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

/**
 * userId is fixed at construction and is passed to every gifticon request.
 */
internal class GifticonViewModel(
    private val fetchGifticons: FetchGifticons,
    private val publishGifticon: PublishGifticon,
    private val fetchBrandColorTheme: FetchBrandColorTheme,
    private val userId: String,
) : ViewModel() {

    sealed class ViewState {
        object Loading : ViewState()
        data class Loaded(val gifticons: List<Gifticon>, val brandColorTheme: BrandColorTheme) : ViewState()
        object Error : ViewState()
    }

    private val viewStateLiveData = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> get() = viewStateLiveData

    private val disposables = CompositeDisposable()

    /**
     * Calling fetch again while a request is running starts a second one, and whichever finishes
     * last sets the state.
     */
    fun fetch() {
        viewStateLiveData.postValue(
            ViewState.Loading,
        )

        // zip emits only after both Singles succeed, and it fails as soon as either one fails.
        Singles.zip(
            fetchGifticons(userId),
            fetchBrandColorTheme(),
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { (gifticons, brandColorTheme) ->
                    viewStateLiveData.postValue(
                        ViewState.Loaded(
                            gifticons,
                            brandColorTheme,
                        ),
                    )
                },
                {
                    viewStateLiveData.postValue(
                        ViewState.Error,
                    )
                },
            )
            .addTo(disposables)
    }

    /**
     * publishGifticon emits a gifticon list, which becomes the Loaded list directly, so no
     * separate fetch follows.
     */
    fun publish(gifticonId: String) {
        viewStateLiveData.postValue(
            ViewState.Loading,
        )

        Singles.zip(
            publishGifticon(userId, gifticonId),
            fetchBrandColorTheme(),
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { (gifticons, brandColorTheme) ->
                    viewStateLiveData.postValue(
                        ViewState.Loaded(
                            gifticons,
                            brandColorTheme,
                        ),
                    )
                },
                {
                    viewStateLiveData.postValue(
                        ViewState.Error,
                    )
                },
            )
            .addTo(disposables)
    }

    /**
     * Disposing here stops pending requests from posting results after the view model is cleared.
     */
    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }
}
