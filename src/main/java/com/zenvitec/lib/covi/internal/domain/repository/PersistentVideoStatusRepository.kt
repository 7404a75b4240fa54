/*
 * Keeps the status of each covi video by its key.
 */
package com.zenvitec.lib.covi.internal.domain.repository

import com.zenvitec.lib.covi.internal.domain.model.PersistentVideoStatus

internal interface PersistentVideoStatusRepository {
    fun load(videoAdKey: String): PersistentVideoStatus
    fun save(videoAdKey: String, videoStatus: PersistentVideoStatus)
}
