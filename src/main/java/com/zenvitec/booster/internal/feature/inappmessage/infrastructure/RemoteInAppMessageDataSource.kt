/*
 * Fetches a user's in-app messages from the booster API, sending the injected app key along with
 * the user ID, and converts every response item to the domain model.
 */
package com.zenvitec.booster.internal.feature.inappmessage.infrastructure

import com.zenvitec.booster.internal.feature.inappmessage.domain.InAppMessage
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import com.zenvitec.booster.internal.library.network.di.AppKey
import io.reactivex.Single
import javax.inject.Inject

internal class RemoteInAppMessageDataSource @Inject constructor(
    private val boosterApi: BuzzBoosterApi,
    @AppKey private val appKey: String
) {

    /**
     * The conversion runs inside the Single's map, so an empty response list yields an empty model
     * list.
     */
    fun fetchInAppMessages(userId: String): Single<List<InAppMessage>> {
        return this.boosterApi.fetchInAppMessages(
            appKey,
            userId
        ).map { responseDtos ->
            responseDtos.map { it.toModel() }
        }
    }
}
