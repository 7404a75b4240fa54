// Stand-in for an internal InMobi SDK class (not served): the members the code calls, with nothing behind them.
package com.inmobi.media

class g6 {
    companion object {
        @JvmStatic
        fun a(owner: g6?) {}
        @JvmStatic
        fun b(owner: g6?) {}
    }
}
