// Stand-in for an internal InMobi SDK class (not served): the member the code calls, with nothing behind it.
package com.inmobi.media

class v8_2 {
    companion object {
        @JvmStatic
        fun A(owner: v8_2, flag: Boolean) {}
    }
}
