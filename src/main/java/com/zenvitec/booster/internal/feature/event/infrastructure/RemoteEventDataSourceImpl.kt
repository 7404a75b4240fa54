/*
 * Sends events to the BuzzBooster API and passes the injected BuzzUUID and app key with every
 * call.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure

import com.zenvitec.booster.internal.feature.event.domain.Event
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import com.zenvitec.booster.internal.library.network.di.AppKey
import com.zenvitec.booster.internal.library.network.di.BuzzUUID
import io.reactivex.Single
import java.net.HttpURLConnection
import javax.inject.Inject
import retrofit2.HttpException

class RemoteEventDataSourceImpl @Inject constructor(
    private val buzzBoosterApi: BuzzBoosterApi,
    @AppKey private val appKey: String,
    @BuzzUUID private val buzzUuid: String,
) : RemoteEventDataSource {
    /**
     * The returned Single never fails. Success carries the sent event, an HTTP 400 gives
     * DoNotRetry, and any other error, whether network or HTTP, is wrapped in Failure.
     */
    override fun insertEvent(event: Event): Single<RemoteEventResponse> =
        buzzBoosterApi.sendEvent(
            buzzUuid,
            event.toBody(),
            appKey,
        )
            .toSingle<RemoteEventResponse> { RemoteEventResponse.Success(event) }
            .onErrorReturn { throwable ->
                if (throwable is HttpException && throwable.code() == HttpURLConnection.HTTP_BAD_REQUEST) {
                    // Only status 400 counts as DoNotRetry, so a 500 or a timeout falls through to
                    // Failure.
                    return@onErrorReturn RemoteEventResponse.DoNotRetry(event)
                }
                return@onErrorReturn RemoteEventResponse.Failure(throwable)
            }

    /**
     * Unlike insertEvent, errors are not mapped here and reach the subscriber. On success the same
     * input list is emitted.
     */
    override fun insertEvents(events: List<Event>): Single<List<Event>> =
        buzzBoosterApi.sendEvents(
            buzzUuid,
            events.toBody(),
            appKey,
        ).toSingle { events }
}
