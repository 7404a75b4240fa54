/*
 * Stores each event in the local database, then signals one RxJava pipeline that uploads stored
 * events in batches and deletes them once sent. Insertion always comes before the signal, and the
 * pipeline reads from the database, not from the signalled event. Anything not yet sent stays
 * stored for a later trigger. An event the database refuses is posted alone (EventInsertAction).
 * The pipeline exists only if BuzzInsight is enabled at construction; otherwise sendEvent drops
 * events.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure

import android.annotation.SuppressLint
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.di.BuzzBoosterScope
import com.zenvitec.booster.internal.feature.event.domain.Event
import com.zenvitec.booster.internal.feature.event.domain.EventRepository
import com.zenvitec.booster.internal.library.logger.BuzzLog
import event.EventInsertAction
import io.reactivex.disposables.Disposable
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@BuzzBoosterScope
@SuppressLint("CheckResult")
internal class EventRepositoryImpl @Inject constructor(
    internal val remoteDataSource: RemoteEventDataSource,
    internal val localDataSource: LocalEventDataSource,
    internal val eventProcessorOnNextHandler: (t: Long) -> Unit = {},
    internal val eventProcessorOnErrorHandler: (e: Throwable) -> Unit = { BuzzLog.e(TAG, it.toString()) },
) : EventRepository {
    companion object {
        private const val TAG = "EventRepositoryImpl"
    }

    // Serialized because onNext is called from separate computation-thread insert callbacks.
    private val eventProcessor = PublishProcessor.create<Event>().toSerialized()
    private var eventSubscription: Disposable? = null

    init {
        if (BuzzBooster.isBuzzInsightEnabled()) {
            subscribeEventProcessor()
        }
    }

    private fun subscribeEventProcessor() {
        BuzzLog.d(TAG, "subscribeEventProcessor")
        // Example: one sendEvent makes buffer emit [event]. Expired rows are purged, a batch of
        // stored rows is read and posted, then those rows are deleted and their count goes to the
        // onNext handler. An idle tick emits an empty list but still reads stored rows, so earlier
        // unsent events are tried again. An empty read ends the round through the Maybe filter.
        // concatMap keeps rounds strictly sequential, and retry() resubscribes after any error.
        eventSubscription = eventProcessor
            .subscribeOn(Schedulers.computation())
            // Emits on every event, or every 10 seconds while idle
            .buffer(10000, TimeUnit.MILLISECONDS, 1)
            .concatMapSingle { events -> localDataSource.deleteExpired().toSingleDefault(events) }
            .concatMapMaybe { localDataSource.fetchEvents().filter { events -> events.isNotEmpty() } }
            .concatMapSingle { events -> remoteDataSource.insertEvents(events) }
            .concatMapSingle { events -> localDataSource.deleteEvents(events).toSingleDefault(events) }
            .map { events -> events.size.toLong() }
            .retry()
            .subscribe(eventProcessorOnNextHandler, eventProcessorOnErrorHandler)
    }

    override fun sendEvent(event: Event) {
        // A null subscription means the pipeline was never started, so the event is not stored at
        // all.
        if (eventSubscription == null) {
            BuzzLog.e(TAG, "EventProcessor is not initialized")
            return
        }
        localDataSource.insertEvents(listOf(event))
            .subscribeOn(Schedulers.computation())
            .subscribe(
                {
                    // Signalled only after the insert completes, so the pipeline's fetch can see
                    // the new row.
                    eventProcessor.onNext(event)
                },
                { error ->
                    BuzzLog.e(TAG, "Failed to insert event into DB: $error")
                    // Not stored, so the event is posted alone.
                    EventInsertAction(this, event)(error)
                }
            )
    }
}
