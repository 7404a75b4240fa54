/*
 * One ad as the benefit ad server sends it: its id, texts, reward, the reward state of this user, and
 * the urls the ad reports its impressions to, its creative (a video, or null for the image alone),
 * the extra and payload its clicks carry, and the product of a shopping (CPS) ad. Written from its
 * callers (the native ad and its views read id, reward, actionReward and rewardStatus; the native ad
 * reports its impression to the urls; the video click carries extra and payload; the interstitial's
 * pages show a CPS ad's prices).
 */
package com.zenvitec.buzzad.benefit.core.models

import com.google.gson.annotations.SerializedName

class Ad(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("revenue_type") val revenueType: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("icon_url") val iconUrl: String? = null,
    @SerializedName("call_to_action") val callToAction: String? = null,
    @SerializedName("landing_url") val landingUrl: String? = null,
    @SerializedName("reward") val reward: Int = 0,
    @SerializedName("action_reward") val actionReward: Int = 0,
    @SerializedName("reward_status") val rewardStatus: RewardStatus? = RewardStatus.RECEIVABLE,
    @SerializedName("impression_urls") val impressionUrls: List<String>? = null,
    @SerializedName("creative") val creative: Creative? = null,
    @SerializedName("extra") val extra: Map<String, Any?>? = null,
    @SerializedName("payload") val payload: String? = null,
    @SerializedName("product") val product: Product? = null,
) {
    fun isCps(): Boolean = product != null

    enum class RewardStatus {
        @SerializedName("receivable") RECEIVABLE,
        @SerializedName("received") RECEIVED,
    }
}
