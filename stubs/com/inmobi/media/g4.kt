// Stand-in for an internal InMobi SDK class (not served): the member the code calls, with nothing behind it.
package com.inmobi.media

class g4 {
    companion object {
        @JvmStatic
        fun a(owner: g4, extra: Any?, flag: Boolean) {}
    }
}
