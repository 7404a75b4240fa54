/*
 * A no-op callback, shared through the single EMPTY instance as captureEvent's default.
 */
package com.zenvitec.booster.internal.library.sentrylight

internal class EmptyCallback : () -> Unit {
    override fun invoke() {}

    companion object {
        val EMPTY = EmptyCallback()
    }
}
