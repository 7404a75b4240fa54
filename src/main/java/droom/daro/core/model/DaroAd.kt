/*
 * Base class for loaded ads: subclasses supply the event-listener, paid-listener and destroy
 * hooks, and setPaidEventListener passes a revenue listener through wrapPaidEventListener before
 * handing it to applyPaidEventListener.
 */
package droom.daro.core.model

import ad.PaidEventWrapper
import androidx.annotation.Keep
import ad.listener.AdEventListener
import revenue.RevenueListener

abstract class DaroAd<LISTENER : AdEventListener> {

    @Keep
    internal fun setPaidEventListener(listener: RevenueListener) {
        val wrappedListener = wrapPaidEventListener(listener)
        applyPaidEventListener(wrappedListener)
    }

    abstract fun setAdEventListener(eventListener: LISTENER?)

    abstract fun applyPaidEventListener(paidEventListener: RevenueListener)

    open fun wrapPaidEventListener(listener: RevenueListener): RevenueListener =
        PaidEventWrapper(listener, 0)

    abstract fun destroy()

    /** destroy under the name the app was built against. */
    fun b() = destroy()
}
