/*
 * Records whether a video finished playing by reading the stored status for an ad key, changing
 * its finished flag and writing it back.
 */
package com.zenvitec.lib.covi.internal.domain.use_case

import com.zenvitec.lib.covi.internal.domain.repository.PersistentVideoStatusRepository

import javax.inject.Inject

internal class UpdatePersistentVideoStatusUseCase @Inject constructor(
    private val persistentVideoStatusRepository: PersistentVideoStatusRepository
) {
    fun updateVideoPlayEnded(videoAdKey: String, videoPlayEnded: Boolean) {
        // The loaded object is changed and saved, so the save writes back that same status rather
        // than a fresh one.
        val videoStatus = persistentVideoStatusRepository.load(videoAdKey)
        videoStatus.isFinished = videoPlayEnded
        persistentVideoStatusRepository.save(videoAdKey, videoStatus)
    }
}
