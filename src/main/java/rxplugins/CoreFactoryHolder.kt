/*
 * Holds the SDK's hook for undeliverable RxJava errors: setting errorHandler installs it as
 * RxJava's global error handler; null restores the default (crash on undeliverable errors). Also
 * holds the process-wide interval tracker of native-to-hub.
 */
package rxplugins

import com.zenvitec.buzzad.benefit.nativead.infrastructure.IntervalTracker
import com.zenvitec.sdk.RxErrorHandler
import io.reactivex.plugins.RxJavaPlugins

object CoreFactoryHolder {
    val defaultIntervalTracker = IntervalTracker()

    var errorHandler: RxErrorHandler? = null
        set(value) {
            field = value
            RxJavaPlugins.setErrorHandler(value?.let { handler -> io.reactivex.functions.Consumer<Throwable> { handler.handle(it) } })
        }
}
