/*
 * The server's settings for this app key: brand colours, banner and pop-up swipe intervals,
 * whether points are shown, the external point plugin, the exchange page URL and whether the
 * rewards list shows banners or buttons, whether the SDK is on, and the pages a page id can point
 * to. default is used before the server has answered.
 */
package com.zenvitec.booster.internal.feature.config.domain.model

import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.page.domain.Page

data class BuzzBoosterConfig(
    val brandColorTheme: BrandColorTheme,
    val autoSwipeIntervalMillis: Long,
    val bannerSwipeIntervalMillis: Long?,
    val pointConfig: PointConfig,
    val externalPointPlugin: ExternalPointPlugin?,
    val ui: UiConfig,
    val sdkEnable: Boolean,
    val pages: List<Page>,
) {
    data class PointConfig(val enabled: Boolean)

    data class UiConfig(val withdrawPagePage: String, val myRewardsBannerStyle: Boolean = false)

    /** The page with this id; a missing id gives a page with an Unknown destination. */
    fun getPageItem(pageId: String): Page =
        pages.firstOrNull { it.id == pageId } ?: Page(pageId, Page.Destination.Unknown)

    companion object {
        @JvmField
        val default = BuzzBoosterConfig(
            brandColorTheme = BrandColorTheme("#FF5B2E", "#FFE3DA", "#FFF4F0"),
            autoSwipeIntervalMillis = 3000L,
            bannerSwipeIntervalMillis = null,
            pointConfig = PointConfig(enabled = false),
            externalPointPlugin = null,
            ui = UiConfig(withdrawPagePage = ""),
            sdkEnable = true,
            pages = emptyList(),
        )
    }
}
