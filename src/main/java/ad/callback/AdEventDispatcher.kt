/*
 * Runs as a no-argument callback that maps an integer event code, fixed at construction, to one
 * method on the source's listener and passes it the stored ad. The checks run in order and each
 * returns right after its call, so exactly one listener method fires per invocation, always after
 * AdGuard.check().
 */
package ad.callback

// Forwards the ad event selected by eventType to the source's listener.
class AdEventDispatcher(
    private val source: CoviAgentFactoryHolder,
    private val ad: FilterContinuation,
    private val eventType: Int,
) : () -> Unit {

    override fun invoke() {
        val placementId = source.placementId
        AdGuard.check()
        if (eventType == 0) {
            source.listener.onAdClicked(ad)
            return
        }
        if (eventType == 1) {
            source.listener.onAdClosed(ad)
            return
        }
        if (eventType == 2) {
            source.listener.onAdError(ad)
            return
        }
        if (eventType == 3) {
            source.listener.onAdFailedToLoad(ad)
            return
        }
        if (eventType == 4) {
            source.listener.onAdLoaded(ad)
            return
        }
        if (eventType == 5) {
            source.listener.onAdOpen(ad)
            return
        }
        if (eventType == 6) {
            source.listener.onImpressionFired(ad)
            return
        }
        // Every code outside 0 to 6, such as 7 or -1, ends up here and is reported as a completed
        // video.
        source.listener.onVideoCompleted(ad)
    }
}
