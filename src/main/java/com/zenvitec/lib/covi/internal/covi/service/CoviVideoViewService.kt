/*
 * Builds a playable view for an ad that was loaded earlier. It looks up the stored VastAd by
 * videoAdKey, wraps it in a VastVideoView and pairs that view with a CoviVideoController. This
 * succeeds only after CoviVideoAdService.loadAd has saved an ad under the same key; otherwise the
 * Single fails with the repository's not-found error.
 */
package com.zenvitec.lib.covi.internal.covi.service

import android.content.Context
import com.zenvitec.lib.covi.internal.covi.model.CoviVideoController
import com.zenvitec.lib.covi.internal.covi.repository.VastAdRepository
import com.zenvitec.lib.covi.internal.domain.model.LoadVideoViewParams
import com.zenvitec.lib.covi.internal.domain.model.VideoController
import com.zenvitec.lib.covi.internal.domain.service.VideoViewService
import ad.player.VastVideoView
import io.reactivex.Single
import javax.inject.Inject

internal class CoviVideoViewService @Inject constructor(
    private val adRepository: VastAdRepository
) : VideoViewService<Context, VastVideoView> {
    private val mapper = Mapper()

    companion object {
        private const val TAG = "CoviVideoAdServiceImpl"
    }

    override fun loadView(loadVideoViewParams: LoadVideoViewParams<Context>): Single<Pair<VastVideoView, VideoController>> {

        val loadVastAd = adRepository.load(loadVideoViewParams.videoAdKey)

        return loadVastAd.map { vastAd ->
            loadVideoViewParams.context
                .let { context ->
                    VastVideoView(context).apply {
                        this.vastAd = vastAd
                        // playtype gets the mapped "atp" or "ctp" string while the view's own
                        // autoPlay is switched off. The full AutoPlay value, including ON_WIFI,
                        // goes to the controller along with the Wi-Fi checker.
                        setPlaytype(mapper.map(loadVideoViewParams.autoPlay))
                        autoPlay = false
                    }
                }
                .let { videoView ->
                    val videoController = CoviVideoController(
                        videoView = videoView,
                        autoPlay = loadVideoViewParams.autoPlay,
                        videoEventListener = loadVideoViewParams.eventListener,
                        wifiStateChecker = loadVideoViewParams.wifiStateChecker,
                    )

                    Pair(videoView, videoController)
                }
        }
    }

}
