/*
 * What the player view of a loaded covi ad is built with: the ad's key, the autoplay mode, the
 * context, the listener of its events, and a check asked each time whether Wi-Fi is on.
 */
package com.zenvitec.lib.covi.internal.domain.model

class LoadVideoViewParams<Context>(
    val videoAdKey: String,
    val autoPlay: AutoPlay,
    val context: Context,
    val eventListener: VideoAdEventListener,
    val wifiStateChecker: () -> Boolean,
)
