/*
 * Converts a local event DTO to an Event; the two shared instances differ only in their kind
 * value.
 */
package event

import com.zenvitec.booster.internal.feature.event.domain.Event
import com.zenvitec.booster.internal.feature.event.infrastructure.EventLocalDto
import com.zenvitec.booster.internal.feature.event.infrastructure.toModel

// Maps a local event DTO to its domain model.
class EventDtoMapper2(private val kind: Int) : (EventLocalDto) -> Event {
    /**
     * Both kinds give the same result: the DTO's toModel conversion.
     */
    override fun invoke(p0: EventLocalDto): Event = when (kind) {
        0 -> p0.toModel()
        else -> p0.toModel()
    }

    companion object {
        val DTO_MAPPER = EventDtoMapper2(0)
        val DTO_MAPPER_ALT = EventDtoMapper2(1)
    }
}
