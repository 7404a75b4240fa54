/*
 * Runnable that reports a finished VAST ad load to a service callback, choosing success or failure
 * from a fixed kind or, for any other kind, from the result's error code.
 */
package app.dorlaro.ad

import covi.CoviLoadListener
import vast.model.VastAd

// kind selects how the load result is reported to the callback
class AdLoadRunnable(
    @JvmField val callback: CoviLoadListener,
    @JvmField val result: VastAd,
    @JvmField val kind: Int,
) : Runnable {
    /**
     * Fixes kind at 4, which falls to the else branch, so the outcome depends on the error code.
     */
    constructor(
        result: VastAd,
        callback: CoviLoadListener
    ) : this(callback, result, 4)

    override fun run() {
        when (kind) {
            0 -> callback.onLoadSuccess(result)
            1 -> callback.onLoadFailure(result.error)
            2 -> callback.onLoadSuccess(result)
            3 -> callback.onLoadFailure(result.error)
            else -> {
                val error = result.error
                // "E000" marks a successful load
                if (error.errorCode == "E000") {
                    callback.onLoadSuccess(result)
                } else {
                    callback.onLoadFailure(error)
                }
            }
        }
    }
}
