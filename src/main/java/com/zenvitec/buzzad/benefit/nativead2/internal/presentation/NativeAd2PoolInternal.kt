/*
 * Builds the whole stack for one ad unit: repository, service and use cases. It keeps one
 * NativeAd2ViewModel per adKey. Listener and view-binding calls go to that key's view model, which
 * is created on first use. Loading, lookup, peek and refresh go through the use cases to one
 * shared NativeAdServiceImpl, so every key draws from the same batch.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.presentation

import com.zenvitec.buzzad.benefit.nativead.infrastructure.NativeRemoteConfig
import com.zenvitec.buzzad.benefit.nativead2.internal.application.GetNativeAdUseCase
import com.zenvitec.buzzad.benefit.nativead2.internal.application.IsAutoRefreshEnabledOnUseCase
import com.zenvitec.buzzad.benefit.nativead2.internal.application.LoadAdsUseCase
import com.zenvitec.buzzad.benefit.nativead2.internal.application.PeekNextNativeAdUseCase
import com.zenvitec.buzzad.benefit.nativead2.internal.application.RefreshNativeAdUseCase
import com.zenvitec.buzzad.benefit.nativead2.internal.data.repository.NativeAdRepositoryImpl
import com.zenvitec.buzzad.benefit.nativead2.internal.data.service.NativeAdServiceImpl
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzbenefit.buzznative.BuzzNativeAdEventsListener
import com.zenvitec.buzzbenefit.buzznative.BuzzNativeRefreshEventsListener
import io.reactivex.Single

internal class NativeAd2PoolInternal(
    unitId: String
) {
    companion object {
        const val MIN_AD_COUNT = 1
        const val MAX_AD_COUNT = 10
    }

    private val nativeAdService: NativeAdServiceImpl
    private val loadAdsUseCase: LoadAdsUseCase
    private val getNativeAdUseCase: GetNativeAdUseCase
    private val peekNextNativeAdUseCase: PeekNextNativeAdUseCase
    private val isAutoRefreshEnabledOnUseCase: IsAutoRefreshEnabledOnUseCase
    private val refreshNativeAdUseCase: RefreshNativeAdUseCase

    /**
     * Nothing here removes an entry, so every key that has been used keeps its view model until
     * dispose.
     */
    private val viewModels = HashMap<Int, NativeAd2ViewModel>()
    /**
     * Holds the count from the latest loadAds call. It is set before the load runs, so it keeps
     * that count even if the load fails.
     */
    internal var lastRequestAdCount: Int = 0
        private set

    init {
        // One instance serves both the service's load and isAutoRefreshEnabled, so both read the
        // same config.
        val remoteConfig = NativeRemoteConfig()
        nativeAdService = NativeAdServiceImpl(NativeAdRepositoryImpl(unitId), remoteConfig)
        loadAdsUseCase = LoadAdsUseCase(nativeAdService)
        getNativeAdUseCase = GetNativeAdUseCase(nativeAdService)
        peekNextNativeAdUseCase = PeekNextNativeAdUseCase(nativeAdService)
        isAutoRefreshEnabledOnUseCase = IsAutoRefreshEnabledOnUseCase(remoteConfig)
        refreshNativeAdUseCase = RefreshNativeAdUseCase(nativeAdService)
    }

    internal fun addNativeAd2StateChangedListener(
        adKey: Int,
        listener: BuzzNativeRefreshEventsListener
    ) {
        // The add and remove methods create the view model when it is missing, so listeners can be
        // attached before bind.
        getOrCreateViewModel(adKey).addNativeAd2StateChangedListener(listener)
    }

    internal fun removeNativeAd2StateChangedListener(
        adKey: Int,
        listener: BuzzNativeRefreshEventsListener
    ) {
        getOrCreateViewModel(adKey)
            .removeNativeAd2StateChangedListener(listener)
    }

    internal fun addNativeAd2EventListener(
        adKey: Int,
        listener: BuzzNativeAdEventsListener
    ) {
        getOrCreateViewModel(adKey)
            .addNativeAd2EventListener(listener)
    }

    internal fun removeNativeAd2EventListener(
        adKey: Int,
        listener: BuzzNativeAdEventsListener
    ) {
        getOrCreateViewModel(adKey)
            .removeNativeAd2EventListener(listener)
    }

    internal fun dispose() {
        // Disposes each view model and then clears the service's queue and pool. The viewModels
        // map keeps its entries.
        viewModels.map { it.value.dispose() }
        nativeAdService.dispose()
    }

    internal fun bind(adKey: Int, nativeAd2ViewComponents: NativeAd2ViewComponents) {
        // Hands the view model this pool and the key together with the view components.
        getOrCreateViewModel(adKey).bind(this, adKey, nativeAd2ViewComponents)
    }

    internal fun unbind(adKey: Int, nativeAd2ViewComponents: NativeAd2ViewComponents) {
        getOrCreateViewModel(adKey).unbindView(nativeAd2ViewComponents)
    }

    internal fun refreshNativeAd(adKey: Int): Single<NativeAd> {
        return refreshNativeAdUseCase.invoke(adKey)
    }

    internal fun loadAds(requestAdCount: Int): Single<Int> {
        lastRequestAdCount = requestAdCount
        return loadAdsUseCase.invoke(requestAdCount)
    }

    internal fun getNativeAd(adKey: Int): Single<NativeAd> {
        // The first call for a key takes the next ad from the loaded batch. Later calls for that
        // key return the same ad. It errors before any load and once the batch runs out.
        return getNativeAdUseCase.invoke(adKey)
    }

    internal fun peekNextNativeAd(): NativeAd? {
        return peekNextNativeAdUseCase.invoke()
    }

    internal fun isAutoRefreshEnabled(): Single<Boolean> {
        return isAutoRefreshEnabledOnUseCase.invoke()
    }

    private fun getOrCreateViewModel(adKey: Int): NativeAd2ViewModel {
        // Example: bind(3, …) and addNativeAd2EventListener(3, …) reach the same view model, while
        // a new key 4 gets a new one.
        return if (viewModels.containsKey(adKey)) {
            viewModels[adKey] as NativeAd2ViewModel
        } else {
            val viewModel = NativeAd2ViewModel()
            viewModels[adKey] = viewModel
            viewModel
        }
    }

}
