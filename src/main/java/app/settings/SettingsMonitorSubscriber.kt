/*
 * Maps each incoming tick to a new Observable that emits true at most once, when the monitor's
 * activity is present and hasSet accepts it, and then completes.
 */
package app.settings

import com.zenvitec.lib.buzzsettingsmonitor.SettingsMonitor
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import kotlin.jvm.internal.Ref

class SettingsMonitorSubscriber(
    private val monitor: SettingsMonitor,
    private val workFinished: Ref.BooleanRef,
) : Function1<Long, Observable<Boolean>> {

    override fun invoke(ordinal: Long): Observable<Boolean> {
        return Observable.create<Boolean> { emitter -> emitWhenReady(emitter) }
    }

    private fun emitWhenReady(emitter: ObservableEmitter<Boolean>) {
        // The shared flag is set before startActivity so the caller sees the work as finished;
        // with no activity the stream completes without a value.
        val activity = monitor.activityRef.get()
        if (activity != null && monitor.hasSet(activity)) {
            workFinished.element = true
            monitor.startActivity(activity)
            if (!emitter.isDisposed) {
                emitter.onNext(workFinished.element)
            }
        }
        if (!emitter.isDisposed) {
            emitter.onComplete()
        }
    }
}
