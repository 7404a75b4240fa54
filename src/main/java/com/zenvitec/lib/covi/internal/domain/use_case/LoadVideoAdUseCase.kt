/*
 * Passes video ad loading straight to the injected service, returning its Single unchanged with no
 * scheduling or error handling added.
 */
package com.zenvitec.lib.covi.internal.domain.use_case

import com.zenvitec.lib.covi.internal.domain.model.LoadVideoAdParams
import com.zenvitec.lib.covi.internal.domain.model.VideoAd
import com.zenvitec.lib.covi.internal.domain.service.VideoAdService

import io.reactivex.Single

import javax.inject.Inject

internal class LoadVideoAdUseCase @Inject constructor(
    private val adService: VideoAdService
) {

    fun execute(loadVideoAdParams: LoadVideoAdParams): Single<VideoAd> = adService.loadAd(loadVideoAdParams)
}
