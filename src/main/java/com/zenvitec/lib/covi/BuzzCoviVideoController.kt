/*
 * The caller's handle on a covi video player: play, pause, whether its controls show, and
 * applyPersistentVideoStatus, which marks the player as played to the end when its key's video
 * already ended before.
 */
package com.zenvitec.lib.covi

import com.zenvitec.lib.covi.internal.domain.model.VideoController
import com.zenvitec.lib.covi.internal.domain.use_case.ApplyPersistentVideoStatusUseCase

class BuzzCoviVideoController internal constructor(
    private val videoAdKey: String,
    private val videoController: VideoController,
    private val applyPersistentVideoStatusUseCase: ApplyPersistentVideoStatusUseCase,
) {
    val isVisible: Boolean get() = videoController.isVisible

    fun play() = videoController.play()

    fun pause() = videoController.pause()

    fun applyPersistentVideoStatus() = applyPersistentVideoStatusUseCase.execute(videoAdKey, videoController)
}
