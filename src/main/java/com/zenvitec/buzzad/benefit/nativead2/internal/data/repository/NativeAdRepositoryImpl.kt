/*
 * Loads native ads with a NativeAdLoader tied to one unit ID, building the loader params from the
 * requested count and the first-request flag. Each load has a five-second limit, runs on the IO
 * scheduler and delivers its result on the Android main thread.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.data.repository

import io.reactivex.android.schedulers.AndroidSchedulers
import com.zenvitec.buzzad.benefit.nativead2.internal.domain.repository.NativeAdRepository
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdLoader
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdLoaderParams
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

internal class NativeAdRepositoryImpl(unitId: String): NativeAdRepository {

    private val adLoader = NativeAdLoader(unitId)

    override fun loadNativeAds(adCount: Int, isFirstRequest: Boolean): Single<List<NativeAd>> {
        val params = NativeAdLoaderParams.Builder()
            .count(adCount)
            .imageTypesEnabled(false)
            .refresh(isFirstRequest)
            .build()
        // If the loader emits nothing within AD_LOAD_TIMEOUT_MILLIS, the Single fails with a
        // TimeoutException and does not wait longer.
        return adLoader.loadAds(params).timeout(AD_LOAD_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    companion object {
        private const val AD_LOAD_TIMEOUT_MILLIS = 5000L
    }

}
