/*
 * Turns a list of local event DTOs into a Single of domain events. Each DTO is converted with
 * DTO_MAPPER_ALT, and toList gathers the results.
 */
package event

import com.zenvitec.booster.internal.feature.event.domain.Event
import com.zenvitec.booster.internal.feature.event.infrastructure.EventLocalDto
import io.reactivex.Single
import io.reactivex.Observable

// Maps a list of local event DTOs to domain events.
object EventListMapper : (List<EventLocalDto>) -> Single<List<Event>> {
    override fun invoke(p0: List<EventLocalDto>): Single<List<Event>> {
        // An empty input list yields a Single of an empty list.
        return Observable.fromIterable(p0)
            .map { mapToEvent(it) }
            .toList()
    }

    private fun mapToEvent(local: EventLocalDto): Event = EventDtoMapper2.DTO_MAPPER_ALT.invoke(local)
}
