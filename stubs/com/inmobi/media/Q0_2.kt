// Stand-in for an internal InMobi SDK class (not served): the members the code calls, with nothing behind them.
package com.inmobi.media

class Q0_2 {
    companion object {
        @JvmStatic
        fun d(owner: Q0_2?) {}
        @JvmStatic
        fun b(owner: Q0_2?, other: Ya?) {}
        @JvmStatic
        fun c(owner: Q0_2?, other: Ya?) {}
    }
}
