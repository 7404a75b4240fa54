/*
 * Stores each BI event locally, then flushes stored events to the remote source in batches and
 * deletes them once they are sent. sendEvent writes the row before pushing the event into a
 * processor whose buffer decides when to flush; that subscription is made once, at construction.
 */
package com.zenvitec.booster.internal.feature.mellenor.infrastructure

import com.zenvitec.booster.internal.feature.mellenor.di.MelleNor
import com.zenvitec.booster.internal.feature.mellenor.di.BoosterBIScope
import com.zenvitec.booster.internal.feature.event.domain.Event
import com.zenvitec.booster.internal.feature.event.domain.EventRepository
import com.zenvitec.booster.internal.feature.event.infrastructure.LocalEventDataSource
import com.zenvitec.booster.internal.feature.event.infrastructure.RemoteEventDataSource
import com.zenvitec.booster.internal.library.logger.BuzzLog
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@BoosterBIScope
class MelleNorRepositoryImpl @Inject constructor(
    internal val remoteDataSource: RemoteEventDataSource,
    @MelleNor internal val localDataSource: LocalEventDataSource,
) : EventRepository {
    /**
     * Serialized so that concurrent onNext calls from sendEvent's io threads are delivered one at
     * a time.
     */
    internal val eventProcessor = PublishProcessor.create<Event>().toSerialized()

    init {
        subscribeEventProcessor()
    }

    private fun subscribeEventProcessor() {
        BuzzLog.d(TAG, "subscribeEventProcessor")
        eventProcessor
            .observeOn(Schedulers.io())
            // Emits a batch every 30 seconds or as soon as 30 events are collected.
            .buffer(30000L, TimeUnit.MILLISECONDS, 30)
            .flatMapCompletable {
                localDataSource.fetchEvents()
                    .flatMap { events -> remoteDataSource.insertEvents(events) }
                    .flatMapCompletable { events -> localDataSource.deleteEvents(events) }
                    .doOnError { BuzzLog.d(TAG, it) }
                    .onErrorComplete()
            }
            .subscribe({}, { BuzzLog.d(TAG, it) })
    }

    override fun sendEvent(event: Event) {
        localDataSource.insertEvents(listOf(event))
            .subscribeOn(Schedulers.io())
            .subscribe(
                { eventProcessor.onNext(event) },
                { BuzzLog.d(TAG, it) },
            )
    }

    companion object {
        private const val TAG = "MelleNorRepositoryImpl"
    }
}
