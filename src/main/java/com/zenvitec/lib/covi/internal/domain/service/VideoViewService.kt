/*
 * Declares how a view is loaded from parameters carrying a context, emitted once as a Pair2.
 */
package com.zenvitec.lib.covi.internal.domain.service

import com.zenvitec.lib.covi.internal.domain.model.LoadVideoViewParams

import io.reactivex.Single

import com.zenvitec.lib.covi.internal.domain.model.VideoController

interface VideoViewService<Context, View> {
    fun loadView(loadVideoViewParams: LoadVideoViewParams<Context>): Single<Pair<View, VideoController>>
}
