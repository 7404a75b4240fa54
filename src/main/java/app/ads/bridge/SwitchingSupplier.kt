/*
 * Returns a value on demand for one of several owners, chosen by a kind fixed at construction.
 * Most kinds forward the target to a static function on its own type and return its result; kind 3
 * returns the target itself and the last kind returns an iterator over it. Kind 4 is the only
 * branch with side effects of its own and always yields Unit.
 */
package app.ads.bridge

import analytics.events.AdRequestEvent
import analytics.events.AdEventRepository
import ad.popup.DaroAdLoader
import app.cynetia.adcache.ScopedTaskRunner
import com.mobilefuse.sdk.MobileFuseBannerAd
import com.mobilefuse.sdk.MobileFuseInterstitialAd
import com.mobilefuse.sdk.MobileFuseOmniAd
import com.mobilefuse.sdk.MobileFuseRewardedAd
import com.mobilefuse.sdk.vast.VastAdRenderer
import com.ogury.ad.OguryBidTokenProvider
import com.ogury.ad.internal.j2_2
import com.ogury.ad.internal.s6_2
import com.ogury.ad.internal.u7_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.j_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kr.pelnolia.moneypig.ui.step.StepFragment

// One supplier shared by several owners; kind selects what invoke returns.
class SwitchingSupplier(private val target: Any, private val kind: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        val th = target
        return when (kind) {
            0 -> OguryBidTokenProvider.a(th as u7_2)
            1 -> j2_2.a(th as j2_2)
            2 -> s6_2.a(th as s6_2)
            3 -> th
            4 -> {
                val loader = th as DaroAdLoader
                loader.log("Loading attempt #${loader.attemptCount}")
                // Logs the attempt, records a request event only when retry is enabled, then
                // launches the load runner in the loader's own scope without waiting for it, so
                // invoke returns before loading finishes.
                if (loader.retryEnabled) {
                    AdEventRepository.enqueueAdEvent(
                        AdRequestEvent(
                            loader.adUnit,
                            androidx.room.util.a_2.k("toString(...)"),
                            System.currentTimeMillis()
                        )
                    )
                }
                @Suppress("UNCHECKED_CAST")
                loader.scope.launch(
                    block = ScopedTaskRunner(loader, null, 2) as (suspend CoroutineScope.() -> Unit)
                )
                Unit
            }

            5 -> MobileFuseBannerAd.c(th as MobileFuseBannerAd)
            6 -> MobileFuseInterstitialAd.d(th as MobileFuseInterstitialAd)
            7 -> MobileFuseOmniAd.f(th as MobileFuseOmniAd)
            8 -> MobileFuseRewardedAd.c(th as MobileFuseRewardedAd)
            9 -> VastAdRenderer.a(th as VastAdRenderer)
            10 -> StepFragment.showToastAndRefresh(th as StepFragment)
            // This and the final branch need a target of the matching shape, an array here and an
            // Iterable below; a mismatch throws ClassCastException when invoke runs.
            11 -> j_2.a(th as Array<Any?>)
            else -> (th as Iterable<*>).iterator()
        }
    }
}
