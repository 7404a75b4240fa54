/*
 * Logs a Throwable at error level under a fixed tag and returns Unit, so it fits a value-returning
 * function type.
 */
package app.booster.banner

import com.zenvitec.booster.internal.library.logger.BuzzLog

internal object ErrorLogger : (Any) -> Any {
    override fun invoke(it: Any): Any {
        BuzzLog.e("BuzzBooster", it as Throwable)
        return Unit
    }
}
