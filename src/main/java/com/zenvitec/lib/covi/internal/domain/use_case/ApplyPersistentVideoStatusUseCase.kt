/*
 * Restores saved playback state onto a video controller by reading the stored status for an ad key
 * and marking the controller as ended if that status is finished.
 */
package com.zenvitec.lib.covi.internal.domain.use_case

import com.zenvitec.lib.covi.internal.domain.model.VideoController
import com.zenvitec.lib.covi.internal.domain.repository.PersistentVideoStatusRepository

import javax.inject.Inject

internal class ApplyPersistentVideoStatusUseCase @Inject constructor(
    private val persistentVideoStatusRepository: PersistentVideoStatusRepository
) {
    fun execute(videoAdKey: String, videoController: VideoController) {
        // An unfinished status leaves the controller untouched.
        if (persistentVideoStatusRepository.load(videoAdKey).isFinished) {
            videoController.setPlayEnded()
        }
    }
}
