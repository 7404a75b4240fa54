/*
 * Holds the SDK's hook for undeliverable RxJava errors: setting errorHandler installs it as
 * RxJava's global error handler; null restores the default (crash on undeliverable errors).
 */
package rxplugins

import com.zenvitec.sdk.RxErrorHandler
import io.reactivex.plugins.RxJavaPlugins

object CoreFactoryHolder {
    var errorHandler: RxErrorHandler? = null
        set(value) {
            field = value
            RxJavaPlugins.setErrorHandler(value?.let { handler -> io.reactivex.functions.Consumer<Throwable> { handler.handle(it) } })
        }
}
