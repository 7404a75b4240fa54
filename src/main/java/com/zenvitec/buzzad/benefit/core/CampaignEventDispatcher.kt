/*
 * Sends a native ad's campaign events to the benefit ad server: the click (fire and forget) and the
 * reward request, whose answer becomes a BuzzRewardResult (409 already participated, 404 no reward
 * for the ad, other HTTP errors server error, no connection network error).
 */
package com.zenvitec.buzzad.benefit.core

import com.zenvitec.buzzad.benefit.BuzzBenefitInternal
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdApi
import com.zenvitec.buzzbenefit.buzznative.BuzzRewardResult
import com.zenvitec.lib.BuzzLog
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import retrofit2.HttpException

class CampaignEventDispatcher {
    private fun api(): NativeAdApi? =
        BuzzBenefitInternal.getInstance()?.buzzAdBenefitProvider?.buzzAdBenefitComponent?.getRetrofit()
            ?.create(NativeAdApi::class.java)

    fun dispatchClick(nativeAd: NativeAd) {
        val api = api() ?: return
        Completable.fromAction { api.postEvent("v1/native-ads/${nativeAd.id}/click?unit_id=${nativeAd.unitId}").execute() }
            .subscribeOn(Schedulers.io())
            .subscribe({}, { BuzzLog.e("CampaignEventDispatcher", "click report failed: $it") })
    }

    fun requestReward(nativeAd: NativeAd): Single<BuzzRewardResult> {
        val api = api() ?: return Single.just(BuzzRewardResult.CLIENT_ERROR)
        return api.requestReward(nativeAd.id, nativeAd.unitId)
            .map { BuzzRewardResult.SUCCESS }
            .onErrorReturn { error ->
                when {
                    error is HttpException && error.code() == 409 -> BuzzRewardResult.ALREADY_PARTICIPATED
                    error is HttpException && error.code() == 404 -> BuzzRewardResult.MISSING_REWARD
                    error is HttpException -> BuzzRewardResult.SERVER_ERROR
                    error is IOException -> BuzzRewardResult.NETWORK_ERROR
                    else -> BuzzRewardResult.CLIENT_ERROR
                }
            }
    }
}
