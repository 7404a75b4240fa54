/*
 * Callback run for a SingleAdLoader, with its work chosen by mode. Mode 0 builds the loader and
 * sets readyState to true. Any other mode either starts a load, fetches specs or reports a
 * failure.
 */
package ads.loader

import config.AdConfigStore
import ad.popup.AdLoadError
import ad.popup.AdUnavailableError
import ad.popup.SingleAdLoader

import app.network.DaroServiceInitializer

import kotlinx.coroutines.launch

// Mode 0 creates the loader and marks it ready; any other mode starts or rejects a load.
internal class AdLoadTask(private val owner: SingleAdLoader, private val mode: Int) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                owner.loader = SingleAdLoader.createSingleAdLoader(owner.context, owner.adUnit2)
                // Set after the loader is assigned, so anyone reacting to readyState finds the
                // loader already in place.
                owner.readyState.value = true
            }
            else -> {
                // Branches are checked in order, so a retry wins even when configuration is
                // disabled. A missing spec for the ad unit triggers a fetch rather than an error.
                // Only a found spec with no retry reports AdLoadError(3).
                when {
                    // launch returns at once; the load runs in loadScope after invoke has
                    // returned.
                    owner.shouldRetry() -> owner.loadScope.launch { SingleAdLoader.loadSingleAd(owner) }
                    !AdConfigStore.enabled -> owner.onAdLoadFail(AdLoadError(1))
                    DaroServiceInitializer.serviceProvider == null -> owner.onAdLoadFail(AdUnavailableError())
                    AdConfigStore.getConfig(owner.adUnit2.key) == null -> owner.loadScope.launch { SingleAdLoader.fetchAndCacheBannerSpecs(owner) }
                    else -> owner.onAdLoadFail(AdLoadError(3))
                }
            }
        }
    }
}
