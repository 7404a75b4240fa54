/*
 * Forwards view-tree scroll changes to a target: kind 0 calls q0.a on it, and any other kind asks
 * it to verifyIsVisible.
 */
package app.adapters

import android.view.ViewTreeObserver
import com.amazon.aps.ads.util.adview.c_2
import com.ogury.ad.internal.q0

class ScrollChangedListener(val target: Any, val kind: Int) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        when (kind) {
            0 -> q0.a(target as q0)
            else -> (target as c_2).verifyIsVisible()
        }
    }
}
