/*
 * Callable that returns the list it captured when called. With kind 0 the list is routed through
 * ExpiredEventDeleter.deleteExpiredAndReturn; any other kind returns it directly.
 */
package event

import com.zenvitec.booster.internal.feature.event.domain.Event
import java.util.concurrent.Callable

// Supplies a captured event list; kind 0 passes it through ExpiredEventDeleter.
class ListProvider(
    private val values: List<Event>,
    private val kind: Int,
) : Callable<List<Event>> {
    override fun call(): List<Event> = when (kind) {
        0 -> ExpiredEventDeleter.deleteExpiredAndReturn(values)
        else -> values
    }
}
