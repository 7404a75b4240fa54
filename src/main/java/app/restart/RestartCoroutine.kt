/*
 * Suspends while forwarding the application and the force flag to
 * DaroServiceInitializer.initialize.
 */
package app.restart

import app.network.DaroServiceInitializer
import kr.pelnolia.moneypig.PlayApplication

suspend fun restartCoroutine(
    application: PlayApplication,
    force: Boolean,
) {
    DaroServiceInitializer.initialize(application, force)
}
