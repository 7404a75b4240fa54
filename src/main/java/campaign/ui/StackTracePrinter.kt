/*
 * A single-argument error callback that prints the throwable's stack trace; the shared printer
 * instance is built with arity 1 to match.
 */
package campaign.ui

import kotlin.jvm.internal.Lambda

internal class StackTracePrinter(arity: Int) : Lambda<Unit>(arity), (Throwable) -> Unit {
    override operator fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
    }

    companion object {
        @JvmField
        val printer = StackTracePrinter(1)
    }
}
