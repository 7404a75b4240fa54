/*
 * Holds shared adapter state: a writable active-adapter slot, which starts null, and one default
 * adapter built when the object first loads.
 */
package app.coroutine.internal

import app.adapter.MultiRoleAdapter
import kotlin.coroutines.Continuation

internal object ContinuationUtils {
    @JvmField
    var activeAdapter: MultiRoleAdapter? = null

    @JvmField
    val defaultAdapter = MultiRoleAdapter(null, 1, null, null)

    // Intentionally does nothing with the frame.
    fun checkFrame(frame: Continuation<*>) {
    }
}
