// Stand-in for an internal InMobi SDK class (not served): the members the code calls, with nothing behind them.
package com.inmobi.media

class t7_2 {
    companion object {
        @JvmStatic
        fun a(owner: t7_2?) {}
        @JvmStatic
        fun b(owner: t7_2?) {}
        @JvmStatic
        fun d(owner: t7_2?) {}
    }
}
