/*
 * The config as the server sends it. Pages name their destination by type: "campaign" with a
 * campaign_id, "deeplink" with a url; anything else is Unknown.
 */
package com.zenvitec.booster.internal.feature.config.infrastructure.dto

import com.google.gson.annotations.SerializedName
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.config.domain.model.ExternalPointPlugin
import com.zenvitec.booster.internal.feature.page.domain.Page

data class BuzzBoosterConfigResponseDto(
    @SerializedName("brand_color_theme") val brandColorTheme: BrandColorThemeDto,
    @SerializedName("auto_swipe_interval_millis") val autoSwipeIntervalMillis: Long?,
    @SerializedName("banner_swipe_interval_millis") val bannerSwipeIntervalMillis: Long?,
    @SerializedName("point") val point: PointDto?,
    @SerializedName("external_point_plugin") val externalPointPlugin: ExternalPointPluginDto?,
    @SerializedName("ui") val ui: UiDto?,
    @SerializedName("sdk_enable") val sdkEnable: Boolean?,
    @SerializedName("pages") val pages: List<PageDto>?,
) {
    data class PointDto(@SerializedName("enabled") val enabled: Boolean)

    data class ExternalPointPluginDto(@SerializedName("type") val type: String)

    data class UiDto(
        @SerializedName("withdraw_page") val withdrawPage: String?,
        @SerializedName("my_rewards_banner_style") val myRewardsBannerStyle: Boolean? = null,
    )

    data class PageDto(
        @SerializedName("id") val id: String,
        @SerializedName("destination") val destination: DestinationDto?,
    )

    data class DestinationDto(
        @SerializedName("type") val type: String?,
        @SerializedName("campaign_id") val campaignId: String? = null,
        @SerializedName("url") val url: String? = null,
    )

    fun toBuzzBoosterConfig(): BuzzBoosterConfig {
        val default = BuzzBoosterConfig.default
        return BuzzBoosterConfig(
            brandColorTheme = brandColorTheme.toModel(),
            autoSwipeIntervalMillis = autoSwipeIntervalMillis ?: default.autoSwipeIntervalMillis,
            bannerSwipeIntervalMillis = bannerSwipeIntervalMillis,
            pointConfig = BuzzBoosterConfig.PointConfig(point?.enabled ?: false),
            externalPointPlugin = externalPointPlugin?.let { ExternalPointPlugin(it.type) },
            ui = BuzzBoosterConfig.UiConfig(ui?.withdrawPage.orEmpty(), ui?.myRewardsBannerStyle ?: false),
            sdkEnable = sdkEnable ?: true,
            pages = pages.orEmpty().map { Page(it.id, it.destination.toModel()) },
        )
    }

    companion object {
        fun of(config: BuzzBoosterConfig) = BuzzBoosterConfigResponseDto(
            brandColorTheme = config.brandColorTheme.toDto(),
            autoSwipeIntervalMillis = config.autoSwipeIntervalMillis,
            bannerSwipeIntervalMillis = config.bannerSwipeIntervalMillis,
            point = PointDto(config.pointConfig.enabled),
            externalPointPlugin = config.externalPointPlugin?.let { ExternalPointPluginDto(it.type) },
            ui = UiDto(config.ui.withdrawPagePage, config.ui.myRewardsBannerStyle),
            sdkEnable = config.sdkEnable,
            pages = config.pages.map { PageDto(it.id, it.destination.toDto()) },
        )
    }
}

internal fun BrandColorThemeDto.toModel() =
    BrandColorTheme(primary, secondary, secondaryVariant, darkPrimary, darkSecondary, darkSecondaryVariant)

internal fun BrandColorTheme.toDto() =
    BrandColorThemeDto(primary, secondary, secondaryVariant, darkPrimary, darkSecondary, darkSecondaryVariant)

private fun BuzzBoosterConfigResponseDto.DestinationDto?.toModel(): Page.Destination = when {
    this?.type == "campaign" && campaignId != null -> Page.Destination.Campaign(campaignId)
    this?.type == "deeplink" && url != null -> Page.Destination.DeepLink(url)
    else -> Page.Destination.Unknown
}

private fun Page.Destination.toDto() = when (this) {
    is Page.Destination.Campaign -> BuzzBoosterConfigResponseDto.DestinationDto("campaign", campaignId = campaignId)
    is Page.Destination.DeepLink -> BuzzBoosterConfigResponseDto.DestinationDto("deeplink", url = url)
    Page.Destination.Unknown -> BuzzBoosterConfigResponseDto.DestinationDto("unknown")
}
