// Stand-in for an internal InMobi SDK class (not served): the members the code calls, with nothing behind them.
package com.inmobi.media

class Ca {
    companion object {
        @JvmStatic
        fun a(owner: Ca?) {}
        @JvmStatic
        fun b(owner: Ca?) {}
    }
}
