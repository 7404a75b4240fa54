/*
 * Loads a single ad through an adapter obtained from the service provider, waiting until the
 * service reports it is initialized (AdLoadCoroutine, then AdLoadTask decides each load). The adapter is created on the first successful lookup and
 * then reused by later loads and retries. Retries are allowed only once an adapter exists and the
 * config store holds a config for this unit's key.
 */
package ad.popup

import android.content.Context
import config.AdConfigStore
import ads.loader.AdLoadCoroutine
import ads.loader.AdLoadTask
import app.cynetia.adcache.ScopedTaskRunner
import app.cynetia.AdUnit2
import ads.loader2.BaseAdLoader2
import app.network.DaroServiceInitializer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

abstract class SingleAdLoader(val context: Context, val adUnit2: AdUnit2) : DaroAdLoader(context, adUnit2, true, true) {

    internal var loader: BaseAdLoader2? = null
    internal val readyState = MutableStateFlow(false)

    override fun shouldRetry(): Boolean {
        return loader != null && AdConfigStore.isReady && AdConfigStore.getConfig(
            adUnit2.key
        ) != null
    }

    init {
        // Once the SDK is initialized the adapter is created and readyState turns true.
        loadScope.launch { AdLoadCoroutine(this@SingleAdLoader, 0).run() }
    }

    override fun startLoad() {
        val runTask = { AdLoadTask(this@SingleAdLoader, 1)() }
        // If readyState is still false, the load waits for it to become true instead of being
        // dropped.
        if (readyState.value) {
            runTask.invoke()
        } else {
            loadScope.launch {
                readyState.first { it }
                runTask.invoke()
            }
        }
    }

    companion object {
        fun createSingleAdLoader(context: Context, adUnit: AdUnit2): BaseAdLoader2? {
            val adConfig = AdConfigStore.getConfig(adUnit.key) ?: return null
            return try {
                DaroServiceInitializer.serviceProvider?.createAdapterOrNull(context, adUnit)
            } catch (e: Exception) {
                null
            }
        }

        suspend fun loadSingleAd(r: SingleAdLoader) {
            val loader = r.loader ?: createSingleAdLoader(r.context, r.adUnit2)
            if (loader != null) {
                loader.load(r, r.callbackHub)
                r.loader = loader
            }
        }

        /**
         * Fetches the ad configuration from the server again, then loads the unit if the server
         * now names it; otherwise the load fails with AdLoadError(3).
         */
        suspend fun fetchAndCacheBannerSpecs(r: SingleAdLoader) {
            runCatching { ScopedTaskRunner(ScopedTaskRunner.TASK_FETCH_INIT)() }
            if (AdConfigStore.getConfig(r.adUnit2.key) != null) {
                loadSingleAd(r)
            } else {
                r.onAdLoadFail(AdLoadError(3))
            }
        }
    }
}
