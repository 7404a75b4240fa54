/*
 * Forwards view loading to the injected service and returns the service's own Single, with no
 * scheduling, mapping or error handling added here.
 */
package com.zenvitec.lib.covi.internal.domain.use_case

import com.zenvitec.lib.covi.internal.domain.model.LoadVideoViewParams
import com.zenvitec.lib.covi.internal.domain.service.VideoViewService

import io.reactivex.Single

import javax.inject.Inject

import com.zenvitec.lib.covi.internal.domain.model.VideoController

internal class LoadVideoViewUseCase<Context, View> @Inject constructor(
    private val viewService: VideoViewService<Context, View>
) {

    fun execute(loadVideoViewParams: LoadVideoViewParams<Context>): Single<Pair<View, VideoController>> {
        return viewService.loadView(loadVideoViewParams)
    }
}
