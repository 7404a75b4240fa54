/*
 * The booster server's calls, relative to the @BaseUrl. Every call names the app by its key; user
 * calls name the user too. Campaign actions and referral codes go to the URL the campaign page
 * gave, which names the app and the user itself.
 */
package com.zenvitec.booster.internal.library.network

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zenvitec.booster.internal.feature.banner.infrastructure.dto.BannerResponseDto
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.CampaignPageResponseDto
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.CampaignResponseDto
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.ReferralAuthorizationRequestDto
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.ReferralAuthorizationResponseDto
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.ReferralVerificationRequestDto
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.ReferralVerificationResponseDto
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
import retrofit2.http.Url

/**
 * Retrofit builds these calls, and each Single or Completable makes its request only when
 * subscribed. Relative paths are resolved against the base URL, and a failed HTTP response reaches
 * the subscriber as an error.
 */
interface BuzzBoosterApi {
    @GET("config")
    fun fetchBuzzBoosterConfig(@Query("app_key") appKey: String): Single<BuzzBoosterConfigResponseDto>

    @GET("campaign")
    fun fetchCampaign(
        @Query("app_key") appKey: String,
        @Query("campaign_id") campaignId: String,
        @Query("user_id") userId: String,
    ): Single<CampaignResponseDto>

    @GET("campaigns")
    fun fetchCampaignWithType(
        @Query("app_key") appKey: String,
        @Query("type") type: String,
        @Query("user_id") userId: String,
    ): Single<CampaignResponseDto>

    @POST
    fun sendCampaignAction(@Url url: String, @Query("user_id") userId: String): Single<CampaignPageResponseDto>

    /**
     * Here the body carries the request and the URL alone says where it goes, with no app key or
     * user query added.
     */
    @POST
    fun authorizeReferral(
        @Body body: ReferralAuthorizationRequestDto,
        @Url url: String,
    ): Single<ReferralAuthorizationResponseDto>

    @POST
    fun verifyReferral(
        @Body body: ReferralVerificationRequestDto,
        @Url url: String,
    ): Single<ReferralVerificationResponseDto>

    /**
     * The server answers with a JSON array, which is mapped to the list of DTOs.
     */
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

    /**
     * page is sent as a plain query number, so each call returns one page and the caller asks
     * again for more.
     */
    @GET("point/redemption-histories")
    fun fetchPointRedemptionHistories(
        @Query("app_key") appKey: String,
        @Query("user_id") userId: String,
        @Query("page") page: Int,
    ): Single<List<PointRedemptionHistoryResponseDto>>

    /**
     * Unlike the calls above, my-rewards and gifticons take user_id before app_key, so a
     * positional Kotlin call must pass the user first.
     */
    @GET("my-rewards")
    fun fetchMyRewards(@Query("user_id") userId: String, @Query("app_key") appKey: String): Single<MyRewardsRemoteDto>

    @GET("gifticons")
    fun fetchGifticons(@Query("user_id") userId: String, @Query("app_key") appKey: String): Single<List<GifticonRemoteDto>>

    /**
     * Publishing answers with a gifticon list, so the caller can show the result without fetching
     * again.
     */
    @POST("gifticons/publish")
    fun publishGifticon(
        @Query("user_id") userId: String,
        @Query("app_key") appKey: String,
        @Body publishGifticonRequestDto: PublishGifticonRequestDto,
    ): Single<List<GifticonRemoteDto>>

    /**
     * Push token calls name the user as vuid, not user_id, and sendToken posts the token in the
     * request body.
     */
    @POST("fcm-token")
    fun sendToken(@Body token: FCMTokenDto, @Query("vuid") vuid: String, @Query("app_key") appKey: String): Completable

    @DELETE("fcm-token")
    fun deleteToken(@Query("vuid") vuid: String, @Query("app_key") appKey: String): Completable

    /**
     * Events go with a uuid query and raw Gson JSON: one object per call here, or an array through
     * events/batch. The Completable only tells whether the call succeeded.
     */
    @POST("events")
    fun sendEvent(@Query("uuid") uuid: String, @Body event: JsonObject, @Query("app_key") appKey: String): Completable

    @POST("events/batch")
    fun sendEvents(@Query("uuid") uuid: String, @Body events: JsonArray, @Query("app_key") appKey: String): Completable
}
