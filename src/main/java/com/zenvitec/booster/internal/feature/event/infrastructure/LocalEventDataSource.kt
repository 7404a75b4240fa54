/*
 * Wraps the event DAO from EventDatabase, converting between local DTOs and domain Event objects
 * and exposing reads, inserts and deletes as RxJava streams. Reads through fetchEvent also prune
 * events older than a 24-hour cutoff before each event is emitted.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure

import com.zenvitec.booster.internal.feature.event.domain.Event
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject

class LocalEventDataSource @Inject constructor(
    private val database: EventDatabase,
) {
    /**
     * Loads at most MAX_EVENTS_COUNT (300) stored events in one batch, mapping each DTO to an
     * Event.
     */
    fun fetchEvents(): Single<List<Event>> =
        database.eventDao().fetchEvents(MAX_EVENTS_COUNT)
            .map { it.map { eventLocalDto -> eventLocalDto.toModel() } }

    /**
     * Each event the DAO stream emits first triggers deleteUntil with a cutoff of now minus 24
     * hours, and the event is passed on only after that delete completes.
     */
    fun fetchEvent(): Flowable<Event> =
        database.eventDao().fetchEvent().toFlowable()
            .flatMap { eventLocalDto ->
                database.eventDao().deleteUntil(System.currentTimeMillis() - EXPIRED_TIME_MILLISECONDS)
                    .andThen(Flowable.just(eventLocalDto))
            }
            .map { eventLocalDto -> eventLocalDto.toModel() }

    fun insertEvents(events: Collection<Event>): Completable {
        val eventLocalDtos = events.map { it.toLocalDto() }
        return database.eventDao().insertEvent(eventLocalDtos)
    }
    /**
     * Deletes by id only, so the other fields of the passed events are ignored.
     */
    fun deleteEvents(events: Collection<Event>): Completable = database.eventDao().deleteEvents(
        events.map { it.id }
    )

    fun fetchEventCount(): Single<Int> = database.eventDao().fetchEventCount()

    fun deleteExpired(): Completable =
        database.eventDao().deleteUntil(System.currentTimeMillis() - EXPIRED_TIME_MILLISECONDS)

    companion object {
        const val MAX_EVENTS_COUNT = 300
        // 24 hours in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
        const val EXPIRED_TIME_MILLISECONDS = 86400000
    }
}
