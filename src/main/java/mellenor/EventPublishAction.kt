/*
 * Action that, when run, hands its held event to the repository's event processor through onNext and does
 * nothing else.
 */
package mellenor

import com.zenvitec.booster.internal.feature.mellenor.infrastructure.MelleNorRepositoryImpl
import com.zenvitec.booster.internal.feature.event.domain.Event
import io.reactivex.functions.Action

class EventPublishAction(
    private val repository: MelleNorRepositoryImpl,
    private val event: Event
) : Action {
    override fun run() {
        repository.eventProcessor.onNext(event)
    }
}
