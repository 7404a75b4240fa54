/*
 * A loaded covi video ad as the caller sees it: its texts, icon and the autoplay mode it was
 * loaded with.
 */
package com.zenvitec.lib.covi

data class BuzzCoviVideoAd(
    val title: String,
    val description: String,
    val cta: String,
    val iconUrl: String,
    val autoPlay: BuzzCoviConfig.AutoPlay,
)
