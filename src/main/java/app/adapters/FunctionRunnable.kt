/*
 * Runs the wrapped function when the Runnable fires, either directly or through ca_2.a for kind 0.
 */
package app.adapters

import com.ogury.ad.internal.ca_2

class FunctionRunnable(val action: Function0<*>, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> ca_2.a(action)
            else -> action.invoke()
        }
    }
}
