// Stand-in for the HyBid SDK's visibility tracker (not served): the member the code calls, with nothing behind it.
package net.pubnative.lite.sdk.visibility

class VisibilityTracker {
    companion object {
        @JvmStatic
        fun a(owner: VisibilityTracker?): Boolean = true
    }
}
