/*
 * One banner of the carousel: where a tap leads (a campaign, a deep link or a named destination),
 * its texts, image and background colour.
 */
package com.zenvitec.booster.internal.feature.banner.domain.model

data class Banner(
    val campaignId: String,
    val deeplink: String,
    val destination: String,
    val subText: String,
    val titleFirstText: String,
    val titleSecondText: String,
    val imageUrl: String,
    val backgroundColor: String,
)
