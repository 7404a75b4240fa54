// Stand-in for HyBid's (PubNative's) closeable ad container (not served): its close button hides it and tells its listener.
package net.pubnative.lite.sdk.views

import android.content.Context
import android.view.View
import android.widget.FrameLayout

class CloseableContainer(context: Context, private val onClose: () -> Unit) : FrameLayout(context) {
    companion object {
        @JvmStatic
        fun a(container: CloseableContainer, view: View) {
            container.visibility = View.GONE
            container.onClose()
        }
    }
}
