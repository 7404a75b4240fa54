// Stand-in for the Vungle SDK's impression tracker (not served): the member the code calls, with nothing behind it.
package com.vungle.ads.internal

class ImpressionTracker {
    companion object {
        @JvmStatic
        fun a(owner: ImpressionTracker?): Boolean = true
    }
}
