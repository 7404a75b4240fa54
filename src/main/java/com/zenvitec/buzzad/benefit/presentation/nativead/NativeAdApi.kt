/*
 * The benefit ad server's native-ad calls: a unit's ads, an ad's reward, and the event urls an ad reports to.
 */
package com.zenvitec.buzzad.benefit.presentation.nativead

import com.google.gson.annotations.SerializedName
import com.zenvitec.buzzad.benefit.core.models.Ad
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit builds this interface; relative paths resolve against the base URL of the Retrofit
 * instance that creates it.
 */
interface NativeAdApi {
    @GET("v1/native-ads")
    fun getNativeAds(
        @Query("unit_id") unitId: String,
        @Query("count") count: Int,
        @Query("image_types_enabled") imageTypesEnabled: Boolean,
        @Query("refresh") refresh: Boolean,
    ): Single<NativeAdsResponse>

    /**
     * The ad id goes in the path and the unit in the query.
     */
    @POST("v1/native-ads/{ad_id}/reward")
    fun requestReward(@Path("ad_id") adId: Int, @Query("unit_id") unitId: String): Single<RewardResponse>

    @POST
    fun postEvent(@Url url: String): Call<ResponseBody>
}

/**
 * When there is no "ads" field, ads is null, and the loader treats that like an empty list.
 */
class NativeAdsResponse(
    @SerializedName("ads") val ads: List<Ad>? = null,
)

/**
 * When the field is absent, reward is 0.
 */
class RewardResponse(
    @SerializedName("reward") val reward: Int = 0,
)
