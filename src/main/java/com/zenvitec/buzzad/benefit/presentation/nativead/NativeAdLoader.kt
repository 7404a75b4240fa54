/*
 * Loads a unit's native ads from the benefit ad server. Fails with NOT_INITIALIZED before the SDK is
 * initialized, with CLIENT_ERROR when the server has no ad for the unit (no fill), and with
 * SERVER_ERROR when the server answers an HTTP error.
 */
package com.zenvitec.buzzad.benefit.presentation.nativead

import com.zenvitec.buzzad.benefit.BuzzBenefitInternal
import com.zenvitec.buzzbenefit.BuzzAdError
import io.reactivex.Single
import retrofit2.HttpException

class NativeAdLoader(private val unitId: String) {

    fun loadAds(params: NativeAdLoaderParams): Single<List<NativeAd>> = Single.defer {
        val internal = BuzzBenefitInternal.getInstance()
            ?: return@defer Single.error<List<NativeAd>>(BuzzAdError(BuzzAdError.Type.NOT_INITIALIZED))
        val api = internal.buzzAdBenefitProvider.buzzAdBenefitComponent.getRetrofit().create(NativeAdApi::class.java)
        api.getNativeAds(unitId, params.count, params.imageTypesEnabled, params.refresh)
            .onErrorResumeNext { error: Throwable ->
                Single.error(BuzzAdError(if (error is HttpException) BuzzAdError.Type.SERVER_ERROR else BuzzAdError.Type.CLIENT_ERROR, error))
            }
            .flatMap { response ->
                val ads = response.ads.orEmpty()
                if (ads.isEmpty()) Single.error(BuzzAdError(BuzzAdError.Type.CLIENT_ERROR))
                else Single.just(ads.map { NativeAd(unitId, it, api) })
            }
    }
}
