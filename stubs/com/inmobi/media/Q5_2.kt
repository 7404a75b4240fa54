// Stand-in for an internal InMobi SDK class (not served): the members the code calls, with nothing behind them.
package com.inmobi.media

class Q5_2 {
    companion object {
        @JvmStatic
        fun b(owner: Q5_2?) {}
        @JvmStatic
        fun c(owner: Q5_2?) {}
        @JvmStatic
        fun d(owner: Q5_2?) {}
        @JvmStatic
        fun e(owner: Q5_2?) {}
    }
}
