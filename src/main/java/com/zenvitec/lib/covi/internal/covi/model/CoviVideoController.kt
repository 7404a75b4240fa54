/*
 * Controls a covi VAST player view and turns its player events into the SDK's video events. Once
 * the view is on screen it starts by itself when autoplay is on, or on Wi-Fi when autoplay is
 * ON_WIFI. A video marked as played to the end reports that when it starts again.
 */
package com.zenvitec.lib.covi.internal.covi.model

import android.view.View
import ad.player.AdListener2
import ad.player.VastVideoView
import com.zenvitec.lib.covi.internal.domain.model.AutoPlay
import com.zenvitec.lib.covi.internal.domain.model.VideoAdEventListener
import com.zenvitec.lib.covi.internal.domain.model.VideoController

internal class CoviVideoController(
    private val videoView: VastVideoView,
    private val autoPlay: AutoPlay,
    private val videoEventListener: VideoAdEventListener,
    private val wifiStateChecker: () -> Boolean,
) : VideoController {
    private var ended = false

    init {
        videoView.setAdListener(object : AdListener2 {
            override fun onVideoStarted() = videoEventListener.onVideoStarted(ended)
            override fun onPause() = videoEventListener.onPause()
            override fun onResume() = videoEventListener.onResume()
            override fun onReplay() {
                ended = false
                videoEventListener.onReplay()
            }
            override fun onVideoCompleted() {
                ended = true
                videoEventListener.onVideoEnded()
            }
            override fun onVideoError(message: String) = videoEventListener.onError()
            override fun onClicked() = videoEventListener.onLanding()
        })
        videoView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                if (autoPlay == AutoPlay.ENABLED || autoPlay == AutoPlay.ON_WIFI && wifiStateChecker()) play()
            }

            override fun onViewDetachedFromWindow(v: View) {}
        })
    }

    override val isVisible: Boolean
        get() = videoView.visibility == View.VISIBLE

    override fun play() {
        videoView.startPlayer()
    }

    override fun pause() {
        videoView.pausePlayer()
    }

    override fun setPlayEnded() {
        ended = true
        videoView.setAdCompleted(true)
    }
}
