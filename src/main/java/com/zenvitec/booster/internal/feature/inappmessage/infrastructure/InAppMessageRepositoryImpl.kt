/*
 * Fulfils the domain InAppMessageRepository by passing each request straight to the remote data
 * source, with no caching or reshaping of its own.
 */
package com.zenvitec.booster.internal.feature.inappmessage.infrastructure

import com.zenvitec.booster.internal.feature.inappmessage.domain.InAppMessage
import com.zenvitec.booster.internal.feature.inappmessage.domain.InAppMessageRepository
import io.reactivex.Single
import javax.inject.Inject

internal class InAppMessageRepositoryImpl @Inject constructor(
    private val remoteInAppMessageDataSource: RemoteInAppMessageDataSource
) : InAppMessageRepository {

    /**
     * Returns the remote Single as it is, so network errors reach the subscriber unchanged.
     */
    override fun fetchInAppMessages(userId: String): Single<List<InAppMessage>> {
        return remoteInAppMessageDataSource.fetchInAppMessages(userId = userId)
    }
}
