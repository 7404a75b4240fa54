/*
 * The booster server's calls, relative to the @BaseUrl. Every call names the app by its key; user
 * calls name the user too.
 */
package com.zenvitec.booster.internal.library.network

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zenvitec.booster.internal.feature.banner.infrastructure.dto.BannerResponseDto
import com.zenvitec.booster.internal.feature.config.infrastructure.dto.BuzzBoosterConfigResponseDto
import com.zenvitec.booster.internal.feature.gifticon.infrastructure.dto.GifticonRemoteDto
import com.zenvitec.booster.internal.feature.gifticon.infrastructure.dto.PublishGifticonRequestDto
import com.zenvitec.booster.internal.feature.inappmessage.infrastructure.InAppMessageItemResponseDto
import com.zenvitec.booster.internal.feature.list.infrastructure.ListEntryPointDto
import com.zenvitec.booster.internal.feature.notification.infrastructure.FCMTokenDto
import com.zenvitec.booster.internal.feature.point.infrastructure.PointRedemptionHistoryResponseDto
import com.zenvitec.booster.internal.feature.point.infrastructure.PointResponseDto
import com.zenvitec.booster.internal.feature.reward.infrastructure.dto.MyRewardsRemoteDto
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface BuzzBoosterApi {
    @GET("config")
    fun fetchBuzzBoosterConfig(@Query("app_key") appKey: String): Single<BuzzBoosterConfigResponseDto>

    @GET("banners")
    fun fetchBanners(@Query("app_key") appKey: String, @Query("user_id") userId: String): Single<List<BannerResponseDto>>

    @GET("list-entry-points")
    fun getListEntryPoints(@Query("app_key") appKey: String, @Query("user_id") userId: String): Single<List<ListEntryPointDto>>

    @GET("in-app-messages")
    fun fetchInAppMessages(
        @Query("app_key") appKey: String,
        @Query("user_id") userId: String,
    ): Single<List<InAppMessageItemResponseDto>>

    @GET("point")
    fun fetchPoint(@Query("app_key") appKey: String, @Query("user_id") userId: String): Single<PointResponseDto>

    @GET("point/redemption-histories")
    fun fetchPointRedemptionHistories(
        @Query("app_key") appKey: String,
        @Query("user_id") userId: String,
        @Query("page") page: Int,
    ): Single<List<PointRedemptionHistoryResponseDto>>

    @GET("my-rewards")
    fun fetchMyRewards(@Query("user_id") userId: String, @Query("app_key") appKey: String): Single<MyRewardsRemoteDto>

    @GET("gifticons")
    fun fetchGifticons(@Query("user_id") userId: String, @Query("app_key") appKey: String): Single<List<GifticonRemoteDto>>

    @POST("gifticons/publish")
    fun publishGifticon(
        @Query("user_id") userId: String,
        @Query("app_key") appKey: String,
        @Body publishGifticonRequestDto: PublishGifticonRequestDto,
    ): Single<List<GifticonRemoteDto>>

    @POST("fcm-token")
    fun sendToken(@Body token: FCMTokenDto, @Query("vuid") vuid: String, @Query("app_key") appKey: String): Completable

    @DELETE("fcm-token")
    fun deleteToken(@Query("vuid") vuid: String, @Query("app_key") appKey: String): Completable

    @POST("events")
    fun sendEvent(@Query("uuid") uuid: String, @Body event: JsonObject, @Query("app_key") appKey: String): Completable

    @POST("events/batch")
    fun sendEvents(@Query("uuid") uuid: String, @Body events: JsonArray, @Query("app_key") appKey: String): Completable
}
