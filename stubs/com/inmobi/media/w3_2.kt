// Stand-in for an internal InMobi SDK class (not served): the member the code calls, with nothing behind it.
package com.inmobi.media

class w3_2 {
    companion object {
        @JvmStatic
        fun a(owner: w3_2?): Boolean = true
    }
}
