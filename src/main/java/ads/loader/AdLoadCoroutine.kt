/*
 * Suspending counterpart to AdLoadTask. Mode 0 hands AdLoadTask mode 0 to
 * DaroServiceInitializer.whenInitialized. Any other mode loads directly, without AdLoadTask's
 * checks.
 */
package ads.loader

import ad.popup.SingleAdLoader

import app.network.DaroServiceInitializer

internal class AdLoadCoroutine(private val owner: SingleAdLoader, private val mode: Int) {
    suspend fun run() {
        when (mode) {
            0 -> DaroServiceInitializer.whenInitialized(AdLoadTask(owner, 0))
            else -> SingleAdLoader.loadSingleAd(owner)
        }
    }
}
