// Stand-in for an internal InMobi SDK class (not served): the members the code calls, with nothing behind them.
package com.inmobi.media

class K1_2 {
    companion object {
        @JvmStatic
        fun c(owner: K1_2?) {}
        @JvmStatic
        fun d(owner: K1_2?) {}
        @JvmStatic
        fun e(owner: K1_2?) {}
        @JvmStatic
        fun f(owner: K1_2?) {}
        @JvmStatic
        fun g(owner: K1_2?) {}
    }
}
