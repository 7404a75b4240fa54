/*
 * Logs a Throwable at debug level under a fixed tag, and a null or non-Throwable value fails the
 * cast.
 */
package app.session

import com.zenvitec.lib.BuzzLog
import kotlin.jvm.internal.Lambda

object SessionErrorLogger : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val throwable = value as Throwable
        BuzzLog.d("SessionReadyBroadcastManager", throwable.toString())
        return Unit
    }
}
