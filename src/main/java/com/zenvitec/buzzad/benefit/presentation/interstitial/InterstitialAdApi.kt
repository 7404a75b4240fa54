/*
 * The ad server's ads of one unit, for the interstitial: each ad has an id, a title, an image,
 * a call to action with its landing page, and the points it rewards.
 */
package com.zenvitec.buzzad.benefit.presentation.interstitial

import com.google.gson.annotations.SerializedName
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface InterstitialAdApi {
    @GET("v3/ads")
    fun getAds(@Query("unit_id") unitId: String, @Query("count") count: Int): Single<InterstitialAdsResponse>
}

data class InterstitialAdsResponse(
    @SerializedName("ads") val ads: List<InterstitialAd>?,
)

data class InterstitialAd(
    @SerializedName("id") val id: Long,
    @SerializedName("title") val title: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("call_to_action") val callToAction: String?,
    @SerializedName("landing_url") val landingUrl: String?,
    @SerializedName("reward") val reward: Int,
)
