/*
 * The ad server's ads of one unit, for the interstitial: up to count ads, as the native ads come
 * (each with its texts, image, reward, impression urls and, for a shopping ad, its product).
 */
package com.zenvitec.buzzad.benefit.presentation.interstitial

import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdsResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface InterstitialAdApi {
    @GET("v3/ads")
    fun getAds(@Query("unit_id") unitId: String, @Query("count") count: Int): Single<NativeAdsResponse>
}
