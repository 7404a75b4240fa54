/*
 * The process-wide scope that SuspendCallAdapterFactory runs Deferred calls in; a failed child
 * does not cancel the others.
 */
package api.response

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object AppCoroutineScopes {
    val coroutineScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
}
