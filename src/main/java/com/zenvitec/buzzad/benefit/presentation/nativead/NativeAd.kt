/*
 * One loaded native ad of a unit: the server's Ad plus this client's state (clicked, participated,
 * rewarded) and its event listeners. trackImpression reports the first impression to the ad's
 * impression urls and tells the listeners.
 */
package com.zenvitec.buzzad.benefit.presentation.nativead

import com.zenvitec.buzzad.benefit.core.models.Ad
import com.zenvitec.lib.BuzzLog
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CopyOnWriteArrayList

class NativeAd(
    val unitId: String,
    val ad: Ad,
    private val eventApi: NativeAdApi?,
) {
    val id: Int get() = ad.id
    val title: String? get() = ad.title
    val description: String? get() = ad.description
    val revenueType: String? get() = ad.revenueType
    val reward: Int get() = ad.reward

    var isClicked = false
    var isParticipated = false
    var isRewarded = false
        private set
    var isImpressed = false
        private set

    private val listeners = CopyOnWriteArrayList<NativeAdEventListener>()
    val nativeAdEventListeners: List<NativeAdEventListener> get() = listeners

    fun addNativeAdEventListener(listener: NativeAdEventListener) {
        listeners.addIfAbsent(listener)
    }

    fun removeNativeAdEventListener(listener: NativeAdEventListener) {
        listeners.remove(listener)
    }

    /** Drops the ad's listeners once its slot no longer shows it. */
    fun dispose() {
        listeners.clear()
    }

    fun markAsRewarded() {
        isRewarded = true
    }

    /** Only the first impression is reported. */
    fun trackImpression() {
        if (isImpressed) return
        isImpressed = true
        report(ad.impressionUrls)
        listeners.forEach { it.onImpressed(this) }
    }

    private fun report(urls: List<String>?) {
        val api = eventApi ?: return
        urls.orEmpty().forEach { url ->
            Completable.fromAction { api.postEvent(url).execute() }
                .subscribeOn(Schedulers.io())
                .subscribe({}, { BuzzLog.e("NativeAd", "event report failed: $url $it") })
        }
    }
}
