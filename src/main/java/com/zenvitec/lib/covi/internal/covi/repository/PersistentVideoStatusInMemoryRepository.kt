/*
 * Holds video status per ad key in one map shared by the whole process, since the repository is a
 * singleton object.
 */
package com.zenvitec.lib.covi.internal.covi.repository

import com.zenvitec.lib.covi.internal.domain.model.PersistentVideoStatus
import com.zenvitec.lib.covi.internal.domain.repository.PersistentVideoStatusRepository
import java.util.HashMap

internal object PersistentVideoStatusInMemoryRepository : PersistentVideoStatusRepository {
    // [videoAdKey to videoStatus]
    private val database = HashMap<String, PersistentVideoStatus>()

    override fun load(videoAdKey: String): PersistentVideoStatus {
        // A missing key yields a new default status that is not stored, so changes persist only
        // through save.
        return database[videoAdKey] ?: PersistentVideoStatus()
    }

    override fun save(videoAdKey: String, videoStatus: PersistentVideoStatus) {
        database[videoAdKey] = videoStatus
    }
}
