/*
 * Suspends while forwarding the application and the force flag to
 * DaroServiceInitializer.initialize.
 */
package app.restart

import app.network.DaroServiceInitializer
import android.app.Application

suspend fun restartCoroutine(
    application: Application,
    force: Boolean,
) {
    DaroServiceInitializer.initialize(application, force)
}
