// Stand-in for an internal InMobi SDK class (not served): the members the code calls, with nothing behind them.
package com.inmobi.media

class u2_2 {
    companion object {
        @JvmStatic
        fun a(name: String?, flag: Boolean, payload: f5_2?, builder: X1_2?) {}
        @JvmStatic
        fun b(name: String?, flag: Boolean, payload: f5_2?, builder: X1_2?) {}
        @JvmStatic
        fun a(url: String?, headers: Map<*, *>?, flag: Boolean, payload: f5_2?, builder: X1_2?) {}
    }
}
