/*
 * Bundles one captured string with a selector so a single object can serve either as an RxJava
 * Single source or as a filter predicate. As a source, selector 0 emits a VideoRequest of type
 * SDK_COVI built from the string, and any other value hands the string and the emitter to
 * VastAdInMemoryRepository.a. As a predicate, the selector picks which check compares the string
 * with the tested value.
 */
package app.dispatch2

import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRequest
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoType
import com.zenvitec.lib.covi.internal.covi.repository.VastAdInMemoryRepository
import com.smaato.sdk.banner.csm.SMABannerNetworkEvent
import com.smaato.sdk.banner.model.csm.BannerCsmAdLoader
import com.smaato.sdk.core.dnsbasedresource.VersionBasedDnsResourceCache
import com.smaato.sdk.core.util.fi.Predicate
import com.smaato.sdk.interstitial.csm.SMAInterstitialNetworkEvent
import com.smaato.sdk.interstitial.model.csm.InterstitialCsmAdLoader
import com.smaato.sdk.rewarded.csm.SMARewardedNetworkEvent
import com.smaato.sdk.rewarded.model.dispatch.RewardedCsmAdLoader
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

/**
 * Shared body of several callbacks that capture one string; [kind] selects which one runs.
 */
class VideoRequestTask(
    val clickUrl: String,
    val kind: Int
) : SingleOnSubscribe<Any>, Predicate<Any?> {
    override fun subscribe(emitter: SingleEmitter<Any>) {
        when (kind) {
            // Completes the Single at once, so selector 0 never waits on anything.
            0 -> emitter.onSuccess(VideoRequest(clickUrl, VideoType.SDK_COVI))
            else -> VastAdInMemoryRepository.a(clickUrl, emitter)
        }
    }

    /**
     * Selector 0 and anything above 4 fall to the last branch. Each branch casts the argument to
     * the type its check expects, so a value of another type throws ClassCastException instead of
     * returning false.
     */
    override fun test(s: Any?): Boolean = when (kind) {
        1 -> BannerCsmAdLoader.b(clickUrl, s as SMABannerNetworkEvent)
        // Plain string equality: a null tested value always yields false because clickUrl is
        // non-null.
        2 -> clickUrl == s as String?
        3 -> VersionBasedDnsResourceCache.c(clickUrl, s as Map<*, *>)
        4 -> InterstitialCsmAdLoader.c(clickUrl, s as SMAInterstitialNetworkEvent)
        else -> RewardedCsmAdLoader.a(clickUrl, s as SMARewardedNetworkEvent)
    }

}
